/*
 * Shows one admin's workforce screen with two tabs, a profile fragment and a personnel fragment,
 * which share one frame layout and are switched by hiding and showing rather than replacing.
 * onCreate reads adminId and name from the launching intent. When name is absent, it queries the
 * admin list over the network and later sets the toolbar title from the first result. Both
 * fragments get adminId as an argument, and the personnel fragment also gets whatever name is
 * known when it is first built. The profile tab is shown on start, and each tab click hides every
 * existing fragment before showing or adding the chosen one.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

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
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyProfileFragment;
import com.yh.learningclan.foodmanagement.fragment.FoodSecurityPersonnelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 食品安全管理 —— 从业人员
 */

public class FoodSecurityForcesActivity extends BaseActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate, so they are null until that call
     * and after the binding is unbound.
     */
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_basic_situation)
    TextView tvBasicSituation;
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;

    /**
     * Built in onCreate from the shared HttpMethod instance and used only by loadAdmin.
     */
    private FoodManagementApi service;

    /**
     * Taken from the intent extra, so it is null if the caller did not supply it; it goes into the
     * query and into every fragment's arguments.
     */
    private String adminId;
    /**
     * Set from the intent or, after a successful load, by handleResult; the personnel fragment
     * copies the value current at its creation, so a later load does not reach an already built
     * fragment.
     */
    private String name;

    /**
     * A new transaction is begun for each use because a committed FragmentTransaction cannot be
     * committed again; the field only carries it within one method.
     */
    private FragmentTransaction transaction;

    /**
     * Null until first created or recovered from the fragment manager; hideFragments and the tab
     * handlers rely on null meaning "not added yet".
     */
    private FoodSafetyProfileFragment profileFragment;
    private FoodSecurityPersonnelFragment personnelFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_security_forces);
        ButterKnife.bind(this);
        // This default title stays visible when no name is passed, until loadAdmin's result
        // replaces it.
        tlTitle.setTitle("从业人员");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        service = HttpMethod.getInstance(this).create(FoodManagementApi.class);

        adminId = getIntent().getStringExtra("adminId");
        name = getIntent().getStringExtra("name");

        // With a name, no request is made; without one, the title is filled in asynchronously
        // while the fragments are already being shown.
        if (name != null) {
            tlTitle.setTitle(name);
        } else {
            ListAdminEntity entity = buildQueryEntity();
            loadAdmin(entity);
        }

        // Marks the first tab as selected so it matches the profile fragment that
        // showDefaultFragment displays.
        tvBasicSituation.setSelected(true);
        showDefaultFragment();
    }

    /**
     * Builds a query for exactly one admin: the id list holds only adminId, and the type and area
     * code are fixed strings.
     */
    private ListAdminEntity buildQueryEntity() {
        ListAdminEntity entity = new ListAdminEntity();
        List<String> idList = new ArrayList<>();
        idList.add(adminId);
        entity.setIdList(idList);
        entity.setType("11");
        entity.setAreaCode("310114");
        return entity;
    }

    private void loadAdmin(ListAdminEntity entity) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // handleResult can touch the toolbar directly.
        Subscription subscription = service.listAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {
                        handleResult(bean);
                    }
                });
        // Held in the inherited compositeSubscription together with the activity's other
        // subscriptions.
        compositeSubscription.add(subscription);
    }

    private void handleResult(ListAdminV2Bean bean) {
        // Result code "00" takes the name of the first admin in the list and shows it as the
        // title; "91" calls ReLoginUtil.reLogin(); any other code leaves the title as it is.
        if ("00".equals(bean.getResultCd())) {
            name = bean.getAdminList().get(0).getName();
            tlTitle.setTitle(name);
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * 显示默认的Fragment
     */
    private void showDefaultFragment() {
        // Runs once from onCreate. Fragments restored by the fragment manager are reused;
        // otherwise the profile fragment is added here.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FoodSafetyProfileFragment) {
                profileFragment = (FoodSafetyProfileFragment) fragment;
            } else if (fragment instanceof FoodSecurityPersonnelFragment) {
                personnelFragment = (FoodSecurityPersonnelFragment) fragment;
            }
        }
        // After recreation, this shows the profile tab even if the personnel tab was showing
        // before, since both found fragments are hidden and only the profile is shown.
        transaction = getSupportFragmentManager().beginTransaction();
        if (profileFragment == null) {
            profileFragment = new FoodSafetyProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            profileFragment.setArguments(bundle);
            transaction.add(R.id.fl_employed, profileFragment);
        }
        // Operations in one transaction run in order, so hiding the profile here and then showing
        // it on the next line leaves it visible.
        hideFragments(transaction);
        transaction.show(profileFragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            HelpDialog helpDialog = new HelpDialog(this);
            helpDialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        }
        // Every item, including help, still falls through to the superclass, and its return value
        // is passed back.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_basic_situation)
    public void onTvBasicSituationClicked() {
        // Hide-all first, then show or add the target, so only one fragment is visible at a time;
        // a newly added fragment is visible without an explicit show.
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // Clearing both labels before selecting one keeps exactly one tab in the selected state.
        resetTabSelection();
        tvBasicSituation.setSelected(true);

        if (profileFragment == null) {
            profileFragment = new FoodSafetyProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            profileFragment.setArguments(bundle);
            transaction.add(R.id.fl_employed, profileFragment);
        } else {
            transaction.show(profileFragment);
        }

        transaction.commit();
    }

    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        resetTabSelection();
        tvPersonnel.setSelected(true);
        // Created lazily on the first visit to this tab; later visits reuse the same instance and
        // its state.
        if (personnelFragment == null) {
            personnelFragment = new FoodSecurityPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            // If the title load has not finished yet, this puts the intent's name or null into the
            // arguments.
            bundle.putString("foodSafetyName", name);
            personnelFragment.setArguments(bundle);
            transaction.add(R.id.fl_employed, personnelFragment);
        } else {
            transaction.show(personnelFragment);
        }
        transaction.commit();
    }

    /**
     * Null checks skip fragments that were never added, since hiding a fragment that is not in the
     * manager is not meaningful.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (profileFragment != null) {
            transaction.hide(profileFragment);
        }
        if (personnelFragment != null) {
            transaction.hide(personnelFragment);
        }
    }

    /**
     * Public, but within this class it is called only by the tab handlers, always right before one
     * tab is set selected again.
     */
    public void resetTabSelection() {
        tvBasicSituation.setSelected(false);
        tvPersonnel.setSelected(false);
    }
}
