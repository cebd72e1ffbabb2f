/*
 * Shows four tabbed pages of practitioner data in one frame container, one page at a time, by
 * hiding the other pages inside a single fragment transaction. onCreate binds the views, marks the
 * personnel tab selected and shows the personnel page through showDefaultFragment, then registers
 * on the shared event bus; onDestroy unregisters it. Each tab handler uses the same order: begin a
 * transaction, hide every page created so far, fix the tab highlight, add the page on first use or
 * show it later, then commit. Pages are created lazily and kept in fields, so each page keeps its
 * state across tab switches.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.librarycommon.bus.EventBus;
import com.squareup.otto.Subscribe;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.event.RegulatoryUnitEvent;
import com.yh.learningclan.foodmanagement.event.RegulatoryUnitReselectEvent;
import com.yh.learningclan.foodmanagement.fragment.EmployedCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedEnterpriseFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedPersonnelFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryUnitFragment;

/**
 * 从业人员
 */
public class EmployedActivity extends BaseActivity {
    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.fl_employed)
    FrameLayout flEmployed;
    @BindView(R2.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R2.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R2.id.tv_course)
    TextView tvCourse;
    @BindView(R2.id.tv_admiralty)
    TextView tvAdmiralty;
    @BindView(R2.id.rl_admiralty)
    RelativeLayout rlAdmiralty;

    /**
     * Holds the transaction for the latest switch. Every handler starts a fresh one, because a
     * committed transaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Each page stays null until its tab is first opened or the fragment manager returns it after
     * recreation; hideFragments skips null pages.
     */
    private EmployedPersonnelFragment personnelFragment;
    private EmployedEnterpriseFragment enterpriseFragment;
    private EmployedCourseFragment courseFragment;
    private RegulatoryUnitFragment regulatoryUnitFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employed);
        // Binding must happen before any use of the view fields below, which stay null until then.
        ButterKnife.bind(this);
        tlTitle.setTitle("从业人员");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvPersonnel.setSelected(true);
        showDefaultFragment();

        // Registration lets regulatoryUnit receive RegulatoryUnitEvent. It is balanced by the
        // unregister call in onDestroy.
        EventBus.getInstance().register(this);
    }

    private void showDefaultFragment() {
        // After the activity is recreated, the fragment manager already holds the pages that were
        // added before. This loop points the fields back at them so that a second copy is not
        // added into the same container.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EmployedPersonnelFragment) {
                personnelFragment = (EmployedPersonnelFragment) fragment;
            } else if (fragment instanceof EmployedEnterpriseFragment) {
                enterpriseFragment = (EmployedEnterpriseFragment) fragment;
            } else if (fragment instanceof EmployedCourseFragment) {
                courseFragment = (EmployedCourseFragment) fragment;
            } else if (fragment instanceof RegulatoryUnitFragment) {
                regulatoryUnitFragment = (RegulatoryUnitFragment) fragment;
            }
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only the personnel page is created here; the other pages wait until their tab is
        // clicked.
        if (personnelFragment == null) {
            personnelFragment = new EmployedPersonnelFragment();
            fragmentTransaction.add(R.id.fl_employed, personnelFragment);
        }
        // Hiding runs after the add, so a newly added personnel page is hidden as well. The show
        // that follows in the same transaction runs last, which leaves only that page visible.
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
        // Only the help item opens the dialog, and every item, this one included, is still passed
        // on to the superclass.
        if (item.getItemId() == R.id.help) {
            final HelpDialog dialog = new HelpDialog(this);
            // The dialog's close control dismisses it; the listener reaches the dialog through the
            // final local variable.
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
     * Hides all pages, clears every highlight and highlights this tab. A newly added fragment is
     * visible by default, so the add branch needs no show call.
     */
    @OnClick(R2.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        deselectAllTabs();
        tvPersonnel.setSelected(true);
        if (personnelFragment == null) {
            personnelFragment = new EmployedPersonnelFragment();
            fragmentTransaction.add(R.id.fl_employed, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R2.id.tv_enterprise)
    public void onTvEnterpriseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        deselectAllTabs();
        tvEnterprise.setSelected(true);
        if (enterpriseFragment == null) {
            enterpriseFragment = new EmployedEnterpriseFragment();
            fragmentTransaction.add(R.id.fl_employed, enterpriseFragment);
        } else {
            fragmentTransaction.show(enterpriseFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R2.id.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        deselectAllTabs();
        tvCourse.setSelected(true);
        if (courseFragment == null) {
            courseFragment = new EmployedCourseFragment();
            fragmentTransaction.add(R.id.fl_employed, courseFragment);
        } else {
            fragmentTransaction.show(courseFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * The click target is the surrounding layout, while tvAdmiralty holds the selection state and
     * the label. Tapping the tab while it is already selected posts RegulatoryUnitReselectEvent to
     * bus subscribers and leaves the highlight unchanged; in both cases the page is shown again
     * below.
     */
    @OnClick(R2.id.rl_admiralty)
    public void onRlAdmiraltyClicked() {
        if (tvAdmiralty.isSelected()) {
            EventBus.getInstance().post(new RegulatoryUnitReselectEvent());
        } else {
            deselectAllTabs();
            tvAdmiralty.setSelected(true);
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        if (regulatoryUnitFragment == null) {
            regulatoryUnitFragment = new RegulatoryUnitFragment();
            fragmentTransaction.add(R.id.fl_employed, regulatoryUnitFragment);
        } else {
            fragmentTransaction.show(regulatoryUnitFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Hides every page created so far inside the caller's transaction without committing it, so
     * the caller's later show or add decides which single page stays visible.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (personnelFragment != null) {
            fragmentTransaction.hide(personnelFragment);
        }
        if (enterpriseFragment != null) {
            fragmentTransaction.hide(enterpriseFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }
        if (regulatoryUnitFragment != null) {
            fragmentTransaction.hide(regulatoryUnitFragment);
        }
    }

    /**
     * Clears the highlight on all four tabs; each caller then selects exactly one tab.
     */
    public void deselectAllTabs() {
        tvPersonnel.setSelected(false);
        tvEnterprise.setSelected(false);
        tvCourse.setSelected(false);
        tvAdmiralty.setSelected(false);
    }

    /**
     * Bus callback that sets the regulatory tab's label to one of two fixed texts, depending on
     * event.isEnterprise(). Selection and the visible page are not touched.
     */
    @Subscribe
    public void regulatoryUnit(RegulatoryUnitEvent event) {
        if (event.isEnterprise()) {
            tvAdmiralty.setText("企业单位");
        } else {
            tvAdmiralty.setText("监管所");
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so the bus stops delivering RegulatoryUnitEvent to this destroyed activity.
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }
}
