/*
 * Loads a paged list from RegulationApi.listUnitDynamic for the host activity's unit id, sending
 * type "1". It stays current through pull-to-refresh and by fetching the next page when the user
 * scrolls to the end. Setup in onCreateView must finish before the first loadData call. After
 * that, every request goes through loadData, whose main-thread callbacks drive the list, spinner,
 * adapter footer and empty-state layout. pageNo moves forward on load-more and back on a failed
 * load-more, and loading keeps page requests from overlapping.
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
import com.fenvonia.moduleregulation.adapter.UnitDynamicUnitAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;
import com.fenvonia.moduleregulation.entity.ListUnitDynamicEntity;

/**
 * 组织动态-组织单位模块
 *
 */

public class UnitDynamicUnitFragment extends Fragment {

    @BindView(R.id.rv_unit_dynamic_unit)
    RecyclerView   rvUnitDynamicUnit;
    @BindView(R.id.srl_unit_dynamic_unit)
    SwipeRefreshLayout srlUnitDynamicUnit;
    @BindView(R.id.ll_unit_dynamic_unit_no_data)
    LinearLayout llUnitDynamicUnitNoData;
    Unbinder unbinder;

    private RegulationApi           api;
    private UnitDynamicUnitAdapter adapter;
    private String                   unitId;
    private LinearLayoutManager layoutManager;
    /**
     * Page number kept as a string for the request entity. It is parsed as an int on every
     * increment and rollback, so a non-digit value would throw NumberFormatException.
     */
    private String              pageNo  = "1";
    /**
     * While true, reaching the bottom of the list starts no further request.
     */
    private boolean             loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before anything else because createRequestEntity uses it; the cast requires the
        // host to be UnitDynamicActivity.
        unitId = ((UnitDynamicActivity)getActivity()).getUnitId();
        View view = inflater.inflate(R.layout.fragment_unit_dynamic_unit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The offset call that follows keeps the spinner's start at 0 and converts 24dp to pixels
        // for its end, e.g. 48px at density 2.0.
        srlUnitDynamicUnit.setColorSchemeResources(R.color.colorAccent);
        // 设置刷新进度圈的位置
        srlUnitDynamicUnit.setProgressViewOffset(
                false,0/*设置开始位置*/,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24 ,getResources().getDisplayMetrics()));//设置结束位置
        api = HttpMethod.getInstance(getActivity()).create(RegulationApi.class);
        adapter = new UnitDynamicUnitAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvUnitDynamicUnit.setLayoutManager(layoutManager);
        rvUnitDynamicUnit.setAdapter(adapter);
        // First fetch, for page 1. The api and adapter were created just above, and loadMore false
        // means the result replaces the list.
        loadData(false, createRequestEntity());
        srlUnitDynamicUnit.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlUnitDynamicUnit.setRefreshing(true);
                        // Paging is reset before the entity is built, because createRequestEntity
                        // reads pageNo at call time.
                        pageNo = "1";
                        loadData(false, createRequestEntity());
                    }
                });
            }
        });
        rvUnitDynamicUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // 向下滚动
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if (!loading) {
                        // The list is at its end when the first visible position plus the visible
                        // child count covers the total. For example, 40 items with position 33 and
                        // 7 children gives 40 >= 40.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // 滚动到底部
                            loading = true;
                            // loading was set just before posting, so repeated scroll events
                            // cannot queue another page request. Only the callbacks in loadData
                            // and the offline branch below set it back to false.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if(NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                        loadNextPage();
                                    } else {
                                        // pageNo was not advanced on this path, so resetting
                                        // loading is enough for the next scroll to try the same
                                        // page again.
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
     * A new entity is made per call with the current pageNo, unitId, page size 20 and type "1".
     * The member fragment sends "0" instead.
     */
    private ListUnitDynamicEntity createRequestEntity() {
        ListUnitDynamicEntity entity = new ListUnitDynamicEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setType("1");
        return entity;
    }

    /**
     * 加载列表数据
     *
     * @param loadMore 是否加载下一页
     */
    private void loadData(final boolean loadMore, ListUnitDynamicEntity entity) {
        // Marks a request in flight for every caller, including the first load and refresh, and
        // shows the adapter footer while it runs.
        loading = true;
        adapter.setShowFooter(loading);
        // Subscribes on the io scheduler and observes on the main thread, so the callbacks below
        // can update views directly.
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
                        loading = false;
                        if (loadMore) {
                            // A failed next page steps pageNo back by one, e.g. 4 to 3, so the
                            // following scroll asks for page 4 again. Failures of the first page
                            // or a refresh leave it unchanged.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlUnitDynamicUnit.setRefreshing(loading);
                        // The empty-state layout is shown on any error, even when earlier pages
                        // are still in the adapter.
                        llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                        adapter.setShowFooter(loading);
                        ThrowableUtil.showSnackBar(e, srlUnitDynamicUnit);
                    }

                    @Override
                    public void onNext(Object listUnitDynamicBean) {
                        // The raw Subscriber hands over an Object; the cast assumes the api emits
                        // ListUnitDynamicBean.
                        handleResult((ListUnitDynamicBean) listUnitDynamicBean);
                    }

                    public void handleResult(ListUnitDynamicBean listUnitDynamicBean) {
                        loading = false;
                        srlUnitDynamicUnit.setRefreshing(loading);
                        adapter.setShowFooter(loading);
                        // Only "00" fills the list, and "91" calls ReLoginUtil.reLogin. Other
                        // codes just end the loading state shown above.
                        if ("00".equals(listUnitDynamicBean.getResultCd())) {
                            llUnitDynamicUnitNoData.setVisibility(View.GONE);
                            if (listUnitDynamicBean.getUnitDynamicVoList() == null) {
                                llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (loadMore) {
                                    // Appends after the current items. An empty page only produces
                                    // the no-more-data snackbar, with pageNo left advanced.
                                    adapter.appendItems(listUnitDynamicBean.getUnitDynamicVoList());
                                    if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    // Replaces every item, so a refresh drops previously loaded
                                    // pages. An empty first page shows the empty-state layout.
                                    adapter.setItems(listUnitDynamicBean.getUnitDynamicVoList());
                                    if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                        llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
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
        // The increment happens before createRequestEntity reads the field, e.g. "1" becomes "2"
        // for the request.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadData(true, createRequestEntity());
    }

    /**
     * 显示没有更多数据提示
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlUnitDynamicUnit, "没有更多数据了", R.color.colorAccent);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
