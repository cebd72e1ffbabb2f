/*
 * Shows one unit's members in a paged RecyclerView, taken from one of two endpoints chosen by the
 * "from" extra ("total" or "unfinished"); any other value sends no request. onCreate reads the
 * extras, wires the adapter and listeners, and starts the first load. A search reloads page 1 with
 * the typed text, and scrolling to the end asks for the next page with that same text. The loading
 * flag, pageNo and searchText are shared by the scroll listener, search and both request methods:
 * loading blocks overlapping page loads, and a failed next page rolls pageNo back. Tapping a row
 * opens a detail screen with that member's and the unit's data.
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
import com.fenvonia.moduleregulation.adapter.AdminMemberAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.entity.ListAdminMemberEntity;
import com.fenvonia.moduleregulation.entity.ListAdminUnfinishedMemberEntity;

import java.util.ArrayList;

/**
 * Each request's Subscription is added to the inherited compositeSubscription.
 */
public class AdminMembersActivity extends BaseActivity {

    @BindView(R2.id.tb_department_members)
    Toolbar tbDepartmentMembers;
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
     * Kept unless the intent carries a "statsYear" extra; sent with every "unfinished" request and
     * passed on to the detail screen.
     */
    private String statsYear = "2019";
    /**
     * Read from the "from" extra; loadMembers, loadNextPage and search all branch on it.
     */
    private String sourceType;
    private String unitId;
    private String unitName;
    private String unitImageId;
    private String manager;
    private String classAdminId;

    private RegulationApi memberService;

    private AdminMemberAdapter memberAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * True from the start of a request until its response or error is handled; while it is set,
     * scrolling does not start another page load.
     */
    private boolean loading;
    /**
     * Page number kept as a string and parsed with Integer.valueOf to step it up in loadNextPage
     * or back down after a failed next page.
     */
    private String pageNo = "1";
    /**
     * Trimmed text of the last search, so next-page requests keep paging within that search; the
     * first load uses an empty string instead.
     */
    private String searchText = "";

    /**
     * Consumes only the keyboard's search action; returning false for other actions leaves them to
     * the default handling.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();

                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                return true;
            }
            return false;
        }
    };
    /**
     * count is the number of characters just inserted, so any insertion hides llHint, and a
     * deletion (count 0) shows it again whatever text remains.
     */
    private TextWatcher textWatcher = new TextWatcher() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_members);
        ButterKnife.bind(this);
        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Built before loadMembers runs, because both request methods call it.
        memberService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);
        // A missing extra leaves the default year in place.
        if( getIntent().getStringExtra("statsYear") != null ){
            this.statsYear = getIntent().getStringExtra("statsYear");
        }
        sourceType = getIntent().getStringExtra("from");
        unitId = getIntent().getStringExtra("id");
        unitName = getIntent().getStringExtra("unitName");
        unitImageId = getIntent().getStringExtra("imageId");
        manager = getIntent().getStringExtra("manager");
        classAdminId = getIntent().getStringExtra("classAdminId");

        // The adapter must exist before loadMembers, since each request shows the adapter's footer
        // straight away.
        memberAdapter = new AdminMemberAdapter(this, unitName);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(memberAdapter);
        rvSearch.setLayoutManager(layoutManager);

        loadMembers();

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);

        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Other holder types are ignored; the detail screen gets the tapped row's
                // memberRoleId, imageId, name and phone plus this screen's unit data.
                if (vh instanceof AdminMemberAdapter.MemberViewHolder) {

                    AdminMemberAdapter.MemberViewHolder viewHolder = (AdminMemberAdapter.MemberViewHolder) vh;
                    Intent intent = new Intent(AdminMembersActivity.this, AdminIndividualDetailActivity.class);
                    intent.putExtra("id",unitId);
                    intent.putExtra("memberRoleId", viewHolder.memberRoleId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("imageId", viewHolder.imageId);
                    intent.putExtra("name", viewHolder.name);
                    intent.putExtra("phone", viewHolder.phone);
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("unitId",unitId);
                    intent.putExtra("unitImageId", unitImageId);
                    intent.putExtra("manager",manager);
                    intent.putExtra("classAdminId",classAdminId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the list is scrolled down to its end
                if (dy > 0) {
                    if (!loading) {
                        // Fires when the last child reaches the end of the data, for example 8
                        // visible children starting at position 42 with 50 items gives 50 >= 50.
                        // Only downward scrolls (dy > 0) are checked.
                        if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >=
                                layoutManager.getItemCount()) {
                            // Set at once, before the posted runnable runs, so further scroll
                            // events in the meantime do not queue more loads.
                            loading = true;
                            memberAdapter.setShowFooter(loading);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Without a connection, loadNextPage is never called, so
                                    // pageNo is unchanged; loading is cleared so a later scroll
                                    // can try again.
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                        loadNextPage();
                                    } else {
                                        loading = false;
                                        memberAdapter.setShowFooter(loading);
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_return_admin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.return_admin) {
            // Starts AdminActivity on top without finishing this one; the item is still passed to
            // super.
            Intent intent = new Intent(this,AdminActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * First load: page 1 with an empty search text, shown as a replacement of the rows rather than
     * appended.
     */
    private void loadMembers() {
        if ("total".equals(sourceType)) {
            requestMembers(false, createTotalEntity());
        } else if ("unfinished".equals(sourceType)) {
            requestUnfinishedMembers(false, createUnfinishedEntity());
        }
    }

    /**
     * Fixed to page 1 with no search text; "total" pages hold 50 rows.
     */
    private ListAdminMemberEntity createTotalEntity() {
        ListAdminMemberEntity entity = new ListAdminMemberEntity();
        entity.setCurPageNo("1");
        entity.setPageSize("50");
        entity.setId(unitId);
        entity.setSearchText("");
        return entity;
    }

    /**
     * Uses the current pageNo and searchText, so the same builder serves both search (page 1) and
     * next-page loads.
     */
    private ListAdminMemberEntity createTotalSearchEntity() {
        ListAdminMemberEntity entity = new ListAdminMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("50");
        entity.setId(unitId);
        entity.setSearchText(searchText);
        return entity;
    }

    /**
     * "unfinished" pages hold 20 rows and also carry the year, classAdminId and a fixed area code.
     */
    private ListAdminUnfinishedMemberEntity createUnfinishedEntity() {
        ListAdminUnfinishedMemberEntity entity = new ListAdminUnfinishedMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(unitId);
        entity.setSearchText("");
        entity.setStatsYear(statsYear);
        entity.setPageSize("20");
        // Falls back to "1" when no classAdminId extra was given.
        entity.setClassAdminId(classAdminId != null ? classAdminId : "1");
        entity.setAreaCode("310114");
        return entity;
    }

    private ListAdminUnfinishedMemberEntity createUnfinishedSearchEntity() {
        ListAdminUnfinishedMemberEntity entity = new ListAdminUnfinishedMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setSearchText(searchText);
        entity.setStatsYear(statsYear);
        entity.setClassAdminId(classAdminId != null ? classAdminId : "1");
        entity.setAreaCode("310114");
        return entity;
    }

    /**
     * The call runs on the io scheduler and its result is handled on the main thread, so the
     * adapter and views are only touched there. isNextPage decides whether rows are appended or
     * replaced.
     */
    private void requestMembers(final boolean isNextPage, ListAdminMemberEntity entity) {
        loading = true;
        memberAdapter.setShowFooter(loading);
        Subscription subscription = memberService.listAdminMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing loading lets a later scroll try again. A failed next page
                        // lowers pageNo again so the same page is asked for.
                        if (isNextPage) {
                            // For example, a failed request for page "3" sets pageNo back to "2",
                            // and the next scroll asks for page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        loading = false;
                        memberAdapter.setShowFooter(loading);
                    }

                    @Override
                    public void onNext(Object response) {
                        // The Subscriber is raw, so the response arrives as Object and is cast to
                        // the bean this endpoint returns.
                        handleMembers((ListMemberBean) response);
                    }

                    // Clears loading before looking at the result. On code "00" with a list, a
                    // next page is appended, or the no-more-data message is shown if it is empty,
                    // while a first page replaces the rows. A null list clears the rows and shows
                    // the no-data view. Code "91" calls ReLoginUtil.reLogin(), and any other code
                    // shows the no-data view but keeps the current rows.
                    public void handleMembers(ListMemberBean members) {
                        loading = false;
                        memberAdapter.setShowFooter(loading);
                        if ("00".equals(members.getResultCd())) {
                            if (members.getMemberList() != null) {
                                if (isNextPage) {
                                    if (!members.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(members.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    // As in the "unfinished" handler, an empty first page here
                                    // replaces the rows with the empty list and shows the no-data
                                    // view.
                                    if (!members.getMemberList().isEmpty()) {
                                        memberAdapter.setItems(members.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setItems(members.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                memberAdapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(members.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);

                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Mirrors requestMembers for the "unfinished" endpoint, with the same loading, footer and
     * pageNo handling.
     */
    private void requestUnfinishedMembers(final boolean isNextPage, ListAdminUnfinishedMemberEntity entity) {
        loading = true;
        memberAdapter.setShowFooter(loading);
        Subscription subscription = memberService.listAdminUnfinishedMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isNextPage) {
                            // Same rollback as in requestMembers, so a retry asks for the page
                            // that failed.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        loading = false;
                        memberAdapter.setShowFooter(loading);
                    }

                    @Override
                    public void onNext(Object response) {
                        handleMembers((ListAdminUnfinishedMemberBean) response);
                    }

                    // Same flow as the "total" handler.
                    public void handleMembers(ListAdminUnfinishedMemberBean members) {
                        loading = false;
                        memberAdapter.setShowFooter(loading);
                        if ("00".equals(members.getResultCd())) {
                            if (members.getMemberList() != null) {
                                if (isNextPage) {
                                    if (!members.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(members.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!members.getMemberList().isEmpty()) {
                                        memberAdapter.setItems(members.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setItems(members.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                memberAdapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(members.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);

                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * pageNo is raised before the entity is built, so "1" becomes "2" and the request carries "2".
     * An empty page leaves pageNo at the raised value.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        if ("total".equals(sourceType)) {
            requestMembers(true, createTotalSearchEntity());
        } else if ("unfinished".equals(sourceType)) {
            requestUnfinishedMembers(true, createUnfinishedSearchEntity());
        }
    }

    private void showNoMoreData() {
        // Anchored to the toolbar; it does not change the rows or pageNo.
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    /**
     * Resets pageNo to "1" and captures the trimmed text, then requests as a first page, so the
     * results replace the current rows rather than being appended.
     */
    private void search() {
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        if ("total".equals(sourceType)) {
            requestMembers(false, createTotalSearchEntity());
        } else if ("unfinished".equals(sourceType)) {
            requestUnfinishedMembers(false, createUnfinishedSearchEntity());
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached before super.onDestroy so no callback can reach this activity
        // during or after teardown.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);

        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;

        super.onDestroy();
    }
}
