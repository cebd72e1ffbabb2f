/*
 * Shows a searchable, paged list of a department's members and picks the full or the unfinished
 * list from the "from" extra. onCreate reads the intent extras, wires up the adapter and
 * listeners, then loads page one. Scrolling to the bottom calls loadNextPage, and the search
 * button or the keyboard search key calls search. Each request goes through requestMembers or
 * requestUnfinishedMembers, which share the loading flag, curPageNo and searchText with the scroll
 * listener and the request builders, and either replace or append adapter items depending on
 * loadMore. Tapping a row opens IndividualDetailActivity with data cached on that row's holder.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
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
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.MemberAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import java.util.ArrayList;

public class SpecialDepartmentMembersActivity extends BaseActivity {

    @BindView(R2.id.tb_department_members)
    Toolbar tbDepartmentMembers;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.ll_hint)
    LinearLayout llHint;
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R2.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R2.id.ll_member)
    LinearLayout llMember;
    @BindView(R2.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;

    private MemberAdapter memberAdapter;
    private RegulationApi memberService;
    private LinearLayoutManager layoutManager;

    private String departmentId;
    /**
     * Default year sent with unfinished-list requests and passed to the detail screen; it is
     * replaced only when the intent carries a non-null "statsYear".
     */
    private String statsYear = "2019";
    /**
     * Page number kept as a string because the request entities take strings; loadNextPage raises
     * it, a failed next-page request lowers it again, and search resets it to "1".
     */
    private String curPageNo = "1";
    /**
     * Trimmed text from the last search; next-page requests reuse it, so paging continues within
     * the search results.
     */
    private String searchText = "";
    /**
     * Either "total" or "unfinished"; any other value, null included, makes loadMembers,
     * loadNextPage and search send no request.
     */
    private String listType;
    /**
     * Count supplied by the caller and shown as-is in the header after each successful response;
     * it is never read from the response.
     */
    private String totalCount;

    /**
     * True while a request is pending or in flight; the scroll listener checks it so further
     * scrolling starts no other page until it is cleared.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_department_members);
        ButterKnife.bind(this);

        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        memberService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);

        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }

        // 列表类型: total 或 unfinished
        listType = getIntent().getStringExtra("from");
        departmentId = getIntent().getStringExtra("id");
        totalCount = getIntent().getStringExtra("count");

        memberAdapter = new MemberAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(memberAdapter);
        rvSearch.setLayoutManager(layoutManager);

        // The adapter and layout manager must be set before this call because the response
        // callbacks write into memberAdapter.
        loadMembers();

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);

        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only MemberViewHolder rows open the detail screen; taps on other holder types do
                // nothing.
                if (viewHolder instanceof MemberAdapter.MemberViewHolder) {
                    MemberAdapter.MemberViewHolder holder = (MemberAdapter.MemberViewHolder) viewHolder;
                    Intent intent = new Intent(SpecialDepartmentMembersActivity.this, IndividualDetailActivity.class);
                    // The detail screen gets the department id as "id" plus the member fields
                    // cached on the tapped holder.
                    intent.putExtra("id", departmentId);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("imageId", holder.imageId);
                    intent.putExtra("name", holder.name);
                    intent.putExtra("phone", holder.phone);
                    intent.putExtra("personType", holder.personType);
                    intent.putExtra("unitName", holder.unitName);
                    intent.putExtra("unitId", holder.unitIdentifier);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, and none while a request is running.
                if (dy > 0 && !loading) {
                    // 滑动到列表底部时加载下一页
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // The flag is set before posting so scroll events that arrive in the
                        // meantime cannot post a second load.
                        loading = true;
                        memberAdapter.setLoadingMore(loading);
                        // Defers the network check and request to a later pass of the main looper
                        // instead of running them inside the scroll callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    loading = false;
                                    memberAdapter.setLoadingMore(loading);
                                }
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_return_regulation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens RegulationActivity, but every item, this one included, still falls through to the
        // base handling.
        if (item.getItemId() == R.id.return_regulation) {
            startActivity(new Intent(this, RegulationActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests page one for the current list type; the first-page builders ignore curPageNo and
     * searchText.
     */
    private void loadMembers() {
        if ("total".equals(listType)) {
            requestMembers(false, buildFirstPageMemberEntity());
        } else if ("unfinished".equals(listType)) {
            requestUnfinishedMembers(false, buildFirstPageUnfinishedEntity());
        }
    }

    /**
     * First-page request: page "1", no page size, person type "5" and empty search text, which
     * differs from the next-page builder.
     */
    private ListMemberEntity buildFirstPageMemberEntity() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(departmentId);

        entity.setPersonType("5");
        entity.setSearchText("");

        return entity;
    }

    /**
     * Builds a request from the shared paging state: current curPageNo, fixed page size "20",
     * empty person type and the last searchText. search also uses it for its page-one request.
     */
    private ListMemberEntity buildNextPageMemberEntity() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setId(departmentId);

        entity.setPersonType("");
        entity.setSearchText(searchText);

        return entity;
    }

    /**
     * Same as buildFirstPageMemberEntity, with statsYear added for the unfinished list.
     */
    private ListUnfinishedMemberEntity buildFirstPageUnfinishedEntity() {
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(departmentId);

        entity.setPersonType("5");
        entity.setSearchText("");
        entity.setStatsYear(statsYear);

        return entity;
    }

    /**
     * Unfinished-list counterpart of buildNextPageMemberEntity, with statsYear added.
     */
    private ListUnfinishedMemberEntity buildNextPageUnfinishedEntity() {
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setId(departmentId);

        entity.setPersonType("");
        entity.setSearchText(searchText);
        entity.setStatsYear(statsYear);

        return entity;
    }

    /**
     * Sends one member-list request on an IO thread and handles the result on the main thread.
     * loadMore decides whether a successful list is appended or replaces the adapter contents, and
     * whether a failure rolls curPageNo back.
     */
    private void requestMembers(final boolean loadMore, ListMemberEntity entity) {

        // Set here as well so a first-page or search request also blocks scroll-triggered paging.
        loading = true;
        memberAdapter.setLoadingMore(loading);
        Subscription subscription = memberService.listUnitMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the flag; for a next-page request curPageNo steps back, e.g. "4"
                        // to "3", so the next bottom scroll asks for the same page again.
                        loading = false;
                        memberAdapter.setLoadingMore(loading);
                        if (loadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber delivers Object, so the result is cast to
                        // ListMemberBean here.
                        handleMembers((ListMemberBean) o);
                    }

                    public void handleMembers(ListMemberBean bean) {
                        loading = false;
                        memberAdapter.setLoadingMore(loading);

                        // Only result "00" updates the list; "91" sends the user to log in again,
                        // and any other code shows the empty view while existing adapter items
                        // stay.
                        if ("00".equals(bean.getResultCd())) {
                            tvMemberCount.setText("总人数：" + totalCount + "人");

                            if (bean.getMemberList() != null) {
                                // An empty next page leaves the list unchanged and shows a
                                // snackbar, while curPageNo keeps its increment.
                                if (loadMore) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(bean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    // An empty first page shows the empty view and clears the
                                    // adapter's previous items.
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.setItems(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setItems(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null list is handled like an empty first page whether or not
                                // loadMore is set.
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
        // Tracked in compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as requestMembers, but against listUnitUnfinishedMember and
     * ListUnfinishedMemberBean; both handlers have the same branches.
     */
    private void requestUnfinishedMembers(final boolean loadMore, ListUnfinishedMemberEntity entity) {

        loading = true;
        memberAdapter.setLoadingMore(loading);

        Subscription subscription = memberService.listUnitUnfinishedMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        memberAdapter.setLoadingMore(loading);
                        if (loadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUnfinishedMembers((ListUnfinishedMemberBean) o);
                    }

                    public void handleUnfinishedMembers(ListUnfinishedMemberBean bean) {
                        loading = false;
                        memberAdapter.setLoadingMore(loading);

                        // Same result-code branches as handleMembers.
                        if ("00".equals(bean.getResultCd())) {
                            tvMemberCount.setText("总人数：" + totalCount + "人");

                            if (bean.getMemberList() != null) {
                                if (loadMore) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(bean.getMemberList());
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
        compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // Parses and increments the page number, e.g. "3" becomes "4". curPageNo is only ever "1"
        // or a value incremented here or lowered after a failed page, so the parse sees digits.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);

        // The next-page builders read the incremented curPageNo, so the increment has to come
        // before the build.
        if ("total".equals(listType)) {
            requestMembers(true, buildNextPageMemberEntity());
        } else if ("unfinished".equals(listType)) {
            requestUnfinishedMembers(true, buildNextPageUnfinishedEntity());
        }
    }

    /**
     * The snackbar is anchored to the toolbar view.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Called through the generated view binding, whose click listener is debounced.
     */
    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    /**
     * Restarts from page one with the trimmed field text and replaces the adapter contents, since
     * loadMore is false. An empty field searches with empty text. It hides llMember and shows the
     * list before sending the request.
     */
    private void search() {
        llMember.setVisibility(View.GONE);

        // Reset before building because the next-page builders read curPageNo.
        curPageNo = "1";
        searchText = etSearch.getText().toString().trim();

        llMember.setVisibility(View.GONE);
        rvSearch.setVisibility(View.VISIBLE);

        if ("total".equals(listType)) {
            requestMembers(false, buildNextPageMemberEntity());
        } else if ("unfinished".equals(listType)) {
            requestUnfinishedMembers(false, buildNextPageUnfinishedEntity());
        }
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters this change inserted, not the field's length: the
            // hint hides when characters were inserted and shows for a change that only deletes.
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

    /**
     * Handles only the keyboard search action; returning false for any other action leaves it to
     * the field's default handling.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        // Removes both listeners from etSearch and drops the fields' references before the base
        // class teardown runs.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);

        searchTextWatcher = null;

        super.onDestroy();
    }

}
