/*
 * Shows a paged, searchable list of members for the intent's id and statistics year, requested
 * through listUnitUnfinishedMember 20 rows at a time. onCreate loads page 1, search() restarts at
 * page 1 with the trimmed field text, and a downward scroll to the last item calls loadNextPage().
 * All three go through buildRequest() and loadMembers(). They share pageNo, searchText, statsYear
 * and a loading flag that keeps scroll loads from overlapping. Errors show a toast through
 * ThrowableUtil and, for next pages, lower pageNo again.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.UnfinishedMemberAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import java.util.ArrayList;

public class UnfinishedMemberListActivity extends BaseActivity {
    @BindView(R2.id.tb_unfinished_member_list)
    Toolbar tbUnfinishedMemberList;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.ll_hint)
    LinearLayout llHint;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R2.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    private RegulationApi memberApi;

    /**
     * Default year sent with every request, unless onCreate finds a non-null "statsYear" extra.
     */
    private String statsYear = "2019";
    private String memberId;
    /**
     * Trimmed text of the last submitted search. Only search() sets it, so typing alone does not
     * change later next-page requests.
     */
    private String searchText = "";
    /**
     * The page number is kept as a decimal string for the request entity. search() resets it to
     * "1", loadNextPage() raises it by one and a failed next page lowers it again.
     */
    private String pageNo = "1";
    /**
     * Set while a load is pending or scheduled. onScrolled checks it, so one scroll to the bottom
     * starts only one next-page request.
     */
    private boolean loading;
    private UnfinishedMemberAdapter memberAdapter;
    private LinearLayoutManager layoutManager;
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The search key runs the search, hides the soft keyboard and returns true to consume
            // the action. Other actions return false for the EditText's normal handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }

            return false;
        }
    };
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters just inserted. The hint hides on typing and shows
            // again on a change that inserts nothing, such as a deletion.
            if (count > 0) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfinished_member_list);
        ButterKnife.bind(this);

        tbUnfinishedMemberList.setTitle("未完成人员");
        setSupportActionBar(tbUnfinishedMemberList);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.memberApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);

        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        // May be null if the extra is absent, and is then sent as null in every request.
        memberId = getIntent().getStringExtra("id");
        this.memberAdapter = new UnfinishedMemberAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);

        rvSearch.setAdapter(memberAdapter);
        rvSearch.setLayoutManager(layoutManager);

        // The first load uses pageNo "1" and an empty searchText, and replaces the list.
        loadMembers(false, buildRequest());

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && !loading) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // With 20 items, first visible position 12 and 8 children, 12 + 8 = 20 >= 20,
                    // so the last item is on screen and a load starts.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Set before the posted Runnable runs, so later scroll events cannot queue
                        // a second load in the meantime.
                        loading = true;
                        memberAdapter.setLoadMoreVisible(loading);
                        // The network check and loadNextPage run on a later pass of the main loop,
                        // outside the scroll callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    // No request is made here, so loading must be cleared or
                                    // scrolling could never start another load.
                                    loading = false;
                                    memberAdapter.setLoadMoreVisible(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 组织请求实体
     *
     * @return ListUnfinishedMemberEntity
     */
    private ListUnfinishedMemberEntity buildRequest() {
        ListUnfinishedMemberEntity memberEntity = new ListUnfinishedMemberEntity();
        memberEntity.setCurPageNo(pageNo);
        memberEntity.setPageSize("20");
        memberEntity.setId(memberId);
        memberEntity.setPersonType("");
        memberEntity.setSearchText(searchText);
        // Unlike the page and search text, statsYear stays fixed after onCreate.
        memberEntity.setStatsYear(statsYear);
        return memberEntity;
    }

    /**
     * 加载人员列表
     *
     * @param isLoadMore 是否加载下一页
     */
    private void loadMembers(final boolean isLoadMore, ListUnfinishedMemberEntity memberEntity) {
        // The indicator also shows for first loads and searches. onError and handleResponse both
        // clear it.
        loading = true;
        memberAdapter.setLoadMoreVisible(loading);
        Subscription subscription = memberApi
                .listUnitUnfinishedMember(memberEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnfinishedMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        memberAdapter.setLoadMoreVisible(loading);
                        // Steps back from the current pageNo, not from the page the request asked
                        // for, and leaves "1" as is. A failed request for "3" turns pageNo "3"
                        // into "2".
                        if (isLoadMore && Integer.valueOf(pageNo) > 1) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(ListUnfinishedMemberBean listMemberBean) {
                        handleResponse(listMemberBean);
                    }

                    public void handleResponse(ListUnfinishedMemberBean bean) {
                        loading = false;
                        memberAdapter.setLoadMoreVisible(loading);
                        // Only "00" updates the list. "91" calls ReLoginUtil.reLogin(), and any
                        // other code shows the no-data view and keeps the current rows.
                        if ("00".equals(bean.getResultCd())) {

                            if (bean.getMemberList() != null) {
                                // A next page appends its rows. An empty next page only shows the
                                // snackbar, and pageNo keeps its raised value.
                                if (isLoadMore) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.addItems(bean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.setItems(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setItems(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null list is treated like an empty one, even for a next page,
                                // so the current rows are cleared.
                                memberAdapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Registered with the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Turns "1" into "2". pageNo is only ever set to decimal numbers, so it stays numeric.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadMembers(true, buildRequest());
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbUnfinishedMemberList, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    private void search() {
        // Resetting to "1" before buildRequest makes every search start at the first page.
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        loadMembers(false, buildRequest());
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached before super.onDestroy(), so the EditText no longer holds these
        // anonymous listeners, which reference this activity.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroy();
    }
}
