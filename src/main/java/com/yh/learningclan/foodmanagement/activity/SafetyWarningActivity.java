/*
 * Lists safety warnings for one administrator and opens a detail screen when a row is tapped.
 * onCreate binds the views, sets up the list, and requests warnings for the first id in the idList
 * extra. If that list is missing or empty, it uses the adminId extra instead. The reply fills the
 * adapter, or the no-data view is shown when the request fails or returns an empty list.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.adapter.SafetyWarningAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;

import java.util.ArrayList;
import java.util.List;

public class SafetyWarningActivity extends BaseActivity {
  @BindView(R2.id.tb_title) Toolbar tbTitle;
  @BindView(R2.id.rv_safety_warning) RecyclerView rvSafetyWarning;
  @BindView(R2.id.ll_search_regulation_no_data) LinearLayout llSearchRegulationNoData;

  private FoodManagementApi foodManagementApi;
  /**
   * Filled by handleWarnings through setList.
   */
  private SafetyWarningAdapter adapter;
  private LinearLayoutManager layoutManager;
  private String adminId;
  /**
   * Taken from the intent, and only its first element is used.
   */
  private List<String> idList;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_safety_warning);
    ButterKnife.bind(this);
    tbTitle.setTitle("食安安全预警");
    setSupportActionBar(tbTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    foodManagementApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
    idList = new ArrayList<>();
    idList = getIntent().getStringArrayListExtra("idList");
    adminId = getIntent().getStringExtra("adminId");
    adapter = new SafetyWarningAdapter(this);
    layoutManager = new LinearLayoutManager(this);
    rvSafetyWarning.setAdapter(adapter);
    rvSafetyWarning.setLayoutManager(layoutManager);
    // Example: an idList of ["a","b"] loads warnings for "a" only, while a null or empty list
    // falls back to adminId.
    if (idList == null || idList.isEmpty()) {
      loadWarnings(adminId);
    } else {
      loadWarnings(idList.get(0));
    }

    // A tap reads title and warningContent from the tapped view holder and passes them as extras
    // to WarningContentActivity; long presses do nothing.
    rvSafetyWarning.addOnItemTouchListener(new ItemClickListener(rvSafetyWarning) {
      @Override public void onItemClick(RecyclerView.ViewHolder holder) {
        SafetyWarningAdapter.SafetyWarningViewHolder safetyWarningViewHolder = (SafetyWarningAdapter.SafetyWarningViewHolder) holder;
        Intent intent = new Intent(SafetyWarningActivity.this,WarningContentActivity.class);
        intent.putExtra("title",safetyWarningViewHolder.title);
        intent.putExtra("warningContent",safetyWarningViewHolder.warningContent);
        startActivity(intent);
      }

      @Override public void onItemLongClick(RecyclerView.ViewHolder holder) {

      }
    });
  }

  private void loadWarnings(String id) {
    Subscription subscription = foodManagementApi.getMsaAdminModel(id).subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
          @Override public void onCompleted() {

          }

          // A failed request shows the same no-data view as an empty result.
          @Override public void onError(Throwable e) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
          }

          @Override public void onNext(Object o) {
            handleWarnings((GetMsaAdminModelBean) o);
          }
        });
    compositeSubscription.add(subscription);
  }

  /**
   * Result codes other than "00" change nothing on screen. With "00", a null or empty list shows
   * the no-data view, and any other list replaces the adapter's contents.
   */
  private void handleWarnings(GetMsaAdminModelBean data) {
    if ("00".equals(data.getResultCd())) {
      if (data.getMsaAdminModelBaseList() == null || data.getMsaAdminModelBaseList().isEmpty()) {
        llSearchRegulationNoData.setVisibility(View.VISIBLE);
      } else {
        adapter.setList(data.getMsaAdminModelBaseList());
      }
    }
  }
}
