/*
 * Sets up the toolbar with an up arrow, reads personnelType once, and wires the three tab labels
 * to showTab. showTab keeps one fragment per tab inside fl_employed. Each tab's fragment is
 * created on its first tap with personnelType in its arguments, and after that it is only hidden
 * and shown, so it is not rebuilt on tab switches. The personnel tab is opened at start.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.fragment.CateringProductionCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.CateringProductionPersonnelFragment;
import com.yh.learningclan.foodmanagement.fragment.DepartmentUnitFragment;

/**
 * 从业人员 of one kind of unit ("/food/CateringProductionActivity"): the intent's personnelType,
 * "production" or "foodCirculation", goes to the personnel, unit and course tabs' fragments.
 */
public class CateringProductionActivity extends BaseActivity {
    private TextView tvPersonnel;
    private TextView tvCourse;
    private TextView tvEnterprise;
    /**
     * One fragment per tab, null until that tab is first shown. Each click handler stores
     * showTab's return value back here, so the next tap reuses that instance.
     */
    private Fragment personnelFragment;
    private Fragment enterpriseFragment;
    private Fragment courseFragment;
    /**
     * Passed unchanged to every tab fragment; it is null when the intent lacks the extra.
     */
    private String personnelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catering_production);
        Toolbar tlTitle = findViewById(R.id.tl_title);
        tlTitle.setTitle("从业人员");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        personnelType = getIntent().getStringExtra("personnelType");
        tvPersonnel = findViewById(R.id.tv_personnel);
        tvCourse = findViewById(R.id.tv_course);
        tvEnterprise = findViewById(R.id.tv_enterprise);
        tvEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterpriseFragment = showTab(tvEnterprise, enterpriseFragment, new DepartmentUnitFragment());
            }
        });
        tvPersonnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personnelFragment = showTab(tvPersonnel, personnelFragment, new CateringProductionPersonnelFragment());
            }
        });
        tvCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseFragment = showTab(tvCourse, courseFragment, new CateringProductionCourseFragment());
            }
        });
        // Opens the personnel tab at start. It must run after all three labels are found, because
        // showTab touches each of them.
        personnelFragment = showTab(tvPersonnel, null, new CateringProductionPersonnelFragment());
    }

    /** Shows the tab's fragment (the new one when the tab has none yet) and hides the other. */
    private Fragment showTab(TextView tab, Fragment fragment, Fragment created) {
        tvPersonnel.setSelected(tab == tvPersonnel);
        tvCourse.setSelected(tab == tvCourse);
        tvEnterprise.setSelected(tab == tvEnterprise);
        // Hides every fragment in fl_employed, the chosen one included, then shows or adds the
        // chosen one in the same transaction, so only it is visible after the commit.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment other : getSupportFragmentManager().getFragments()) {
            if (other != null && other.getId() == R.id.fl_employed) transaction.hide(other);
        }
        // Example: the first tap on the course tab finds courseFragment null, so the new fragment
        // gets personnelType and is added. A second tap shows that same instance, and the fresh
        // one passed in is never used.
        if (fragment == null) {
            fragment = created;
            Bundle data = new Bundle();
            data.putString("personnelType", personnelType);
            fragment.setArguments(data);
            transaction.add(R.id.fl_employed, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        return fragment;
    }
}
