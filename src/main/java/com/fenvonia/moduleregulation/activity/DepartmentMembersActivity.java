/*
 * Shows the members of one department in one of two ways: a grid with five tabs grouped by person
 * type, or a paged, searchable list. The "from" intent extra picks which of two remote endpoints
 * is called. onCreate reads the extras, wires both RecyclerViews and calls loadMembers, which
 * requests one first page and sorts each returned member into the per-type lists; after that, the
 * tab handlers only swap which list the grid adapter shows and send no request. Searching hides
 * the grid, resets pageNo to "1" and requests a page into the search adapter; scrolling to the end
 * of that list calls loadNextPage, which raises pageNo and appends the next page. The search,
 * paging and scroll code share the fields pageNo, searchText and loadingMore, and each
 * subscription is added to the compositeSubscription inherited from BaseActivity.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.fenvonia.moduleregulation.adapter.MemberAdapter;
import com.fenvonia.moduleregulation.adapter.MemberGridAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门成员
 */
public class DepartmentMembersActivity extends BaseActivity  {

    @BindView(R.id.tb_department_members)
    Toolbar tbDepartmentMembers;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    /**
     * Container of the tabbed grid; searchMembers hides it and shows rvSearch in its place.
     */
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    /**
     * The tab labels tv0 to tv3 select the person-type groups "0", "1", "2" and "4", and tv4
     * selects the enterprise manager group. The highlighted tab is drawn with setSelected(true)
     * and colorAccent; resetTabStyles returns all five to colorText3 first.
     */
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Label above the grid, set by each show method to the group title, a colon, the list size and
     * "人", for example "网络运输:3人".
     */
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    /**
     * Its visibility is toggled by searchTextWatcher as the user types or deletes in etSearch.
     */
    @BindView(R.id.ll_hint)
    LinearLayout llHint;

    private RegulationApi memberService;
    /**
     * Defaults to "2019" and is replaced only by a non-null "statsYear" extra. It is sent only in
     * unfinished-member requests, and it is forwarded to IndividualDetailActivity from both lists.
     */
    private String statsYear = "2019";
    /**
     * Either "total" or "unfinished" selects the endpoint and the set of lists. With any other
     * value, including null, loadMembers, loadNextPage and the tab handlers send nothing, and a
     * search only swaps the visible views.
     */
    private String fromSource;
    /**
     * Sent as the id of every request and forwarded as the "id" extra when a member is opened.
     */
    private String departmentId;
    private MemberAdapter searchAdapter;//搜索用MemberAdapter
    private MemberGridAdapter gridAdapter;//主界面用MemberGridAdapter

    /**
     * These five lists are filled only in "total" mode by the first response. Enterprise managers
     * are chosen by role type, independent of person type, so one member can appear both here and
     * in one of the person-type lists.
     */
    private List<ListMemberBean.MemberListBean> foodSafetyMembers;//食品安全管理员
    private List<ListMemberBean.MemberListBean> responsibleMembers;//负责人/业主/店长
    private List<ListMemberBean.MemberListBean> keyOperatorMembers;//关键环节操作人员及其他相关从业人员
    private List<ListMemberBean.MemberListBean> networkMembers;//网络运输
    private List<ListMemberBean.MemberListBean> enterpriseManagers;//企业管理员
    /**
     * The "unfinished"-mode counterparts of the lists above. There is no enterprise manager group
     * in this mode, so tv4 is hidden.
     */
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedFoodSafetyMembers;//未完成食品安全管理员
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedResponsibleMembers;//未完成负责人/业主/店长
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedKeyOperatorMembers;//未完成关键环节操作人员及其他相关从业人
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedNetworkMembers;//未完成网络运输

    /**
     * Page number of the search list, kept as a decimal string and converted with Integer.valueOf
     * for each increment or decrement. The grid's first load always asks for page "1" and never
     * reads this field.
     */
    private String pageNo = "1";
    /**
     * The trimmed query captured when a search is started. Later pages reuse it, so editing
     * etSearch without searching again does not change what the next page asks for.
     */
    private String searchText = "";
    /**
     * Guard for paging. The scroll listener starts a next page only while this is false. Each
     * paged request sets it to true, and a response or an error sets it back to false; each change
     * is mirrored to searchAdapter.
     */
    private boolean loadingMore;

    /**
     * Kept as fields because the scroll listener reads linearLayoutManager's child count, first
     * visible position and item count.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_members);
        ButterKnife.bind(this);

        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Obtains the RegulationApi implementation from the shared HttpMethod instance. All four
        // request methods below use it.
        memberService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create
                (RegulationApi.class);

        // The extra is read twice; the default year is overwritten only when the extra is present.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }

        fromSource = getIntent().getStringExtra("from");
        departmentId = getIntent().getStringExtra("id");
        gridAdapter = new MemberGridAdapter(this);
        // Span count 5 lays the grid out in five columns.
        gridLayoutManager = new GridLayoutManager(this, 5);
        rvMember.setAdapter(gridAdapter);
        rvMember.setLayoutManager(gridLayoutManager);

        searchAdapter = new MemberAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(searchAdapter);
        rvSearch.setLayoutManager(linearLayoutManager);

        foodSafetyMembers = new ArrayList<>();
        responsibleMembers = new ArrayList<>();
        keyOperatorMembers = new ArrayList<>();
        networkMembers = new ArrayList<>();
        enterpriseManagers = new ArrayList<>();
        unfinishedFoodSafetyMembers = new ArrayList<>();
        unfinishedResponsibleMembers = new ArrayList<>();
        unfinishedKeyOperatorMembers = new ArrayList<>();
        unfinishedNetworkMembers = new ArrayList<>();

        // The request is asynchronous. The tv4 highlighting below runs before any response
        // arrives, and the response handler may later move the highlight to another tab through
        // one of the show methods.
        loadMembers();

        tv4.setSelected(true);
        tv4.setTextColor(getResources().getColor(R.color.colorAccent));

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);
        // Tapping a search result opens IndividualDetailActivity with the fields held by the
        // tapped MemberAdapter holder. Any other holder type is ignored.
        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
          //在点击事件里打开个子活动
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MemberAdapter.MemberViewHolder) {
                    MemberAdapter.MemberViewHolder holder = (MemberAdapter.MemberViewHolder) vh;
                    Intent intent = new Intent(DepartmentMembersActivity.this,
                            IndividualDetailActivity.class);
                    intent.putExtra("id", departmentId);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    // The department id and stats year come from this activity; every other extra
                    // comes from the holder.
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("imageId", holder.imageId);
                    intent.putExtra("name", holder.name);
                    intent.putExtra("phone", holder.phone);
                    intent.putExtra("personType", holder.personType);
                    intent.putExtra("unitName", holder.unitName);
                    intent.putExtra("unitId", holder.unitIdentifier);

                    startActivity(intent);
                    //动画啊
                    overridePendingTransition(R.anim.slide_in_right, R
                            .anim.slide_out_left);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Grid taps open the same detail screen with the same set of extras, this time read from a
        // MemberGridAdapter holder.
        rvMember.addOnItemTouchListener(new ItemClickListener(rvMember) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MemberGridAdapter.MemberViewHolder) {
                    MemberGridAdapter.MemberViewHolder holder = (MemberGridAdapter
                            .MemberViewHolder) vh;

                    Intent intent = new Intent(DepartmentMembersActivity.this,
                            IndividualDetailActivity.class);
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
                    overridePendingTransition(R.anim.slide_in_right, R
                            .anim.slide_out_left);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Starts the next search page when all three conditions hold: the list scrolled downward
        // (dy > 0), no page is pending, and the visible child count plus the first visible
        // position reaches the item count. For example, with 20 items, 8 children and first
        // visible position 12, 8 + 12 = 20 ≥ 20, so it loads; at position 11, 19 < 20, so it does
        // not.
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && !loadingMore &&
                        (linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition())>= linearLayoutManager
                                .getItemCount()) {
                    // The flag is set at once, so further scroll callbacks in the same gesture do
                    // not queue a second page before the posted runnable runs.
                    loadingMore = true;
                    searchAdapter.setLoadingMore(loadingMore);
                    // Posting defers the network check and the request to a later main-thread
                    // message, outside the scroll callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication
                                    .getCurrentContext())) {
                                loadNextPage();
                            } else {
                                // Without a connection the flag is cleared so a later scroll can
                                // retry. pageNo is untouched because loadNextPage never ran.
                                loadingMore = false;
                                searchAdapter.setLoadingMore(loadingMore);
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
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
        // The return_regulation item starts RegulationActivity. Every item, this one included, is
        // still passed on to super.
        if (item.getItemId() == R.id.return_regulation) {
            startActivity(new Intent(this, RegulationActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Chooses the first-load endpoint from fromSource. In "unfinished" mode tv4 is hidden because
     * no enterprise manager group is built from that response.
     */
    private void loadMembers() {
        if ("total".equals(fromSource)) {
            requestMembers(buildFirstPageMemberEntity());
        } else if ("unfinished".equals(fromSource)) {
            tv4.setVisibility(View.GONE);
            requestUnfinishedMembers(buildFirstPageUnfinishedEntity());
        }
    }

    /**
     * Request for the grid's first load: page "1", with empty person type and search text. It
     * leaves the page size unset, unlike the paged builder below, which asks for 20.
     */
    private ListMemberEntity buildFirstPageMemberEntity() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText("");

        return entity;
    }

    /**
     * Used both for first search pages and for later pages. searchMembers sets pageNo to "1"
     * before calling it, and loadNextPage raises pageNo first.
     */
    private ListMemberEntity buildNextPageMemberEntity() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText(searchText);

        return entity;
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread. An error only
     * reveals the no-data panel and leaves the lists empty.
     */
    private void requestMembers(ListMemberEntity entity) {
        Subscription subscription = memberService.listUnitMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ListMemberBean) o);
                    }

                    public void handleResponse(ListMemberBean bean) {
                        // A result code of "00" takes the success path, "91" calls
                        // ReLoginUtil.reLogin, and any other code shows the no-data panel.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMemberList() != null) {
                                // First pass: a member whose role type list contains "9" is added
                                // to enterpriseManagers, whatever its person type.
                                for (ListMemberBean.MemberListBean memberListBean : bean
                                        .getMemberList()) {
                                    if (memberListBean.getRoleTypeList().contains("9")) {
                                        enterpriseManagers.add(memberListBean);
                                    }
                                }

                                // Second pass: person types "0", "1", "2" and "4" go to their own
                                // lists. Any other value matches no case and is left out of every
                                // person-type tab.
                                for (ListMemberBean.MemberListBean memberListBean : bean
                                        .getMemberList()) {
                                    switch (memberListBean.getPersonType()) {
                                        case "0"://食品安全管理员
                                            foodSafetyMembers.add(memberListBean);
                                            break;
                                        case "1"://负责人/业主/店长
                                            responsibleMembers.add(memberListBean);
                                            break;
                                        case "2"://关键环节操作人员及其他相关从业人员
                                            keyOperatorMembers.add(memberListBean);
                                            break;
                                        case "4"://网络运输
                                            networkMembers.add(memberListBean);
                                            break;
                                    }
                                }

                                // The grid first shows enterprise managers with their count,
                                // matching tv4 being highlighted in onCreate.
                                gridAdapter.setItems(enterpriseManagers);
                                tvMemberCount.setText("企业管理员:" + enterpriseManagers.size() + "人");

                                // If there are no managers, the first non-empty group in the order
                                // food safety, responsible, key operator, network is shown, and
                                // its tab is highlighted. If all are empty, the no-data panel
                                // appears. For example, 0 managers, 0 food safety and 3
                                // responsible members lead to showResponsibleMembers, the label
                                // "负责人/业主/店长:3人" and tv1 highlighted.
                                if (enterpriseManagers.isEmpty()) {
                                    if (foodSafetyMembers.isEmpty()) {
                                        if (responsibleMembers.isEmpty()) {
                                            if (keyOperatorMembers.isEmpty()) {
                                                if (networkMembers.isEmpty()) {
                                                    llDepartmentMembersNoData.setVisibility(View
                                                            .VISIBLE);
                                                } else {
                                                    showNetworkMembers();
                                                }
                                            } else {
                                                showKeyOperatorMembers();
                                            }
                                        } else {
                                            showResponsibleMembers();
                                        }
                                    } else {
                                        showFoodSafetyMembers();
                                    }
                                } else {
                                    llDepartmentMembersNoData.setVisibility(View.GONE);
                                }
                            } else {
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // Stored in the compositeSubscription inherited from BaseActivity, as every request here
        // is.
        compositeSubscription.add(subscription);
    }

    /**
     * Same as the first-page member request, plus statsYear, which only this endpoint receives.
     */
    private ListUnfinishedMemberEntity buildFirstPageUnfinishedEntity() {
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText("");
        entity.setStatsYear(statsYear);

        return entity;
    }

    /**
     * Paged form of the unfinished request: the current pageNo, a page size of 20, the stored
     * searchText and statsYear.
     */
    private ListUnfinishedMemberEntity buildNextPageUnfinishedEntity() {
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText(searchText);
        entity.setStatsYear(statsYear);

        return entity;
    }

    /**
     * Counterpart of requestMembers for the unfinished endpoint. It has no role-type pass, and the
     * grid starts on the food safety group.
     */
    private void requestUnfinishedMembers(ListUnfinishedMemberEntity entity) {
        Subscription subscription = memberService.listUnitUnfinishedMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ListUnfinishedMemberBean) o);
                    }

                    public void handleResponse(ListUnfinishedMemberBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMemberList() != null) {
                                for (ListUnfinishedMemberBean.MemberListBean memberListBean :
                                        bean.getMemberList()) {
                                    switch (memberListBean.getPersonType()) {
                                        case "0"://食品安全管理员
                                            unfinishedFoodSafetyMembers.add(memberListBean);
                                            break;
                                        case "1"://负责人/业主/店长
                                            unfinishedResponsibleMembers.add(memberListBean);
                                            break;
                                        case "2"://关键环节操作人员及其他相关从业人员
                                            unfinishedKeyOperatorMembers.add(memberListBean);
                                            break;
                                        case "4"://网络运输
                                            unfinishedNetworkMembers.add(memberListBean);
                                            break;
                                    }
                                }

                                // The food safety list is set directly rather than through
                                // showUnfinishedFoodSafetyMembers, so the tab highlighting is left
                                // as it was.
                                gridAdapter.setItems(unfinishedFoodSafetyMembers);
                                tvMemberCount.setText("食品安全管理员:" + unfinishedFoodSafetyMembers.size() +
                                        "人");

                                // Falls back in the order responsible, key operator, network when
                                // there are no food safety members, and shows the no-data panel
                                // when every group is empty.
                                if (unfinishedFoodSafetyMembers.isEmpty()) {
                                    if (unfinishedResponsibleMembers.isEmpty()) {
                                        if (unfinishedKeyOperatorMembers.isEmpty()) {
                                            if (unfinishedNetworkMembers.isEmpty()) {
                                                llDepartmentMembersNoData.setVisibility(View
                                                        .VISIBLE);
                                            } else {
                                                showUnfinishedNetworkMembers();
                                            }
                                        } else {
                                            showUnfinishedKeyOperatorMembers();
                                        }
                                    } else {
                                        showUnfinishedResponsibleMembers();
                                    }
                                } else {
                                    llDepartmentMembersNoData.setVisibility(View.GONE);
                                }
                            } else {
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

    /**
     * Fills the search list. With nextPage false the results replace the list; with nextPage true
     * they are appended. loadingMore is raised and pushed to the adapter before the request is
     * sent.
     */
    private void requestMembersPage(final boolean nextPage, ListMemberEntity entity) {
        loadingMore = true;
        searchAdapter.setLoadingMore(loadingMore);
        Subscription subscription = memberService.listUnitMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the flag is cleared, and for a next page the increment made
                        // by loadNextPage is undone, so the next scroll asks for the same page
                        // again. For example, pageNo "3" falls back to "2", and the next scroll
                        // raises it to "3" again.
                        loadingMore = false;
                        if (nextPage) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        searchAdapter.setLoadingMore(loadingMore);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ListMemberBean) o);
                    }

                    public void handleResponse(ListMemberBean bean) {
                        loadingMore = false;
                        searchAdapter.setLoadingMore(loadingMore);

                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMemberList() != null) {
                                // An empty next page shows the snackbar and keeps the raised
                                // pageNo. An empty first page clears the list and shows the
                                // no-data panel.
                                if (nextPage) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        searchAdapter.appendItems(bean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!bean.getMemberList().isEmpty()) {
                                        searchAdapter.setItems(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        searchAdapter.setItems(new ArrayList<ListMemberBean.MemberListBean>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null member list is treated like an empty first page, even
                                // when nextPage is true, so existing results are cleared.
                                searchAdapter.setItems(new ArrayList<ListMemberBean.MemberListBean>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // pageNo is not lowered on this path; only the re-login call happens
                            // after the flag is cleared.
                            ReLoginUtil.reLogin();
                        } else {
                            // Any other result code undoes the page increment as onError does, and
                            // also reveals the no-data panel over whatever results are already
                            // listed.
                            if (nextPage) {
                                pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                            }
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as requestMembersPage, calling the unfinished endpoint with a statsYear-bearing
     * entity. It fills the same searchAdapter with the same rules for appending, replacing,
     * undoing pageNo and re-login.
     */
    private void requestUnfinishedMembersPage(final boolean nextPage, ListUnfinishedMemberEntity entity) {
        loadingMore = true;
        searchAdapter.setLoadingMore(loadingMore);
        Subscription subscription = memberService.listUnitUnfinishedMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingMore = false;
                        if (nextPage) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        searchAdapter.setLoadingMore(loadingMore);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ListUnfinishedMemberBean) o);
                    }

                    public void handleResponse(ListUnfinishedMemberBean bean) {
                        loadingMore = false;
                        searchAdapter.setLoadingMore(loadingMore);
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMemberList() != null) {
                                if (nextPage) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        searchAdapter.appendItems(bean.getMemberList());
                                    } else {
                                        // As in the total variant, an empty next page leaves
                                        // pageNo raised, so the next scroll asks for the following
                                        // page.
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!bean.getMemberList().isEmpty()) {
                                        searchAdapter.setItems(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        searchAdapter.setItems(new ArrayList<ListMemberBean.MemberListBean>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                searchAdapter.setItems(new ArrayList<ListMemberBean.MemberListBean>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            if (nextPage) {
                                pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                            }
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // pageNo is kept as a decimal string, so "1" becomes "2". It is raised before the request
        // is built; an empty page does not lower it again, but a failed page does.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        // Both branches pass nextPage true, so results are appended and a failure lowers pageNo
        // back.
        if ("total".equals(fromSource)) {
            requestMembersPage(true, buildNextPageMemberEntity());
        } else if ("unfinished".equals(fromSource)) {
            requestUnfinishedMembersPage(true, buildNextPageUnfinishedEntity());
        }
    }

    private void showNoMoreData() {
        // The snackbar is anchored on the toolbar view and uses the accent colour.
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Only "total" mode has an enterprise manager group; in "unfinished" mode this tab is hidden
     * and the handler does nothing.
     */
    @OnClick(R.id.tv_4)
    public void onTv4Clicked() {
        if ("total".equals(fromSource)) {
            showEnterpriseManagers();
        }
    }

    /**
     * Every show method follows the same pattern as this one: give the list to the grid, set the
     * count label, show the no-data panel only when the list is empty, then clear all tabs and
     * highlight its own.
     */
    private void showEnterpriseManagers() {
        gridAdapter.setItems(enterpriseManagers);
        tvMemberCount.setText("企业管理员:" + enterpriseManagers.size() + "人");

        if (enterpriseManagers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv4.setSelected(true);
        tv4.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @OnClick(R.id.tv_0)
    public void onTv0Clicked() {
        if ("total".equals(fromSource)) {
            showFoodSafetyMembers();
        } else if ("unfinished".equals(fromSource)) {
            showUnfinishedFoodSafetyMembers();
        }
    }

    /**
     * The search button and the keyboard's search action both go through searchMembers.
     */
    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        searchMembers();
    }

    /**
     * Starts a fresh search. pageNo is reset before the entity is built, so the paged builder asks
     * for page "1" with size 20, and nextPage false makes the results replace the list.
     */
    private void searchMembers() {
        pageNo = "1";
        // The text is trimmed, so "  abc " is sent as "abc". An empty box is still sent, with an
        // empty search text.
        searchText = etSearch.getText().toString().trim();
        llMember.setVisibility(View.GONE);
        rvSearch.setVisibility(View.VISIBLE);

        if ("total".equals(fromSource)) {
            requestMembersPage(false, buildNextPageMemberEntity());
        } else if ("unfinished".equals(fromSource)) {
            requestUnfinishedMembersPage(false, buildNextPageUnfinishedEntity());
        }
    }

    /**
     * Handles only the IME search action: it runs the search, hides the soft keyboard and returns
     * true to consume the action. Any other action returns false and is left to default handling.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView
            .OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMembers();

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                return true;
            }

            return false;
        }
    };

    /**
     * In onTextChanged, count is the number of characters just inserted, not the length of the
     * field. Typing hides llHint, and any deletion (count 0) shows it again, even when text
     * remains.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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
     * Shows the "total"-mode food safety group on the grid and highlights tv0.
     */
    private void showFoodSafetyMembers() {
        gridAdapter.setItems(foodSafetyMembers);
        tvMemberCount.setText("食品安全管理员:" + foodSafetyMembers.size() + "人");

        if (foodSafetyMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv0.setSelected(true);
        tv0.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Same as showFoodSafetyMembers, but over the unfinished list; it also highlights tv0.
     */
    private void showUnfinishedFoodSafetyMembers() {
        gridAdapter.setItems(unfinishedFoodSafetyMembers);
        tvMemberCount.setText("食品安全管理员:" + unfinishedFoodSafetyMembers.size() + "人");

        if (unfinishedFoodSafetyMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv0.setSelected(true);
        tv0.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * The tab handlers only re-point the grid at lists already built by the first load; no request
     * is made.
     */
    @OnClick(R.id.tv_1)
    public void onTv1Clicked() {
        if ("total".equals(fromSource)) {
            showResponsibleMembers();
        } else if ("unfinished".equals(fromSource)) {
            showUnfinishedResponsibleMembers();
        }
    }

    /**
     * Shows the responsible group and highlights tv1. It is also called by the first-load fallback
     * when there are no managers or food safety members.
     */
    private void showResponsibleMembers() {
        gridAdapter.setItems(responsibleMembers);
        tvMemberCount.setText("负责人/业主/店长:" + responsibleMembers.size() + "人");

        if (responsibleMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv1.setSelected(true);
        tv1.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Unfinished counterpart of showResponsibleMembers, also reached from the fallback when there
     * are no unfinished food safety members.
     */
    private void showUnfinishedResponsibleMembers() {
        gridAdapter.setItems(unfinishedResponsibleMembers);
        tvMemberCount.setText("负责人/业主/店长:" + unfinishedResponsibleMembers.size() + "人");

        if (unfinishedResponsibleMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv1.setSelected(true);
        tv1.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @OnClick(R.id.tv_2)
    public void onTv2Clicked() {
        if ("total".equals(fromSource)) {
            showKeyOperatorMembers();
        } else if ("unfinished".equals(fromSource)) {
            showUnfinishedKeyOperatorMembers();
        }
    }

    /**
     * Shows the key operator group (person type "2") with its long title in the count label, and
     * highlights tv2.
     */
    private void showKeyOperatorMembers() {
        gridAdapter.setItems(keyOperatorMembers);
        tvMemberCount.setText("关键环节操作人员及其他相关从业人员:" + keyOperatorMembers.size() + "人");

        if (keyOperatorMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv2.setSelected(true);
        tv2.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Unfinished counterpart of showKeyOperatorMembers, with the same label text and tab.
     */
    private void showUnfinishedKeyOperatorMembers() {
        gridAdapter.setItems(unfinishedKeyOperatorMembers);
        tvMemberCount.setText("关键环节操作人员及其他相关从业人员:" + unfinishedKeyOperatorMembers.size() +
                "人");

        if (unfinishedKeyOperatorMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv2.setSelected(true);
        tv2.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @OnClick(R.id.tv_3)
    public void onTv3Clicked() {
        if ("total".equals(fromSource)) {
            showNetworkMembers();
        } else if ("unfinished".equals(fromSource)) {
            showUnfinishedNetworkMembers();
        }
    }

    /**
     * Shows the person type "4" group and highlights tv3. It is the last fallback before the
     * no-data panel.
     */
    private void showNetworkMembers() {
        gridAdapter.setItems(networkMembers);
        tvMemberCount.setText("网络运输:" + networkMembers.size() + "人");

        if (networkMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv3.setSelected(true);
        tv3.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Unfinished counterpart of showNetworkMembers, and the last unfinished fallback.
     */
    private void showUnfinishedNetworkMembers() {
        gridAdapter.setItems(unfinishedNetworkMembers);
        tvMemberCount.setText("网络运输:" + unfinishedNetworkMembers.size() + "人");

        if (unfinishedNetworkMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }

        resetTabStyles();
        tv3.setSelected(true);
        tv3.setTextColor(getResources().getColor(R.color.colorAccent));
    }



    /**
     * Returns every tab to unselected and colorText3. Each show method calls this before selecting
     * its own tab, so only one tab stays highlighted.
     */
    private void resetTabStyles() {
        tv0.setSelected(false);
        tv0.setTextColor(getResources().getColor(R.color.colorText3));
        tv1.setSelected(false);
        tv1.setTextColor(getResources().getColor(R.color.colorText3));
        tv2.setSelected(false);
        tv2.setTextColor(getResources().getColor(R.color.colorText3));
        tv3.setSelected(false);
        tv3.setTextColor(getResources().getColor(R.color.colorText3));
        tv4.setSelected(false);
        tv4.setTextColor(getResources().getColor(R.color.colorText3));
    }

    /**
     * Detaches the editor action listener and the text watcher from etSearch and drops the field
     * references, before the base class finishes its own teardown.
     */
    @Override
    protected void onDestroy() {
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroy();
    }
}
