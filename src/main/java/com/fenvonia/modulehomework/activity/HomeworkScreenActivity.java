/*
 * Lists exams with the status given by the launching intent's status extra, appends the next page
 * when the user scrolls to the bottom, and opens the details screen for a tapped exam. onCreate
 * sets up the toolbar and status bar, titles the screen from the status, loads page 1 and
 * registers with the event bus. Two refresh events reset paging to page 1 and reload. buildRequest
 * reads the shared pageNo and status, while loadExams drives the loading flag and the adapter's
 * footer. hasMore stops further page loads after an empty page until a refresh event resets it.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter;
import com.fenvonia.modulehomework.answer.RefreshHomeworkFragmentEvent;
import com.fenvonia.modulehomework.answer.RefreshHomeworkEvent;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;

public class HomeworkScreenActivity extends BaseActivity {

    @BindView(R.id.tb_title) Toolbar tbTitle;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rv_homework) RecyclerView rvHomework;
    private HomeworksAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean loading;
    private String pageNo = "1";
    private HomeworkApi api;
    private String status;
    /**
     * Cleared when a load-more returns an empty page, and set again only by the refresh events.
     */
    private boolean hasMore = true;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_screen);
        ButterKnife.bind(this);
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        api =
                HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        status = getIntent().getStringExtra("status");
        // Only "0", "1" and "2" set a title text. Any other status, including a missing extra,
        // leaves the title view as the layout defines it.
        if ("0".equals(status)) {
            tvTitle.setText("\u53ef\u7b54\u9898");
        } else if ("1".equals(status)) {
            tvTitle.setText("\u5df2\u5b8c\u6210");
        } else if ("2".equals(status)) {
            tvTitle.setText("\u5df2\u7ed3\u675f");
        }
        adapter = new HomeworksAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvHomework.setAdapter(adapter);
        rvHomework.setLayoutManager(layoutManager);
        loadExams(false, buildRequest());

        rvHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0
                        && !loading
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // The flag is set even when hasMore is false and no load is posted. After the
                    // last page, further scrolls therefore do nothing until a refresh event's
                    // reload finishes and clears it.
                    loading = true;
                    if (hasMore) {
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
            }
        });

        adapter.setOnItemClickListener(new HomeworksAdapter.OnItemClickListener() {
            @Override public void onItemClick(RecyclerView.ViewHolder vh) {
                // Clicks for which NoDoubleClickUtils.isDoubleClick returns true are dropped.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    HomeworksAdapter.HomeworkViewHolder viewHolder = (HomeworksAdapter.HomeworkViewHolder) vh;
                    // 状态为"0"，或为"3"且有做题时长时不进入详情
                    if (!"0".equals(viewHolder.status) && !("3".equals(viewHolder.status)
                            && viewHolder.duration != null)) {
                        Intent intent = new Intent(HomeworkScreenActivity.this,
                                HomeworkDetailsActivity.class);
                        intent.putExtra("examId", viewHolder.examId);
                        startActivity(intent);
                    }
                }
            }
        });

        EventBus.getInstance().register(this);
    }

    /**
     * Category id is fixed at "5" and page size at 20. pageNo and status come from the fields, so
     * pageNo must be set before calling.
     */
    private ListExamV2Entity buildRequest() {
        ListExamV2Entity entity = new ListExamV2Entity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setStatus(status);
        entity.setCategoryId("5");
        return entity;
    }

    /**
     * loadMore true appends and false replaces. An empty first page leaves the current items in
     * place instead of clearing them. An error hides the footer and, when appending, steps the page
     * number back so the same page is requested again.
     */
    private void loadExams(boolean loadMore, ListExamV2Entity entity) {
        loading = true;
        adapter.setShowFoot(loading);
        Subscription subscribe = api.listExam(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamV2Bean>() {
                    @Override public void onCompleted() {

                    }

                    // On failure only the page number and the footer are restored; nothing is
                    // shown to the user.
                    @Override public void onError(Throwable e) {
                        if (loadMore) {
                            stepPageBack();
                        }
                        loading = false;
                        adapter.setShowFoot(loading);
                    }

                    @Override public void onNext(ListExamV2Bean listExamV2Bean) {
                        loading = false;
                        adapter.setShowFoot(loading);
                        // Any result code other than "00" hides the footer and, when appending,
                        // steps the page number back.
                        if ("00".equals(listExamV2Bean.getResultCd())) {
                            if (loadMore) {
                                // An empty load-more page marks the end of the data: hasMore
                                // becomes false and a snackbar says so. pageNo stays on the empty
                                // page until a refresh resets it.
                                if (!listExamV2Bean.getExamVoList().isEmpty()) {
                                    adapter.addItems(listExamV2Bean.getExamVoList());
                                } else {
                                    hasMore = false;
                                    showNoMoreData();
                                }
                            } else {
                                if (!listExamV2Bean.getExamVoList().isEmpty()) {
                                    adapter.setItems(listExamV2Bean.getExamVoList());
                                }
                            }
                        } else if (loadMore) {
                            stepPageBack();
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Advances the page first so the request carries the new number; stepPageBack undoes this when
     * the load fails or returns a code other than "00".
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadExams(true, buildRequest());
    }

    /**
     * Decrements pageNo but never below 1: "3" becomes "2", while "1" stays "1".
     */
    private void stepPageBack() {
        int current = Integer.valueOf(pageNo);
        if (current > 1) {
            pageNo = String.valueOf(current - 1);
        }
    }

    private void showNoMoreData() {
        SnackBarUtil.show(rvHomework, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", R.color.colorAccent);
    }

    /**
     * Runs when a RefreshHomeworkFragmentEvent is posted on the bus this activity registered with
     * in onCreate. It restarts from page 1 and re-enables paging before replacing the list.
     */
    @com.squareup.otto.Subscribe
    public void refreshHomeworkFragment(RefreshHomeworkFragmentEvent event) {
        pageNo = "1";
        hasMore = true;
        loadExams(false, buildRequest());
    }

    /**
     * Same reset and reload as refreshHomeworkFragment, triggered by RefreshHomeworkEvent instead.
     */
    @com.squareup.otto.Subscribe
    public void refreshHomework(RefreshHomeworkEvent event) {
        pageNo = "1";
        hasMore = true;
        loadExams(false, buildRequest());
    }

    /**
     * Unregistering here pairs with the register call in onCreate, so the bus stops delivering
     * refresh events to a destroyed activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }
}
