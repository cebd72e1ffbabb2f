/*
 * Shows a paged list from RegulationApi.listUnitDynamic for the host activity's unit id, sending
 * type "0", with pull-to-refresh and load-more on scroll. onCreateView binds views and builds the
 * api and adapter, then requests page 1. Refresh resets to page 1, and the scroll listener
 * advances one page at a time through loadNextPage. Every request passes through loadData, whose
 * main-thread callbacks update the list, spinner, adapter footer and empty-state layout. pageNo
 * and loading are the shared state: loading keeps page requests from overlapping, and pageNo is
 * rolled back when a next page fails.
 */
package com.fenvonia.moduleregulation.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.activity.UnitDynamicActivity;
import com.fenvonia.moduleregulation.adapter.UnitDynamicMemberAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;
import com.fenvonia.moduleregulation.entity.ListUnitDynamicEntity;

/**
 * 组织动态-组织成员模块
 *
 */

public class UnitDynamicMemberFragment extends Fragment {

    @BindView(R.id.rv_unit_dynamic_member)
    RecyclerView   rvUnitDynamicMember;
    @BindView(R.id.srl_unit_dynamic_member)
    SwipeRefreshLayout srlUnitDynamicMember;
    @BindView(R.id.ll_unit_dynamic_member_no_data)
    LinearLayout       llUnitDynamicMemberNoData;
    Unbinder unbinder;

    private RegulationApi            api;
    private UnitDynamicMemberAdapter adapter;
    private String                   unitId;
    private LinearLayoutManager layoutManager;
    /**
     * Current page as a decimal string, because the request entity takes strings. loadNextPage and
     * onError parse it with Integer.valueOf, so it must always hold digits.
     */
    private String              pageNo  = "1";
    /**
     * True while a request is in flight or queued; the scroll listener starts nothing while it is
     * set.
     */
    private boolean             loading = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first because createRequestEntity reads unitId. The cast throws
        // ClassCastException if the host is not UnitDynamicActivity.
        unitId = ((UnitDynamicActivity)getActivity()).getUnitId();
        View view = inflater.inflate(R.layout.fragment_unit_dynamic_member, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The spinner uses the accent colour. The offset call after it keeps the start at 0 and
        // converts 24dp to pixels for the end, e.g. 72px at density 3.0.
        srlUnitDynamicMember.setColorSchemeResources(R.color.colorAccent);
        // 设置刷新进度圈的位置
        srlUnitDynamicMember.setProgressViewOffset(
                false,
                0,//设置开始位置
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24 ,getResources().getDisplayMetrics()));//设置结束位置
        api = HttpMethod.getInstance(getActivity()).create(RegulationApi.class);
        adapter = new UnitDynamicMemberAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvUnitDynamicMember.setLayoutManager(layoutManager);
        rvUnitDynamicMember.setAdapter(adapter);
        loadData(false, createRequestEntity());
        srlUnitDynamicMember.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload to a later pass of the main loop instead of running it
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlUnitDynamicMember.setRefreshing(true);
                        pageNo = "1";
                        loadData(false, createRequestEntity());
                    }
                });
            }
        });
        rvUnitDynamicMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a next page.
                if (dy > 0) {
                    // 向下滚动
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        // The list counts as at its end when the first visible position plus the
                        // visible child count reaches the item count. For example, 20 items with
                        // first position 14 and 6 children gives 20 >= 20, so the next page loads.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // 滚动到底部
                            loading = true;
                            // loading was set just above, so further scroll events cannot post a
                            // second request while this one waits. In this class it goes back to
                            // false in the request callbacks and the offline branch below.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if(NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                        loadNextPage();
                                    } else {
                                        // pageNo was never advanced on this path, so clearing
                                        // loading lets the next downward scroll retry the same
                                        // page.
                                        loading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });

                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * A new entity is built per request from the current pageNo and unitId, with a fixed page size
     * of 20 and type "0". The unit fragment sends "1" instead.
     */
    private ListUnitDynamicEntity createRequestEntity() {
        ListUnitDynamicEntity entity = new ListUnitDynamicEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setType("0");
        return entity;
    }

    /**
     * 加载列表数据
     *
     * @param loadMore 是否加载下一页
     */
    private void loadData(final boolean loadMore, ListUnitDynamicEntity entity) {
        // Setting the flag here also makes the first load and pull-to-refresh block the scroll
        // listener until a callback clears it. The adapter footer follows the same flag.
        loading = true;
        adapter.setLoadMore(loading);
        // Network work runs on the io scheduler, and results come back on the Android main thread,
        // where the callbacks change views.
        Subscription subscription = api
                .listUnitDynamic(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the spinner and footer and reports the error in a snackbar. The
                        // empty-state layout is shown even if earlier pages are still listed.
                        loading = false;
                        if (loadMore) {
                            // Undoes loadNextPage's increment so the failed page is requested
                            // again. For example, pageNo 3 fails and drops back to 2, and the next
                            // scroll asks for 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlUnitDynamicMember.setRefreshing(loading);
                        llUnitDynamicMemberNoData.setVisibility(View.VISIBLE);
                        adapter.setLoadMore(loading);
                        ThrowableUtil.showSnackBar(e, srlUnitDynamicMember);
                    }

                    @Override
                    public void onNext(Object listUnitDynamicBean) {
                        // The subscriber is raw, so the item is cast here; any other emitted type
                        // throws ClassCastException.
                        handleResult((ListUnitDynamicBean) listUnitDynamicBean);
                    }

                    public void handleResult(ListUnitDynamicBean listUnitDynamicBean) {
                        loading = false;
                        srlUnitDynamicMember.setRefreshing(loading);
                        adapter.setLoadMore(loading);
                        // "00" fills the list and "91" calls ReLoginUtil.reLogin. Any other code
                        // only ends the loading state set above.
                        if ("00".equals(listUnitDynamicBean.getResultCd())) {
                            llUnitDynamicMemberNoData.setVisibility(View.GONE);
                            if (listUnitDynamicBean.getUnitDynamicVoList() == null) {
                                llUnitDynamicMemberNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (loadMore) {
                                    // Next page: items are added after the existing ones. An empty
                                    // page keeps pageNo advanced and shows the no-more-data
                                    // snackbar.
                                    adapter.appendItems(listUnitDynamicBean.getUnitDynamicVoList());
                                    if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    // First page or refresh: all items are replaced, and an empty
                                    // result shows the empty-state layout.
                                    adapter.setItems(listUnitDynamicBean.getUnitDynamicVoList());
                                    if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                        llUnitDynamicMemberNoData.setVisibility(View.VISIBLE);
                                    }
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
     * 加载下一页数据
     */
    private void loadNextPage() {
        // pageNo is advanced before the entity is built, because createRequestEntity reads the
        // field; e.g. "2" becomes "3".
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadData(true, createRequestEntity());
    }

    /**
     * 显示没有更多数据提示
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlUnitDynamicMember, "没有更多数据了", R.color.colorAccent);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
