/*
 * Lets the user search classes open for joining and apply to join one. Results come from
 * ClassService.searchClassForJoin, 20 per page with sort "1", using the trimmed text of the search
 * field: an empty search runs on start, the search icon and swipe-to-refresh restart from the
 * first page, and scrolling to the end appends the next page. Tapping a result of type "0" refuses
 * paid classes (payType "2") or asks for confirmation and sends applyJoinClass with the class
 * code; type "1" opens ClassDetailActivity. As in the member list, loading blocks overlapping
 * scroll loads, and pageNo is reset by buildSearchEntity, raised by loadNextPage and rolled back
 * when a next-page request fails.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.api.ClassService;
import com.fenvonia.moduleclass.adapter.SearchClassAdapter;
import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.fenvonia.moduleclass.entity.SearchClassForJoinEntity;

import java.util.ArrayList;

public class SearchClassActivity extends BaseActivity {
    @BindView(R2.id.tb_search_class)
    Toolbar tbSearchClass;
    @BindView(R2.id.et_search_class)
    EditText etSearchClass;
    @BindView(R2.id.iv_search_class)
    ImageView ivSearchClass;
    @BindView(R2.id.rv_search_class)
    RecyclerView rvSearchClass;
    /**
     * Empty-state view: shown on any request error and when a first page is null or empty, hidden
     * on a "00" response that has results.
     */
    @BindView(R2.id.ll_search_class_no_data)
    LinearLayout llSearchClassNoData;
    @BindView(R2.id.srl_search_class)
    SwipeRefreshLayout srlSearchClass;
    private SearchClassAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set by the scroll listener and by loadSearchResults; cleared when a response or error
     * arrives or when there is no network.
     */
    private boolean loading;
    private ClassService classService;

    private String pageNo = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_class);
        ButterKnife.bind(this);
        tbSearchClass.setTitle("发现班级");
        setSupportActionBar(tbSearchClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlSearchClass.setColorSchemeResources(R.color.colorAccent);
        srlSearchClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows for the first search, which runs with empty text just below.
        srlSearchClass.setRefreshing(true);
        classService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ClassService.class);
        adapter = new SearchClassAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearchClass.setLayoutManager(layoutManager);
        rvSearchClass.setAdapter(adapter);
        loadSearchResults(false, buildSearchEntity(""));


        srlSearchClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        srlSearchClass.setRefreshing(true);
                        // A refresh repeats the current field text, trimmed, from the first page.
                        loadSearchResults(false, buildSearchEntity(etSearchClass.getText().toString().trim()));
                    }
                });
            }
        });


        rvSearchClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (!loading) {
                        // True once the last item is visible, e.g. 20 items, first visible 15 and
                        // 5 visible children give 20 >= 20.
                        if (layoutManager.getChildCount()
                                + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // Set before posting, so further scroll events cannot start another
                            // load while the posted task waits.
                            loading = true;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                        // The field is read when the posted task runs, not when
                                        // the scroll happened.
                                        loadNextPage(etSearchClass.getText().toString().trim());
                                    } else {
                                        ToastUtil.showShortToast("\u54ce\u5440\uff01\u7f51\u7edc\u51fa\u4e86\u70b9\u95ee\u9898");
                                        // No request started, so loading is cleared to let a later
                                        // scroll try again; pageNo is unchanged.
                                        loading = false;
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

        rvSearchClass.addOnItemTouchListener(new ItemClickListener(rvSearchClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Rows with another holder type ignore taps.
                if (holder instanceof SearchClassAdapter.SearchClassViewHolder) {
                    final SearchClassAdapter.SearchClassViewHolder classViewHolder = (SearchClassAdapter.SearchClassViewHolder) holder;
                    // classType "0" leads to the join flow, "1" opens the class details; any other
                    // value does nothing.
                    if ("0".equals(classViewHolder.classType)) {
                        // A class with payType "2" only shows a warning; no request is sent.
                        if ("2".equals(classViewHolder.payType)) {

                            SnackBarUtil.show(srlSearchClass, "该班级需要付费，暂不开放", R.color.colorWarning);
                        } else {
                            new androidx.appcompat.app.AlertDialog.Builder(SearchClassActivity.this)
                                    .setIcon(R.mipmap.tips)
                                    .setTitle("是否申请加入:")
                                    .setMessage(classViewHolder.className)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The join request carries only the class code taken
                                            // from the tapped row.
                                            ApplyJoinClassEntity entity = new ApplyJoinClassEntity();
                                            entity.setClassCode(classViewHolder.classCode);
                                            applyToJoin(entity);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    } else if ("1".equals(classViewHolder.classType)) {
                        Intent intent = new Intent(SearchClassActivity.this, ClassDetailActivity.class);
                        intent.putExtra("classId", classViewHolder.classId);
                        intent.putExtra("from", "searchClass");
                        startActivity(intent);
                    }
                }
            }

            // Long presses on a row have no effect.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });

    }

    /**
     * Unlike the search, this touches neither loading nor the list. On "00" the isOpen flag
     * chooses which success message shows ("1" or anything else), "91" starts a re-login, and any
     * other code shows the server's resultMsg as a warning.
     */
    private void applyToJoin(ApplyJoinClassEntity entity) {
        Subscription subscription = classService.applyJoinClass(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApplyJoinClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        ThrowableUtil.showSnackBar(t, rvSearchClass);
                    }

                    @Override
                    public void onNext(ApplyJoinClassBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if ("1".equals(bean.getIsOpen())) {
                                SnackBarUtil.show(srlSearchClass, "成功加入该班级。", R.color.colorAccent);
                            } else {
                                SnackBarUtil.show(srlSearchClass, "您的申请提交成功，请等待班主任审批。", R.color.colorAccent);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(srlSearchClass, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Raises pageNo before building the request, e.g. "1" becomes "2"; every other field matches
     * buildSearchEntity.
     */
    private void loadNextPage(String search) {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        SearchClassForJoinEntity entity = new SearchClassForJoinEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setSearchText(search);
        entity.setClassSubType(null);
        entity.setSort("1");
        loadSearchResults(true, entity);
    }

    /**
     * Resets pageNo to "1", so each new search or refresh restarts paging.
     */
    private SearchClassForJoinEntity buildSearchEntity(String search) {
        pageNo = "1";
        SearchClassForJoinEntity entity = new SearchClassForJoinEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setSearchText(search);
        entity.setClassSubType(null);
        entity.setSort("1");
        return entity;
    }

    private void loadSearchResults(final boolean next, SearchClassForJoinEntity entity) {
        loading = true;
        // Captures the page this request was made for, so onError can tell whether another request
        // has changed pageNo since.
        final String requestedPage = pageNo;
        Subscription subscription = classService.searchClassForJoin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchClassForJoinBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        loading = false;
                        // The rollback applies only if pageNo still equals the failed page, e.g.
                        // "3" fails and becomes "2"; if a refresh has already reset it to "1",
                        // that value is kept.
                        if (next && requestedPage.equals(pageNo)) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlSearchClass.setRefreshing(loading);
                        // After an error the empty-state view is shown, even when the list already
                        // holds rows.
                        llSearchClassNoData.setVisibility(View.VISIBLE);
                        adapter.setLoading(loading);
                        ThrowableUtil.showSnackBar(t, rvSearchClass);
                    }

                    @Override
                    public void onNext(SearchClassForJoinBean bean) {
                        loading = false;
                        srlSearchClass.setRefreshing(loading);
                        adapter.setLoading(loading);
                        if ("00".equals(bean.getResultCd())) {
                            // Hidden first, then shown again below for a null list or an empty
                            // first page.
                            llSearchClassNoData.setVisibility(View.GONE);
                            if (bean.getClasslist() == null) {
                                adapter.setList(new ArrayList<>());
                                llSearchClassNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (next) {
                                    // An empty next page is still appended (adding nothing) and
                                    // triggers the no-more-data message; pageNo is not stepped
                                    // back.
                                    adapter.addList(bean.getClasslist());
                                    if (bean.getClasslist().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    adapter.setList(bean.getClasslist());
                                    if (bean.getClasslist().isEmpty()) {
                                        llSearchClassNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // "91" asks for a new login; any other code only clears the loading
                            // state and spinner.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The subscription joins the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlSearchClass, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick({R2.id.iv_search_class})
    public void onIvSearchClassClicked() {
        // Same as a refresh: the trimmed field text from the first page, replacing the list.
        loadSearchResults(false, buildSearchEntity(etSearchClass.getText().toString().trim()));
    }
}
