/*
 * Shows a paged, searchable list of members for the id passed in the intent. onCreate wires up the
 * views and loads page 1. search(), run by the keyboard search key or the button, starts again at
 * page 1 with the trimmed field text. A downward scroll that reaches the last item calls
 * loadNextPage(). Every path goes through buildRequest() and loadMembers(), which share the
 * pageNo, searchText and loading fields. A failed or empty next page moves pageNo back through
 * rollBackPage().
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
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.TotalMemberAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;

import java.util.ArrayList;

public class TotalMemberListActivity extends BaseActivity {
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
    /**
     * Created in onCreate from HttpMethod; its listUnitMember call returns the Observable that
     * loadMembers subscribes to.
     */
    private RegulationApi memberApi;

    private String statsYear;
    private String memberId;
    /**
     * Trimmed text of the last submitted search. Only search() sets it, so typing in the field
     * does not change later next-page requests.
     */
    private String searchText = "";
    private String pageNo = "1";
    /**
     * Set when a load is started or scheduled, and cleared when its response or error arrives.
     * onScrolled checks it, so one scroll to the bottom starts one next-page request, not one per
     * scroll event.
     */
    private boolean loading;
    private TotalMemberAdapter memberAdapter;
    private LinearLayoutManager layoutManager;
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The search key runs the search, hides the soft keyboard and returns true to consume
            // the action. Any other action returns false, so the EditText handles it normally.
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
            // count is the number of characters just inserted. The hint hides on typing or pasting
            // and shows again on a change that inserts nothing, such as a deletion.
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
        setContentView(R.layout.activity_total_member_list);
        ButterKnife.bind(this);

        tbUnfinishedMemberList.setTitle("人员列表");
        setSupportActionBar(tbUnfinishedMemberList);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.memberApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);
        memberId = getIntent().getStringExtra("id");

        // 获取年限
        statsYear = getIntent().getStringExtra("statsYear");

        this.memberAdapter = new TotalMemberAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);

        rvSearch.setAdapter(memberAdapter);
        rvSearch.setLayoutManager(layoutManager);

        // The first load uses pageNo "1" and an empty searchText, and replaces the list rather
        // than appending to it.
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

                    // Fires when the last laid-out child reaches the end of the data: with 20
                    // items, first visible position 12 and 8 children, 12 + 8 = 20 >= 20 starts a
                    // load.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Set before the posted Runnable runs, so scroll events in the gap cannot
                        // queue a second next-page load.
                        loading = true;
                        memberAdapter.setLoadMoreVisible(loading);
                        // Posted to a Handler on the current thread, so the network check and
                        // loadNextPage run on a later pass of the main loop, outside the scroll
                        // callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    // Without a connection no request is made, so loading must be
                                    // cleared here or scrolling could never trigger a load again.
                                    loading = false;
                                    memberAdapter.setLoadMoreVisible(loading);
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
     * @return ListMemberEntity
     */
    private ListMemberEntity buildRequest() {
        ListMemberEntity memberEntity = new ListMemberEntity();
        memberEntity.setCurPageNo(pageNo);
        // Each request asks for 20 rows of page pageNo, with the current searchText and an empty
        // person type.
        memberEntity.setPageSize("20");
        memberEntity.setId(memberId);
        memberEntity.setPersonType("");
        memberEntity.setSearchText(searchText);
        return memberEntity;
    }

    /**
     * 加载人员列表
     *
     * @param isLoadMore 是否加载下一页
     */
    private void loadMembers(final boolean isLoadMore, ListMemberEntity memberEntity) {
        // The indicator is shown for first loads and searches too, not only next pages. onError
        // and handleResponse both clear it.
        loading = true;
        memberAdapter.setLoadMoreVisible(loading);
        // Captured before the request so rollBackPage can tell whether pageNo has moved since, for
        // example after a search reset it to "1".
        final String requestedPage = pageNo;
        Subscription subscription = memberApi
                .listUnitMember(memberEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        memberAdapter.setLoadMoreVisible(loading);
                        // Only next-page loads roll back, so a failed first load or search leaves
                        // pageNo at "1".
                        if (isLoadMore) {
                            rollBackPage(requestedPage);
                        }
                    }

                    @Override
                    public void onNext(ListMemberBean listMemberBean) {
                        handleResponse(listMemberBean);
                    }

                    public void handleResponse(ListMemberBean bean) {
                        loading = false;
                        memberAdapter.setLoadMoreVisible(loading);
                        // Only "00" updates the list. "91" calls ReLoginUtil.reLogin(), and any
                        // other code shows the no-data view without clearing the current rows.
                        if ("00".equals(bean.getResultCd())) {

                            if (bean.getMemberList() != null) {
                                // A next page appends its rows. An empty next page puts pageNo
                                // back to the last page that had rows and shows a snackbar.
                                if (isLoadMore) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.addItems(bean.getMemberList());
                                    } else {
                                        rollBackPage(requestedPage);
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
                            if (isLoadMore) {
                                rollBackPage(requestedPage);
                            }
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
        // Turns "1" into "2". Integer.valueOf needs pageNo to be numeric; it is only ever set here,
        // in rollBackPage and to "1".
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadMembers(true, buildRequest());
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbUnfinishedMemberList, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Lowers pageNo only if it still equals the page the request asked for. A failed request for
     * "3" turns "3" into "2". If a search has since reset pageNo to "1", it no longer matches and
     * nothing changes.
     */
    private void rollBackPage(String requestedPage) {
        if (requestedPage.equals(pageNo)) {
            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
        }
    }

    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    private void search() {
        // Resetting to "1" before buildRequest makes every search start at the first page, and
        // isLoadMore false makes it replace the rows.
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
