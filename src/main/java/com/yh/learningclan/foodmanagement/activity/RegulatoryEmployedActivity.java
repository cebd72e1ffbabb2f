/*
 * Shows one administrator's supervision screen as five tabs that share the fl_employed container.
 * onCreate binds the views and reads adminId and name from the intent. If name is null or empty,
 * it asks the server for that administrator and takes the toolbar title from the reply; otherwise
 * name becomes the title. It then selects the personnel tab and adds its fragment. Each tab click
 * hides every fragment already created, clears all tab selections and marks its own tab. It then
 * creates that tab's fragment on first use, passing adminId (and name for two tabs), or shows the
 * existing one.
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
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.fragment.EarlyWarningFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedEnterpriseFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedMoreFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedPersonnelFragment;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryEmployedActivity extends BaseActivity {

  @BindView(R2.id.tl_title) Toolbar tlTitle;
  @BindView(R2.id.tv_personnel) TextView tvPersonnel;
  @BindView(R2.id.tv_enterprise) TextView tvEnterprise;
  @BindView(R2.id.tv_course) TextView tvCourse;
  @BindView(R2.id.tv_early_warning) TextView tvEarlyWarning;
  @BindView(R2.id.tv_more) TextView tvMore;
  @BindView(R2.id.fl_employed) FrameLayout flEmployed;
  /**
   * Created in onCreate from the shared HTTP client and used only for the administrator lookup.
   */
  private FoodManagementApi foodManagementApi;
  /**监管人员的页面*/
  private RegulatoryEmployedPersonnelFragment personnelFragment;
  /**监管企业的页面*/
  private RegulatoryEmployedEnterpriseFragment enterpriseFragment;
  /**学习课程的页面*/
  private RegulatoryEmployedCourseFragment courseFragment;
  /**预警管理的页面*/
  private EarlyWarningFragment earlyWarningFragment;
  /**更多页面*/
  private RegulatoryEmployedMoreFragment moreFragment;

  /**
   * Shared by setupFragments and every tab handler, each of which begins a new transaction here
   * and commits it before returning.
   */
  private FragmentTransaction transaction;
  /**
   * Read once from the intent and copied into the arguments of every tab fragment.
   */
  private String adminId;
  /**名称*/
  private String name;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_regulatory_employed);
    ButterKnife.bind(this);
    // Cleared first so no title shows while name is unknown or still being looked up.
    tlTitle.setTitle("");
    setSupportActionBar(tlTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    foodManagementApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
    adminId = getIntent().getStringExtra("adminId");
    name = getIntent().getStringExtra("name");
    // A non-empty name from the intent skips the network lookup; otherwise the title stays empty
    // until handleAdminInfo sets it.
    if(name != null && !name.isEmpty()){
      tlTitle.setTitle(name);
    } else {
      ListAdminEntity listAdminEntity = buildListAdminEntity();
      loadAdminInfo(listAdminEntity);
    }
    // The personnel tab starts selected to match the fragment that setupFragments shows.
    tvPersonnel.setSelected(true);
    setupFragments();
  }

  /**
   * Builds a lookup for the single adminId from the intent; the type and area code are fixed
   * values sent as they stand.
   */
  private ListAdminEntity buildListAdminEntity() {
    ListAdminEntity listAdminEntity = new ListAdminEntity();
    List<String> adminIds = new ArrayList<>();
    adminIds.add(adminId);
    listAdminEntity.setIdList(adminIds);
    listAdminEntity.setType("1");
    listAdminEntity.setAreaCode("310114");
    return listAdminEntity;
  }

  /**
   * The subscription is handed to compositeSubscription. onError does nothing, so a failed lookup
   * leaves the title as the empty string set in onCreate.
   */
  private void loadAdminInfo(ListAdminEntity listAdminEntity) {
    Subscription subscription =
        foodManagementApi.listAdmin(listAdminEntity).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(Object o) {
            handleAdminInfo((ListAdminV2Bean) o);

          }
        });
    compositeSubscription.add(subscription);
  }

  /**
   * Only result codes "00" and "91" are acted on, and any other code leaves the title unchanged.
   * On "00" the first entry of the admin list supplies name, which the early warning and more tabs
   * also copy if they are first opened after this point.
   */
  private void handleAdminInfo(ListAdminV2Bean adminV2Bean) {
    if ("00".equals(adminV2Bean.getResultCd())) {
      name = adminV2Bean.getAdminList().get(0).getName();
      tlTitle.setTitle(name);
    } else if ("91".equals(adminV2Bean.getResultCd())) {
      // Code "91" hands control to ReLoginUtil.reLogin instead of updating the title.
      ReLoginUtil.reLogin();
    }
  }

  /**
   * Called once from onCreate while every fragment field is still null, so the personnel fragment
   * is always created and added here.
   */
  private void setupFragments() {
    transaction = getSupportFragmentManager().beginTransaction();
    // Fragments the manager already holds in fl_employed, such as ones it restored after the
    // activity was recreated, are removed. Without this they would stay beneath the new personnel
    // fragment with no field pointing at them.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment.getId() == R.id.fl_employed) {
        transaction.remove(fragment);
      }
    }
    if (personnelFragment == null) {
      personnelFragment = new RegulatoryEmployedPersonnelFragment();
      Bundle data = new Bundle();
      data.putString("adminId", adminId);
      personnelFragment.setArguments(data);
      transaction.add(R.id.fl_employed, personnelFragment);
    }
    // Hiding everything and then showing personnel leaves it as the only visible fragment once the
    // transaction commits.
    hideFragments(transaction);
    transaction.show(personnelFragment);
    transaction.commit();
  }

  /**显示帮助*/
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_help, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Only the help item is handled here, and every item, that one included, still goes on to the
   * superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.help) {
      // A new dialog is built on every selection, and its close button dismisses it.
      HelpDialog helpDialog = new HelpDialog(this);
      helpDialog.setOnCloseClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          helpDialog.dismiss();
        }
      });
      helpDialog.show();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Follows the same order as every tab handler: hide all, reset the tabs, select this one, then
   * add the fragment on first use or show it. A newly added fragment needs no show call, because
   * every other fragment was already hidden in this same transaction.
   */
  @OnClick(R2.id.tv_personnel) public void onTvPersonnelClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    resetTabs();
    tvPersonnel.setSelected(true);
    if (personnelFragment == null) {
      personnelFragment = new RegulatoryEmployedPersonnelFragment();
      Bundle data = new Bundle();
      data.putString("adminId", adminId);
      personnelFragment.setArguments(data);
      transaction.add(R.id.fl_employed, personnelFragment);
    } else {
      transaction.show(personnelFragment);
    }
    transaction.commit();
  }

  @OnClick(R2.id.tv_enterprise) public void onTvEnterpriseClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    resetTabs();
    tvEnterprise.setSelected(true);
    if (enterpriseFragment == null) {
      enterpriseFragment = new RegulatoryEmployedEnterpriseFragment();
      Bundle data = new Bundle();
      data.putString("adminId", adminId);
      enterpriseFragment.setArguments(data);
      transaction.add(R.id.fl_employed, enterpriseFragment);
    } else {
      transaction.show(enterpriseFragment);
    }
    transaction.commit();
  }

  @OnClick(R2.id.tv_course) public void onTvCourseClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    resetTabs();
    tvCourse.setSelected(true);
    if (courseFragment == null) {
      courseFragment = new RegulatoryEmployedCourseFragment();
      Bundle data = new Bundle();
      data.putString("adminId", adminId);
      courseFragment.setArguments(data);
      transaction.add(R.id.fl_employed, courseFragment);
    } else {
      transaction.show(courseFragment);
    }
    transaction.commit();
  }

  @OnClick(R2.id.tv_early_warning) public void onTvEarlyWarningClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    resetTabs();
    tvEarlyWarning.setSelected(true);
    // Unlike the personnel, enterprise and course tabs, this fragment also receives name. The
    // bundle is built only on the first click, so the fragment gets name as it stood at that
    // moment.
    if (earlyWarningFragment == null) {
      earlyWarningFragment = new EarlyWarningFragment();
      Bundle data = new Bundle();
      data.putString("adminId", adminId);
      data.putString("name",name);
      earlyWarningFragment.setArguments(data);
      transaction.add(R.id.fl_employed, earlyWarningFragment);
    } else {
      transaction.show(earlyWarningFragment);
    }
    transaction.commit();
  }

  @OnClick(R2.id.tv_more) public void onTvMoreClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    resetTabs();
    tvMore.setSelected(true);
    if (moreFragment == null) {
      moreFragment = new RegulatoryEmployedMoreFragment();
      Bundle data = new Bundle();
      data.putString("adminId", adminId);
      data.putString("name",name);
      moreFragment.setArguments(data);
      transaction.add(R.id.fl_employed, moreFragment);
    } else {
      transaction.show(moreFragment);
    }
    transaction.commit();
  }

  /**
   * Hides only the fragments that exist. It runs at the start of each transaction so the fragment
   * shown afterwards is the only visible one.
   */
  private void hideFragments(FragmentTransaction transaction) {
    // 如果不为空，就先隐藏起来
    if (personnelFragment != null) {
      transaction.hide(personnelFragment);
    }
    if (enterpriseFragment != null) {
      transaction.hide(enterpriseFragment);
    }
    if (courseFragment != null) {
      transaction.hide(courseFragment);
    }
    if (earlyWarningFragment != null) {
      transaction.hide(earlyWarningFragment);
    }
    if (moreFragment != null) {
      transaction.hide(moreFragment);
    }
  }

  /**清除选项卡的选中状态*/
  public void resetTabs() {
    // Runs before a handler selects its own tab, so exactly one tab ends up selected.
    tvPersonnel.setSelected(false);
    tvEnterprise.setSelected(false);
    tvCourse.setSelected(false);
    tvEarlyWarning.setSelected(false);
    tvMore.setSelected(false);
  }
}
