/*
 * Puts the unit's name on the toolbar and, on a fresh start only, adds three fragments to their
 * own containers in one transaction. Each fragment receives the ids it needs through its
 * arguments.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.fragment.ChangeRecordFragment;
import com.yh.learningclan.foodmanagement.fragment.UnitBasicFragment;
import com.yh.learningclan.foodmanagement.fragment.UnitMemberFragment;

/**
 * A unit (extras unitId, unitName, and the supervising adminId when known): its name on the
 * toolbar, its basic figures (UnitBasicFragment), its staff (UnitMemberFragment) and its change
 * records (ChangeRecordFragment).
 */
public class UnitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit);
        Toolbar tbTitle = findViewById(R.id.tb_title);
        tbTitle.setTitle(getIntent().getStringExtra("unitName"));
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Skipped on recreation, because the fragment manager brings back the three fragments
        // along with their arguments.
        if (savedInstanceState == null) {
            UnitBasicFragment basic = new UnitBasicFragment();
            Bundle data = new Bundle();
            // adminId may be missing from the intent, and the basic fragment then receives null
            // for it.
            data.putString("adminId", getIntent().getStringExtra("adminId"));
            data.putString("unitId", getIntent().getStringExtra("unitId"));
            basic.setArguments(data);
            ChangeRecordFragment changes = new ChangeRecordFragment();
            // A second Bundle that holds only unitId. It is handed to both the change-record and
            // staff fragments, so the two share one object.
            Bundle unit = new Bundle();
            unit.putString("unitId", getIntent().getStringExtra("unitId"));
            changes.setArguments(unit);
            UnitMemberFragment staff = new UnitMemberFragment();
            staff.setArguments(unit);
            // A single commit adds all three fragments, so they appear together.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_unit, basic)
                    .add(R.id.fl_unit_member, staff).add(R.id.fl_unit_change, changes).commit();
        }
    }
}
