/*
 * Shows a class's homework as a paged list with pull-to-refresh and load-more on scroll, and opens
 * the detail screen for a tapped item. onCreate reads classId from the intent, sets up the list
 * and loads page 1 right away. Pull-to-refresh resets the page to 1 and replaces the list, while
 * scrolling to the end advances pageNo and appends. Every request goes through buildRequest, which
 * reads the shared pageNo and classId, and loadHomework, which drives the loading flag, the
 * refresh spinner, the adapter's load-more footer and the empty view. Responses are observed on
 * the main thread, so all of this state changes there.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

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
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.Homework2Adapter;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;

import java.util.ArrayList;

public class HomeworkInClassActivity extends BaseActivity {

    @BindView(R.id.tb_class_detail_homework) Toolbar tbClassDetailHomework;
    @BindView(R.id.rv_class_detail_homework) RecyclerView rvClassDetailHomework;
    @BindView(R.id.ll_class_detail_homework_no_data) LinearLayout llClassDetailHomeworkNoData;
    @BindView(R.id.srl_class_detail_homework) SwipeRefreshLayout srlClassDetailHomework;
    /**
     * Current page, kept as a string because the request entity takes strings. It is parsed with
     * Integer.valueOf whenever it is advanced or stepped back, and only numeric values are ever
     * assigned.
     */
    private String pageNo = "1";
    private LinearLayoutManager layoutManager;
    private Homework2Adapter adapter;
    private HomeworkApi api;
    private String classId;
    /**
     * True while a request is in flight; the scroll listener checks it so that reaching the bottom
     * again cannot start overlapping page loads.
     */
    private boolean loading;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_in_class);
        ButterKnife.bind(this);

        tbClassDetailHomework.setTitle(R.string.homework);
        setSupportActionBar(tbClassDetailHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /**
         * 初始化下拉刷新
         */
        srlClassDetailHomework.setColorSchemeResources(R.color.colorAccent);
        // 设置刷新圈的起始偏移为0，结束偏移为24dp
        srlClassDetailHomework.setProgressViewOffset(false,
                0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        24,
                        getResources().getDisplayMetrics()));
        // Shows the spinner before the first load, because that load is started directly rather
        // than through the refresh listener.
        srlClassDetailHomework.setRefreshing(true);

        // May be null if the launching intent has no classId extra; it is placed as is into every
        // request entity.
        classId = getIntent().getStringExtra("classId");

        /**
         * 初始化rv
         */
        layoutManager = new LinearLayoutManager(this);
        adapter = new Homework2Adapter(this);
        rvClassDetailHomework.setLayoutManager(layoutManager);
        rvClassDetailHomework.setAdapter(adapter);

        api =
                HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        pageNo = "1";
        loadHomework(false, buildRequest());

        // Each pull resets to page 1 and replaces the list. The reload is posted to a Handler on
        // the main looper, so it runs after the current callback returns.
        srlClassDetailHomework.setOnRefreshListener(
                () -> new Handler().post(() -> {
                    srlClassDetailHomework.setRefreshing(true);
                    pageNo = "1";
                    loadHomework(false, buildRequest());
                }));

        /**
         * 滑动到最后一条自动加载更多数据
         */
        rvClassDetailHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The last item is visible when the visible child count plus the first visible
                // position reaches the item count. With 20 items, 8 on screen and the first at
                // position 12, 8 + 12 = 20 triggers the next page. dy > 0 limits this to downward
                // scrolls.
                if (dy > 0
                        && !loading
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before posting so that further scroll events in the same fling are
                    // ignored; it is cleared again if there is no network.
                    loading = true;
                    new Handler().post(() -> {
                        if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                            loadNextPage();
                        } else {
                            loading = false;
                            ToastUtil.showShortToast("\u54ce\u5440\uff01\u7f51\u7edc\u51fa\u4e86\u70b9\u95ee\u9898");
                        }
                    });
                }
            }
        });

        /**
         * 点击作业进入作业详情
         */
        rvClassDetailHomework.addOnItemTouchListener(new ItemClickListener(rvClassDetailHomework) {
            @Override public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only HomeworkViewHolder rows open the details screen, and any other holder type
                // is ignored. The holder's fields are passed as intent extras under matching
                // names.
                if (vh instanceof Homework2Adapter.HomeworkViewHolder) {
                    Homework2Adapter.HomeworkViewHolder viewHolder =
                            (Homework2Adapter.HomeworkViewHolder) vh;
                    Intent intent =
                            new Intent(HomeworkInClassActivity.this, HomeworkDetailActivity.class);
                    intent.putExtra("classId", viewHolder.classId);
                    intent.putExtra("homeworkClassId", viewHolder.homeworkClassId);
                    intent.putExtra("homeworkId", viewHolder.homeworkId);
                    intent.putExtra("homeworkResultId", viewHolder.homeworkResultId);
                    intent.putExtra("status", viewHolder.status);
                    intent.putExtra("finishTime", viewHolder.finishTime);
                    intent.putExtra("homeworkName", viewHolder.homeworkName);
                    startActivity(intent);
                }
            }

            @Override public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Builds a request from the current pageNo and classId with a fixed page size of 20, so
     * callers must set pageNo before calling it.
     */
    private ListHomeworkEntity buildRequest() {
        ListHomeworkEntity entity = new ListHomeworkEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setClassId(classId);
        return entity;
    }

    private void loadHomework(boolean loadMore, ListHomeworkEntity entity) {
        // Set here as well as in the scroll listener, because the first load and pull-to-refresh
        // do not go through that listener.
        loading = true;
        adapter.setLoadMore(loading);
        Subscription subscribe = api.listHomework(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListHomeworkBean>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        loading = false;
                        // Steps a failed load-more back one page so the next scroll asks for the
                        // same page again. A failure on page 3 leaves pageNo at 2, and the next
                        // loadNextPage requests 3. The page never drops below 1. The empty view is
                        // shown on any failure, whether appending or not.
                        if (loadMore && Integer.valueOf(pageNo) > 1) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlClassDetailHomework.setRefreshing(loading);
                        llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                        adapter.setLoadMore(loading);
                        ThrowableUtil.showSnackBar(e, rvClassDetailHomework);
                    }

                    @Override public void onNext(ListHomeworkBean listHomeworkBean) {
                        loading = false;
                        srlClassDetailHomework.setRefreshing(loading);
                        adapter.setLoadMore(loading);

                        if ("00".equals(listHomeworkBean.getResultCd())) {
                            llClassDetailHomeworkNoData.setVisibility(View.GONE);
                            // A null list clears the adapter and shows the empty view. On a
                            // load-more request the list already shown is kept.
                            if (listHomeworkBean.getHomeworkVoList() == null) {
                                if (!loadMore) {
                                    adapter.setItems(new ArrayList<>());
                                    llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (loadMore) {
                                    adapter.addItems(listHomeworkBean.getHomeworkVoList());
                                    // There is no has-more flag here, so after an empty page the
                                    // next scroll to the bottom still advances pageNo and sends
                                    // another request.
                                    if (listHomeworkBean.getHomeworkVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    adapter.setItems(listHomeworkBean.getHomeworkVoList());
                                    if (listHomeworkBean.getHomeworkVoList().isEmpty()) {
                                        llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(listHomeworkBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity rather than held in a
        // field here.
        compositeSubscription.add(subscribe);
    }

    /**
     * Advances the page before building the request so the request carries the new number; onError
     * undoes the step on failure.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadHomework(true, buildRequest());
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlClassDetailHomework, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", R.color.colorAccent);
    }
}
