/*
 * Shows a paged, searchable list of a unit's members for one stats year, fetched with
 * RegulationApi.listUnitUnfinishedMember. onCreate reads the unit id and optional year from the
 * intent, sets up the list and loads page one. Pull-to-refresh, onRestart and the search action
 * restart from page one, while scrolling to the bottom asks for the next page. Every request goes
 * through requestMembers, which raises loading and the footer, then replaces or appends adapter
 * items on the main thread. pageNo and searchText are shared state: loadFirstPage and search reset
 * them, loadNextPage advances pageNo, and a failed append steps it back.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.RefreshEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.adapter.MemberListAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单位  人员移除列表
 */

public class UnitPersonnelRemovedActivity extends BaseActivity {

    /**
     * Created in onCreate from HttpMethod's shared instance; every list request goes through it.
     */
    private RegulationApi regulationApi;
    @BindView(R.id.tb_department_members)
    Toolbar tbDepartmentMembers;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    @BindView(R.id.srl_personnel_list)
    SwipeRefreshLayout srlPersonnelList;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private MemberListAdapter memberAdapter;
    /**
     * The scroll listener reads this to decide when the bottom of the list has been reached.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Gates scroll-triggered paging. It becomes true when a request starts and false again in
     * onNext, onError or when the device is offline.
     */
    private boolean loading;

    /**
     * Used unless the intent carries a "statsYear" extra; it is sent with every request and
     * forwarded to the detail screen.
     */
    private String statsYear = "2019";
    /**
     * Kept as a string because the request entity takes strings; loadNextPage parses and
     * increments it, e.g. "1" becomes "2".
     */
    private String pageNo = "1";
    /**
     * Filter used when paging. loadFirstPage clears it, so after a refresh further pages are
     * fetched unfiltered even if the search box still holds text.
     */
    private String searchText = "";
    /**
     * Taken from the "id" extra, stays null if that extra is absent, and is sent as the entity's
     * id.
     */
    private String unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unit_personnel_removed);


        ButterKnife.bind(this);

        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        srlPersonnelList.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner's resting position 24dp below the top, converted to pixels for this
        // screen; at density 2.0 that is 48 px.
        srlPersonnelList.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));

        regulationApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);

        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        unitId = getIntent().getStringExtra("id");
        memberAdapter = new MemberListAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(memberAdapter);
        rvSearch.setLayoutManager(layoutManager);

        loadFirstPage();

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);
        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // If any row had a swipe menu open, this tap only closes it and does not open the
                // detail screen.
                if (memberAdapter.closeAllSwipeLayouts()) {
                    return;
                }
                // Only member rows open details; other holder types are ignored.
                if (vh instanceof MemberListAdapter.MemberViewHolder) {
                    MemberListAdapter.MemberViewHolder holder = (MemberListAdapter.MemberViewHolder) vh;
                    Intent intent = new Intent(UnitPersonnelRemovedActivity.this, IndividualDetailActivity.class);
                    // "id" carries this screen's unit id while "unitId" carries the row's
                    // attentionUnitId; "index" is the row's adapter position.
                    intent.putExtra("id", unitId);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("imageId", holder.imageId);
                    intent.putExtra("name", holder.name);
                    intent.putExtra("phone", holder.phone);
                    intent.putExtra("personType", holder.personType);
                    intent.putExtra("unitName", holder.unitName);
                    intent.putExtra("unitId", holder.attentionUnitId);
                    intent.putExtra("index", holder.getAdapterPosition());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        srlPersonnelList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posted to the main thread's queue, so it runs after onRefresh returns. It
                // broadcasts a RefreshEvent to other subscribers, then reloads page one and drops
                // any search filter.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new RefreshEvent());
                        srlPersonnelList.setRefreshing(true);
                        loadFirstPage();
                    }
                });
            }
        });

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // The bottom counts as reached when the visible children plus the first
                    // visible position cover the item count. For example, 20 items with 8 visible
                    // from position 12 gives 20 >= 20. The loading check stops a second request
                    // while one is in flight.
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()
                            >= layoutManager.getItemCount()) {
                        // Set before posting so later scroll events in the same gesture cannot
                        // queue another page request.
                        loading = true;
                        memberAdapter.setShowFooter(loading);

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The network is checked before asking for the next page. Offline,
                                // a toast is shown and the footer is hidden.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    loading = false;
                                    memberAdapter.setShowFooter(loading);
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
        // Opens RegulationActivity; this selection, like every other item, is still passed to
        // super afterwards.
        if (item.getItemId() == R.id.return_regulation) {
            Intent intent = new Intent(UnitPersonnelRemovedActivity.this, RegulationActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed; other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();

                // Hide soft input.
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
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

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Input of only whitespace counts as empty, so the icon and the tvSearch label
            // reappear.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Resets both paging fields so later scroll paging continues from page one with no filter,
     * which matches the unfiltered entity built below.
     */
    private void loadFirstPage() {
        pageNo = "1";
        searchText = "";
        requestMembers(false, buildFirstPageEntity());
    }

    /**
     * Always asks for page "1" with 20 per page, no person type and no search text, whatever
     * pageNo and searchText hold.
     */
    private ListUnfinishedMemberEntity buildFirstPageEntity() {
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo("1");
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setPersonType("");
        entity.setSearchText("");

        entity.setStatsYear(statsYear);
        return entity;
    }

    /**
     * Reads pageNo and searchText, so search and loadNextPage must update those fields before
     * calling this.
     */
    private ListUnfinishedMemberEntity buildSearchEntity() {
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setPersonType("");
        entity.setSearchText(searchText);

        entity.setStatsYear(statsYear);
        return entity;
    }

    /**
     * append chooses between adding to the current items and replacing them. loading is raised
     * here for every request path, not only for scroll paging.
     */
    private void requestMembers(final boolean append, ListUnfinishedMemberEntity entity) {
        loading = true;
        memberAdapter.setShowFooter(loading);

        // The request runs on the IO scheduler and the callbacks run on the main thread, where
        // they touch views.
        Subscription subscription = regulationApi.listUnitUnfinishedMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnfinishedMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears loading, the refresh spinner and the footer, then shows the
                        // no-data panel.
                        loading = false;
                        // A failed next-page request undoes loadNextPage's increment, e.g. "3"
                        // back to "2", so the next scroll asks for the same page again.
                        if (append) {
                            pageNo = String.valueOf((Integer.valueOf(pageNo) - 1));
                        }
                        srlPersonnelList.setRefreshing(loading);
                        memberAdapter.setShowFooter(loading);

                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListUnfinishedMemberBean bean) {
                        loading = false;
                        srlPersonnelList.setRefreshing(loading);
                        memberAdapter.setShowFooter(loading);

                        // "00" uses the member list, "91" calls ReLoginUtil.reLogin without
                        // touching the list, and any other code shows the no-data panel and leaves
                        // the current items.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMemberList() != null) {
                                // When appending, an empty page leaves the items as they are and
                                // shows a snackbar; pageNo stays advanced.
                                if (append) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(bean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    // When replacing, an empty list clears the adapter and shows
                                    // the no-data panel, while a non-empty one hides it.
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.setItems(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setItems(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null member list clears the adapter and shows the no-data
                                // panel whether or not this was an append.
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
        // Added to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // Advanced before the request; requestMembers' onError steps it back if the append fails.
        pageNo = String.valueOf((Integer.valueOf(pageNo) + 1));
        requestMembers(true, buildSearchEntity());
    }

    private void showNoMoreData() {
        // Anchored to the toolbar and tinted with the accent colour.
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    private void search() {
        pageNo = "1";
        // The text is trimmed, so a box holding only spaces searches with an empty filter, the
        // same as the unfiltered list.
        searchText = etSearch.getText().toString().trim();
        requestMembers(false, buildSearchEntity());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads page one and drops any search filter.
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        // Both search listeners are detached from etSearch and their fields nulled before
        // super.onDestroy runs.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);

        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;

        super.onDestroy();

    }
}
