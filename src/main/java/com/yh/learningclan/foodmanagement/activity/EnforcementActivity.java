/*
 * Shows law-enforcement pages in one frame container and switches among three tabs. Each switch
 * hides every page created so far, then adds or shows the chosen page in a single transaction.
 * onCreate binds the views, reads an id list and a personnel string from the launching intent,
 * selects the personnel tab and shows that page. The two intent values are used only as arguments
 * for the admiralty page when it is first created, together with a fixed personnelType. Pages are
 * created lazily and kept in fields, so each page keeps its state across tab switches.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.fragment.AdmiraltyFragment;
import com.yh.learningclan.foodmanagement.fragment.LawEnforcementCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.LawEnforcementOfficialsFragment;

import java.util.ArrayList;
import java.util.List;

public class EnforcementActivity extends BaseActivity {
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;
    @BindView(R.id.tv_admiralty)
    TextView tvAdmiralty;

    /**
     * Holds the transaction for the latest switch; each handler starts and commits its own.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Each page stays null until its tab is first opened or the fragment manager returns it after
     * recreation; hideFragments skips null pages.
     */
    private LawEnforcementOfficialsFragment personnelFragment;
    private LawEnforcementCourseFragment courseFragment;
    private AdmiraltyFragment admiraltyFragment;

    /**
     * Taken from the intent in onCreate and passed unchanged to AdmiraltyFragment.
     * getStringArrayListExtra returns null when the intent has no such extra.
     */
    private List<String> selectedIds;
    private String personnel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enforcement);
        ButterKnife.bind(this);

        tlTitle.setTitle("执法人员");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        selectedIds = new ArrayList<>();
        // The keys "idList" and "personnel" must match what the launching code puts in the intent.
        // The same keys are used again for the fragment arguments.
        selectedIds = getIntent().getStringArrayListExtra("idList");
        personnel = getIntent().getStringExtra("personnel");

        // The personnel tab starts highlighted to match the page that showDefaultFragment makes
        // visible.
        tvPersonnel.setSelected(true);
        showDefaultFragment();

    }

    private void showDefaultFragment() {
        // Reuses pages the fragment manager already holds after recreation so none is added twice.
        // It creates the personnel page only if it is missing, then hides all pages and shows that
        // one in one commit.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LawEnforcementOfficialsFragment) {
                personnelFragment = (LawEnforcementOfficialsFragment) fragment;
            } else if (fragment instanceof LawEnforcementCourseFragment) {
                courseFragment = (LawEnforcementCourseFragment) fragment;
            } else if (fragment instanceof AdmiraltyFragment) {
                admiraltyFragment = (AdmiraltyFragment) fragment;
            }
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (personnelFragment == null) {
            personnelFragment = new LawEnforcementOfficialsFragment();
            fragmentTransaction.add(R.id.fl_employed, personnelFragment);
        }
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(personnelFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item opens the dialog; every item is still passed on to the superclass.
        if (item.getItemId() == R.id.help) {
            final HelpDialog dialog = new HelpDialog(this);
            dialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The tab handlers share one order: hide all pages, clear the highlights, highlight their own
     * tab, then add the page on first use or show it afterwards.
     */
    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        deselectAllTabs();
        tvPersonnel.setSelected(true);
        if (personnelFragment == null) {
            personnelFragment = new LawEnforcementOfficialsFragment();
            fragmentTransaction.add(R.id.fl_employed, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        deselectAllTabs();
        tvCourse.setSelected(true);
        if (courseFragment == null) {
            courseFragment = new LawEnforcementCourseFragment();
            fragmentTransaction.add(R.id.fl_employed, courseFragment);
        } else {
            fragmentTransaction.show(courseFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * The admiralty page gets its arguments only when it is created. Later clicks show the same
     * instance, so the intent values read once in onCreate are all it ever receives.
     */
    @OnClick(R.id.tv_admiralty)
    public void onTvAdmiraltyClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        deselectAllTabs();
        tvAdmiralty.setSelected(true);
        if (admiraltyFragment == null) {
            admiraltyFragment = new AdmiraltyFragment();
            Bundle bundle = new Bundle();
            // The cast works because the list came from getStringArrayListExtra, which returns an
            // ArrayList, and putStringArrayList requires that concrete type.
            bundle.putStringArrayList("idList", (ArrayList<String>) selectedIds);
            bundle.putString("personnel", personnel);
            bundle.putString("personnelType", "1");
            // Arguments are set before the add, while the fragment is not yet attached.
            admiraltyFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_employed, admiraltyFragment);
        } else {
            fragmentTransaction.show(admiraltyFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Hides every existing page inside the caller's transaction without committing it; the
     * caller's following show or add leaves exactly one page visible.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (personnelFragment != null) {
            fragmentTransaction.hide(personnelFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }
        if (admiraltyFragment != null) {
            fragmentTransaction.hide(admiraltyFragment);
        }
    }

    /**
     * Clears the highlight on all three tabs before a handler selects its own.
     */
    public void deselectAllTabs() {
        tvPersonnel.setSelected(false);
        tvCourse.setSelected(false);
        tvAdmiralty.setSelected(false);
    }
}
