/*
 * Shows one unit's change records on two tabs, personnel and enterprise, each a RecyclerView, with
 * a shared panel for when there is no data. onCreateView binds the views, builds the API service,
 * reads the "unitId" argument, sets up both lists and requests the personnel records. Each tab
 * click swaps the selected label and the visible list, then requests again with a query that
 * differs only in its type field. loadData sends the request on the io scheduler and handles the
 * results on the main thread. It fills both adapters with the same records and registers the
 * subscription with the host activity, which must be a BaseActivity.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.yh.learningclan.foodmanagement.R;
import com.fenvonia.moduleregulation.adapter.UnitDynamicUnitAdapter;
import com.fenvonia.moduleregulation.adapter.UnitDynamicMemberAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;
import com.fenvonia.moduleregulation.entity.ListUnitDynamicEntity;

public class ChangeRecordFragment extends Fragment {

  @BindView(R.id.tv_personnel_change) TextView tvPersonnelChange;
  @BindView(R.id.tv_enterprise_change) TextView tvEnterpriseChange;
  @BindView(R.id.rv_personnel_change) RecyclerView rvPersonnelChange;
  @BindView(R.id.rv_enterprise_change) RecyclerView rvEnterpriseChange;
  @BindView(R.id.ll_unit_dynamic_unit_no_data) LinearLayout llUnitDynamicUnitNoData;
  /**
   * Returned by ButterKnife.bind and released in onDestroyView.
   */
  Unbinder unbinder;

  private FoodManagementApi service;
  private UnitDynamicMemberAdapter personnelAdapter;
  private UnitDynamicUnitAdapter enterpriseAdapter;
  private LinearLayoutManager personnelLayoutManager;
  private LinearLayoutManager enterpriseLayoutManager;
  private String unitId;//单位ID
  /**
   * True while a request is in flight. Its value is copied into the adapters' loading and footer
   * flags.
   */
  private boolean loading;
  /**
   * Sent as a string because the query entity takes strings. Nothing in this class changes it, so
   * every query asks for page 1.
   */
  private String pageNo = "1";

  /**
   * 创建视图
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_change_record, container, false);
    // Must come before any use of the bound view fields below.
    unbinder = ButterKnife.bind(this, view);
    service = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(FoodManagementApi.class);
    // Needs an arguments bundle holding "unitId". If no bundle was set, getArguments() returns
    // null and this line throws.
    unitId = getArguments().getString("unitId");

    personnelAdapter = new UnitDynamicMemberAdapter(getActivity());
    personnelLayoutManager = new LinearLayoutManager(getActivity());
    rvPersonnelChange.setAdapter(personnelAdapter);
    rvPersonnelChange.setLayoutManager(personnelLayoutManager);

    enterpriseAdapter = new UnitDynamicUnitAdapter(getActivity());
    enterpriseLayoutManager = new LinearLayoutManager(getActivity());
    rvEnterpriseChange.setAdapter(enterpriseAdapter);
    rvEnterpriseChange.setLayoutManager(enterpriseLayoutManager);
    // Marks the personnel tab as selected to match the personnel query sent next.
    tvPersonnelChange.setSelected(true);
    loadData(false, buildPersonnelQuery());

    return view;
  }

  /**
   * 人员变更查询条件
   */
  private ListUnitDynamicEntity buildPersonnelQuery() {
    ListUnitDynamicEntity entity = new ListUnitDynamicEntity();
    entity.setCurPageNo(pageNo);
    entity.setPageSize("20");
    entity.setId(unitId);
    // Type "0" selects personnel changes. Page number, page size 20 and unit id are built the same
    // way as in the enterprise query.
    entity.setType("0");
    return entity;
  }

  /**
   * 企业变更查询条件
   */
  private ListUnitDynamicEntity buildEnterpriseQuery() {
    ListUnitDynamicEntity entity = new ListUnitDynamicEntity();
    entity.setCurPageNo(pageNo);
    entity.setPageSize("20");
    entity.setId(unitId);
    // Type "1" selects enterprise changes.
    entity.setType("1");
    return entity;
  }

  /**
   * 请求数据
   *
   * @param loadMore 是否加载更多
   * @param entity 请求query对象
   */
  private void loadData(final boolean loadMore, ListUnitDynamicEntity entity) {
    // Set before subscribing, so the personnel adapter shows its loading state at once.
    loading = true;
    personnelAdapter.setLoadMore(loading);
    // The network call runs on the io thread, and the callbacks run on the main thread because
    // they touch views.
    Subscription subscription = service.listUnitDynamic(entity)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ListUnitDynamicBean>() {
          @Override public void onCompleted() {
          }

          // Turns off both loading indicators and shows the no-data panel. Items already in the
          // lists are left in place.
          @Override public void onError(Throwable e) {
            loading = false;
            llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
            personnelAdapter.setLoadMore(loading);
            enterpriseAdapter.setShowFooter(loading);
          }

          // Only result code "00" updates the lists. For a fresh load that returns an empty list,
          // both adapters are emptied and the no-data panel is shown. Code "91" starts a re-login.
          // Any other code leaves the lists and the panel as they were.
          @Override public void onNext(ListUnitDynamicBean listUnitDynamicBean) {
            loading = false;
            personnelAdapter.setLoadMore(loading);
            enterpriseAdapter.setShowFooter(loading);
            if ("00".equals(listUnitDynamicBean.getResultCd())) {
              llUnitDynamicUnitNoData.setVisibility(View.GONE);
              if (listUnitDynamicBean.getUnitDynamicVoList() == null) {
                llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
              } else if (loadMore) {
                // The same page is added to both adapters, so whichever tab is visible shows it.
                // An empty page only shows the "no more data" snackbar.
                personnelAdapter.appendItems(listUnitDynamicBean.getUnitDynamicVoList());
                enterpriseAdapter.appendItems(listUnitDynamicBean.getUnitDynamicVoList());
                if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                  showNoMoreData();
                }
              } else {
                // A fresh load replaces the contents of both adapters.
                personnelAdapter.setItems(listUnitDynamicBean.getUnitDynamicVoList());
                enterpriseAdapter.setItems(listUnitDynamicBean.getUnitDynamicVoList());
                if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                  llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                }
              }
            } else if ("91".equals(listUnitDynamicBean.getResultCd())) {
              ReLoginUtil.reLogin();
            }
          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  /**
   * 没有更多数据了提示
   */
  private void showNoMoreData() {
    // The snackbar is anchored to the personnel list, whichever tab is showing.
    SnackBarUtil.show(rvPersonnelChange, "没有更多数据了", R.color.colorAccent);
  }

  /**
   * 人员变更点击事件
   */
  @OnClick(R.id.tv_personnel_change) public void onTvPersonnelChangeClicked() {
    // Selects the personnel tab, shows its list, hides the enterprise list, then requests page 1
    // with type "0".
    tvPersonnelChange.setSelected(true);
    tvEnterpriseChange.setSelected(false);
    rvPersonnelChange.setVisibility(View.VISIBLE);
    rvEnterpriseChange.setVisibility(View.GONE);
    loadData(false, buildPersonnelQuery());
  }

  /**
   * 企业变更点击事件
   */
  @OnClick(R.id.tv_enterprise_change) public void onTvEnterpriseChangeClicked() {
    // The same steps for the enterprise tab, using type "1".
    tvPersonnelChange.setSelected(false);
    tvEnterpriseChange.setSelected(true);
    rvPersonnelChange.setVisibility(View.GONE);
    rvEnterpriseChange.setVisibility(View.VISIBLE);
    loadData(false, buildEnterpriseQuery());
  }

  /**
   * 销毁视图时解绑
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields. Call it once per bind, because a second unbind throws.
    unbinder.unbind();
  }
}
