/*
 * Shows a paged list of notices for the group named by the "groupId" extra, with pull-to-refresh
 * and loading of the next page at the end of the list. Every load goes through loadNotices, which
 * calls NoticeApi.listNotice on the io scheduler and updates the adapter, spinner and empty view
 * on the main thread. curPageNo and loadingMore are shared by the refresh listener, the scroll
 * listener and the response handlers. A NoticeChangedEvent on the bus, such as the one
 * NoticeDetailActivity posts, reloads the first page.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.adapter.NoticeListAdapter;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;
import com.fenvonia.modulemessage.res.NoticeChangedEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * 描述：查看所有通知
 */
public class NoticeActivity extends BaseActivity {

    @BindView(R2.id.tb_notice)
    Toolbar tbNotice;
    @BindView(R2.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R2.id.ll_notice_no_data)
    LinearLayout llNoticeNoData;
    @BindView(R2.id.srl_notice)
    SwipeRefreshLayout srlNotice;
    /**
     * The page number is kept as a string because the request entity is filled with strings. It is
     * parsed with Integer.valueOf whenever it is advanced or rolled back.
     */
    private String curPageNo = "1";
    private String initialState = "0";
    private NoticeApi noticeApi;
    private String groupId;
    private String imageId;
    /**
     * Set while a next-page request is pending or about to start, so the scroll listener does not
     * fire a second one. Every response and error sets it back to false.
     */
    private boolean loadingMore;
    private NoticeListAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);

        tbNotice.setTitle("通知");
        setSupportActionBar(tbNotice);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        srlNotice.setColorSchemeResources(R.color.colorAccent);
        srlNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        srlNotice.setRefreshing(true);

        groupId = getIntent().getStringExtra("groupId");
        imageId = getIntent().getStringExtra("imageId");

        adapter = new NoticeListAdapter(this, imageId);
        layoutManager = new LinearLayoutManager(this);

        rvNotice.setAdapter(adapter);
        rvNotice.setLayoutManager(layoutManager);

        noticeApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(NoticeApi.class);
        loadNotices(false, createListEntity());

        srlNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 on the next main-loop pass and hides the load-more footer.
                // Clearing loadingMore here lets a later scroll start paging again.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlNotice.setRefreshing(true);
                        loadNotices(false, createListEntity());
                        loadingMore = false;
                        adapter.setLoadMoreVisible(loadingMore);
                    }
                });
            }
        });
        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { // 只有向上滚动才加载更多
                    // Example: with 20 items loaded, 8 rows attached and position 12 first
                    // visible, 8 + 12 >= 20, so the next page is requested. loadingMore is set
                    // before posting, so scroll events in between are ignored.
                    if (!loadingMore && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) { // 到底部时加载下一页数据
                        loadingMore = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // With no connection the flag is reset at once, so the next scroll
                                // to the end can try again.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    loadingMore = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the request for page 1 with 20 items for this group. It also resets curPageNo to "1",
     * so paging after a refresh goes on from page 2.
     */
    private ListNoticeEntity createListEntity() {
        curPageNo = "1";

        ListNoticeEntity entity = new ListNoticeEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setGroupId(groupId);
        return entity;
    }

    /**
     * loadMore decides whether the response is appended to the list or replaces it, and whether an
     * error rolls the page back. The subscription is added to the inherited compositeSubscription.
     */
    private void loadNotices(final boolean loadMore, ListNoticeEntity entity) {
        Subscription subscription = noticeApi.listNotice(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (loadMore) {
                            // Undoes the increment made by loadNextPage and never goes below 1: a
                            // failed request for page 3 leaves curPageNo at "2".
                            curPageNo = String.valueOf(Math.max(1, Integer.valueOf(curPageNo) - 1));
                        }
                        loadingMore = false;
                        srlNotice.setRefreshing(loadingMore);
                        llNoticeNoData.setVisibility(View.VISIBLE);
                        adapter.setLoadMoreVisible(loadingMore);
                        ThrowableUtil.showSnackBar(throwable, rvNotice);
                    }

                    @Override
                    public void onNext(ListNoticeBean bean) {
                        onNoticeList(bean);
                    }

                    public void onNoticeList(ListNoticeBean bean) {
                        loadingMore = false;
                        srlNotice.setRefreshing(loadingMore);
                        adapter.setLoadMoreVisible(loadingMore);
                        // Only result code "00" touches the list. "91" calls
                        // ReLoginUtil.reLogin(), and any other code leaves the list and empty view
                        // as they were.
                        if ("00".equals(bean.getResultCd())) {
                            llNoticeNoData.setVisibility(View.GONE);
                            // A total count of "0" empties the adapter and shows the empty view,
                            // whatever loadMore is.
                            if ("0".equals(bean.getTotalCount())) {
                                adapter.setItems(new ArrayList<>());
                                llNoticeNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (loadMore) {
                                    if (bean.getNoticeVoList() != null) {
                                        adapter.addItems(bean.getNoticeVoList());
                                    }
                                    // A null or empty next page adds nothing and shows a "no more
                                    // data" snackbar. curPageNo stays on that page, so the next
                                    // load-more asks for the page after it.
                                    if (bean.getNoticeVoList() == null || bean.getNoticeVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    adapter.setItems(bean.getNoticeVoList());
                                    if (bean.getNoticeVoList().isEmpty()) {
                                        llNoticeNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // The page is advanced before the request is sent, and onError rolls it back. From
        // curPageNo "1" this asks for page "2".
        int nextPage = Integer.valueOf(curPageNo) + 1;
        curPageNo = String.valueOf(nextPage);

        ListNoticeEntity entity = new ListNoticeEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setGroupId(groupId);

        loadingMore = true;
        adapter.setLoadMoreVisible(loadingMore);
        loadNotices(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlNotice, "没有更多数据了", R.color.colorAccent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A notice was read or deleted: the list shows it anew. */
    @Subscribe
    public void noticeChanged(NoticeChangedEvent event) {
        // Reuses createListEntity, so curPageNo returns to 1 and the whole list is replaced.
        loadNotices(false, createListEntity());
    }

}
