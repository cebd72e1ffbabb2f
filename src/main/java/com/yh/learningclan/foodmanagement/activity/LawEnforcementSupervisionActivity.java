/*
 * Shows an enforcement-supervision screen for one admin, with two tabs, an institute fragment and
 * an authority fragment, that share one frame layout. The toolbar title is the intent's name or,
 * when that is missing, a name fetched by an admin-list query once the response arrives. Tabs are
 * switched in one fragment transaction per click: every existing fragment is hidden, the
 * selected-state flags are reset, and the chosen fragment is shown or added. The institute tab is
 * always the one shown when the activity is created, including after recreation.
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
import com.yh.learningclan.foodmanagement.fragment.SupervisionInstituteFragment;
import com.yh.learningclan.foodmanagement.fragment.SupervisoryAuthorityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 执法监督
 */

public class LawEnforcementSupervisionActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate; they are null before that call and after unbind.
     */
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_basic_situation)
    TextView tvBasicSituation;
    @BindView(R.id.tv_personnel_management)
    TextView tvPersonnelManagement;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;

    /**
     * Each method begins its own transaction, because a committed FragmentTransaction cannot be
     * committed again; the field holds it only while that method runs.
     */
    private FragmentTransaction transaction;

    /**
     * Created once in onCreate and used only to issue the listAdmin request.
     */
    private FoodManagementApi service;

    /**
     * adminId comes only from the intent and is null if the extra is missing; name may also be set
     * later by handleResult.
     */
    private String adminId;
    private String name;
    /**
     * Each fragment is built on first visit, or taken over from the fragment manager after
     * recreation. Its Bundle arguments are fixed from then on.
     */
    private SupervisionInstituteFragment instituteFragment;
    private SupervisoryAuthorityFragment authorityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_enforcement_supervision);
        ButterKnife.bind(this);
        // An empty title is used so nothing shows until a name is known, either from the intent
        // below or from the asynchronous load.
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        service = HttpMethod.getInstance(this).create(FoodManagementApi.class);

        name = getIntent().getStringExtra("name");
        adminId = getIntent().getStringExtra("adminId");
        // The network lookup happens only when no name was passed; fragment setup below does not
        // wait for it.
        if (name != null) {
            tlTitle.setTitle(name);
        } else {
            ListAdminEntity entity = buildQueryEntity();
            loadAdmin(entity);
        }

        // Matches the tab state to the institute fragment that showDefaultFragment puts on screen.
        tvBasicSituation.setSelected(true);
        showDefaultFragment();
    }

    /**
     * Asks for a single admin: adminId is the only id in the list, and the type and area code are
     * fixed strings.
     */
    private ListAdminEntity buildQueryEntity() {
        ListAdminEntity entity = new ListAdminEntity();
        List<String> idList = new ArrayList<>();
        idList.add(adminId);
        entity.setIdList(idList);
        entity.setType("1");
        entity.setAreaCode("310114");
        return entity;
    }

    private void loadAdmin(ListAdminEntity entity) {
        // The request runs on the io scheduler and the response is handled on the main thread,
        // which handleResult needs because it changes the toolbar.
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
        // Held in the inherited compositeSubscription alongside the activity's other
        // subscriptions.
        compositeSubscription.add(subscription);
    }

    private void handleResult(ListAdminV2Bean bean) {
        // "00" uses the first admin's name as the title and keeps it for the authority fragment;
        // "91" calls ReLoginUtil.reLogin(); other result codes change nothing.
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
        // Called only from onCreate. Fragments restored after recreation are taken over; otherwise
        // this path adds a new institute fragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupervisionInstituteFragment) {
                instituteFragment = (SupervisionInstituteFragment) fragment;
            } else if (fragment instanceof SupervisoryAuthorityFragment) {
                authorityFragment = (SupervisoryAuthorityFragment) fragment;
            }
        }
        // If the authority fragment was restored, it is hidden here too, so the screen always
        // opens on the institute tab.
        transaction = getSupportFragmentManager().beginTransaction();
        if (instituteFragment == null) {
            instituteFragment = new SupervisionInstituteFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            instituteFragment.setArguments(bundle);
            transaction.add(R.id.fl_employed, instituteFragment);
        }
        // Steps in a transaction are applied in order, so the hide of instituteFragment here is
        // undone by the show that follows.
        hideFragments(transaction);
        transaction.show(instituteFragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog's close button dismisses it; helpDialog can be used inside the listener
        // because it is effectively final.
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
        // The superclass result is returned for every item, help included.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_basic_situation)
    public void onTvBasicSituationClicked() {
        // Hiding every fragment first means only the one shown or added below is visible after the
        // commit.
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // Both labels are cleared before one is set, so exactly one tab is selected.
        resetTabSelection();
        tvBasicSituation.setSelected(true);
        // On the first visit, the fragment is created and added, which also makes it visible;
        // later visits just show the existing instance.
        if (instituteFragment == null) {
            instituteFragment = new SupervisionInstituteFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            instituteFragment.setArguments(bundle);
            transaction.add(R.id.fl_employed, instituteFragment);
        } else {
            transaction.show(instituteFragment);
        }
        transaction.commit();
    }

    @OnClick(R.id.tv_personnel_management)
    public void onTvPersonnelManagementClicked() {
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        resetTabSelection();
        tvPersonnelManagement.setSelected(true);
        if (authorityFragment == null) {
            authorityFragment = new SupervisoryAuthorityFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            // Stored under the key "name"; its value is null when neither the intent nor a
            // finished load has supplied it by the first visit.
            bundle.putString("name", name);
            authorityFragment.setArguments(bundle);
            transaction.add(R.id.fl_employed, authorityFragment);
        } else {
            transaction.show(authorityFragment);
        }
        transaction.commit();
    }

    /**
     * Only fragments that exist are hidden, so a tab that was never opened is skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (instituteFragment != null) {
            transaction.hide(instituteFragment);
        }
        if (authorityFragment != null) {
            transaction.hide(authorityFragment);
        }
    }

    /**
     * Public, but within this class it is used only by the two tab handlers, each of which then
     * selects its own tab.
     */
    public void resetTabSelection() {
        tvBasicSituation.setSelected(false);
        tvPersonnelManagement.setSelected(false);
    }
}
