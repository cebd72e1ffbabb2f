/*
 * Shows a paged list of the members with role "1" of the class whose id arrives in the "classId"
 * intent extra, fetched through ClassService.listClassMembers 20 at a time. The first page loads
 * in onCreate and again on swipe-to-refresh, and its result replaces the adapter's list; scrolling
 * down to the last item requests the next page and appends it. The fields loading and pageNo tie
 * these paths together: loading blocks a second scroll-triggered load while one runs, and pageNo
 * is reset to "1" by buildFirstPageEntity, raised by loadNextPage and stepped back when a
 * next-page request fails. Responses are handled on the main thread, where result code "00"
 * updates the list and "91" starts a re-login.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;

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
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.api.ClassService;
import com.fenvonia.moduleclass.adapter.PeopleInClassAdapter;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;
import com.fenvonia.moduleclass.entity.ListClassMemberManageEntity;

import java.util.ArrayList;

public class PeopleInClassActivity extends BaseActivity {


    /**
     * These views are filled in by ButterKnife.bind(this) through
     * PeopleInClassActivity_ViewBinding, so they stay null until onCreate has called it.
     */
    @BindView(R2.id.tb_class_detail_person)
    Toolbar tbClassDetailPerson;
    @BindView(R2.id.rv_class_detail_person)
    RecyclerView rvClassDetailPerson;
    @BindView(R2.id.srl_class_detail_person)
    SwipeRefreshLayout srlClassDetailPerson;


    private PeopleInClassAdapter adapter;


    /**
     * Read once from the intent in onCreate and copied into every request; it is null if the extra
     * was not supplied.
     */
    private String classId;
    private ClassService classService;
    private LinearLayoutManager layoutManager;


    /**
     * Keeps a second request from starting while one is in flight. It is set before each request
     * and cleared when a request ends or cannot start.
     */
    private boolean loading;
    /**
     * Kept as a decimal string and parsed with Integer.valueOf at each step; pages count from "1".
     */
    private String pageNo = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_in_class);
        ButterKnife.bind(this);
        tbClassDetailPerson.setTitle("人员");
        setSupportActionBar(tbClassDetailPerson);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlClassDetailPerson.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 24dp converted to pixels for this screen, e.g. 72px at a
        // display density of 3.0.
        srlClassDetailPerson.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner is shown before the first load starts; onNext and onError of loadMembers
        // turn it off.
        srlClassDetailPerson.setRefreshing(true);
        classId = getIntent().getStringExtra("classId");
        classService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ClassService.class);
        adapter = new PeopleInClassAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvClassDetailPerson.setAdapter(adapter);
        rvClassDetailPerson.setLayoutManager(layoutManager);
        loadMembers(false, buildFirstPageEntity());

        srlClassDetailPerson.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to run on a later main-thread message, after the refresh
                // callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadMembers(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvClassDetailPerson.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can start paging.
                if (dy > 0) {
                    if (!loading) {
                        // True once the last item is on screen, e.g. 20 items, first visible
                        // position 12 and 8 visible children give 20 >= 20.
                        if (layoutManager.getChildCount()
                                + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // Set before posting, so scroll events that arrive before the posted
                            // task runs cannot queue a second load.
                            loading = true;
                            adapter.setLoading(loading);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                        loadNextPage();
                                    } else {
                                        // Without a network no request starts, so loading is
                                        // cleared here for a later scroll to retry; pageNo is
                                        // untouched because loadNextPage was not called.
                                        loading = false;
                                        adapter.setLoading(loading);
                                        ToastUtil.showShortToast("\u54ce\u5440\uff01\u7f51\u7edc\u51fa\u4e86\u70b9\u95ee\u9898");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * With next true the response is appended, otherwise it replaces the list; the caller must
     * have set pageNo and built the entity to match.
     */
    private void loadMembers(final boolean next, ListClassMemberManageEntity entity) {
        loading = true;
        adapter.setLoading(loading);
        // switch threads for the request and for the result
        Subscription subscription = classService.listClassMembers(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassMemberManageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        loading = false;
                        adapter.setLoading(loading);
                        // loadNextPage raised pageNo before the request, so a failure steps it
                        // back and the next scroll asks for the same page again, e.g. "3" fails
                        // and becomes "2"; the > 1 guard keeps it at 1 or more.
                        if (next && Integer.valueOf(pageNo) > 1) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlClassDetailPerson.setRefreshing(false);
                        ThrowableUtil.showSnackBar(t, rvClassDetailPerson);
                    }

                    @Override
                    public void onNext(ListClassMemberManageBean bean) {
                        // Every response clears loading and the spinner, whatever its result code.
                        loading = false;
                        srlClassDetailPerson.setRefreshing(loading);
                        adapter.setLoading(loading);
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getClassMemberList() != null) {
                                if (next) {
                                    // An empty next page keeps the rows already shown, and pageNo
                                    // is not stepped back here.
                                    if (!bean.getClassMemberList().isEmpty()) {
                                        adapter.addList(bean.getClassMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!bean.getClassMemberList().isEmpty()) {
                                        adapter.setList(bean.getClassMemberList());
                                    } else {
                                        adapter.setList(new ArrayList<>());
                                    }
                                }
                            } else {
                                adapter.setList(new ArrayList<>());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The subscription joins the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * Also resets pageNo to "1", so each refresh restarts paging from the first page.
     */
    private ListClassMemberManageEntity buildFirstPageEntity() {
        pageNo = "1";
        ListClassMemberManageEntity entity = new ListClassMemberManageEntity();
        entity.setClassId(classId);
        entity.setMemberRole("1");
        entity.setCurPageNo("1");
        entity.setPageSize("20");
        return entity;
    }

    /**
     * Uses pageNo as it stands, so it must run after pageNo has been raised.
     */
    private ListClassMemberManageEntity buildNextPageEntity() {
        ListClassMemberManageEntity entity = new ListClassMemberManageEntity();
        entity.setClassId(classId);
        entity.setMemberRole("1");
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        return entity;
    }

    private void loadNextPage() {
        // Raised before the entity is built, e.g. "1" becomes "2" and page 2 is requested.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadMembers(true, buildNextPageEntity());
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbClassDetailPerson, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", R.color.colorAccent);
    }
}
