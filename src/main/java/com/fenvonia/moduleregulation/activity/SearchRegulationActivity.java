/*
 * Search screen that lists either units or persons matching a typed query, narrowed by the idList
 * from the launching intent and by a unit-type filter tab. The spinner, search button, keyboard
 * search action and filter tabs all reset curPageNo to 1 and call loadUnits or loadMembers with an
 * entity built from the current fields. Scrolling to the bottom of the visible list increments
 * curPageNo and loads the next page in append mode. One loading flag is shared by both lists, and
 * responses are handled on the main thread, where they replace or extend the adapter and toggle
 * the no-data view.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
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
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.adapter.MemberAdapter;
import com.fenvonia.moduleregulation.adapter.UnitAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnitEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchRegulationActivity extends BaseActivity {
    @BindView(R.id.tb_regulation)
    Toolbar tbRegulation;
    @BindView(R.id.acs_search_regulation)
    AppCompatSpinner acsSearchRegulation;//选择搜索 0单位 个人 1
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_produce)
    TextView tvProduce;
    @BindView(R.id.tv_cater)
    TextView tvCater;


    private String title;
    /**
     * Ids from the launching intent's "idList" extra, sent unchanged with every unit and member
     * request; null when the extra is absent.
     */
    private List<String> idList;
    /**
     * Set only by the spinner listener; performSearch reads it to choose which list to query.
     */
    private String searchType = "0";//搜索类型 0 单位 1 个人
    private UnitAdapter unitAdapter;
    private MemberAdapter memberAdapter;
    private LinearLayoutManager unitLayoutManager;
    private LinearLayoutManager memberLayoutManager;
    /**
     * One-based page number kept as a string because the request entities take strings. Every
     * fresh search or filter change resets it to "1", a next-page load adds one, and a failed
     * next-page load subtracts one again. Both lists share it, so switching lists restarts from
     * page 1.
     */
    private String curPageNo = "1";
    /**
     * Trimmed query captured only when a search starts from the spinner, button or keyboard;
     * filter tabs reuse the last captured value rather than reading the text box.
     */
    private String searchText = "";
    /**
     * Sent with both unit and member requests.
     */
    private String unitType = "";//单位类型 空 全部 1 生产 2 餐饮
    /**
     * Shared by both lists: true from the moment a request starts, or a scroll triggers a page
     * load, until its response or error arrives. While it is set, the scroll listeners do not
     * start another page load.
     */
    private boolean loading;
    private RegulationApi regulationApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_regulation);
        ButterKnife.bind(this);
        // Placeholder title, replaced below by the intent's "title" extra once the toolbar is the
        // action bar.
        tbRegulation.setTitle("监管");
        setSupportActionBar(tbRegulation);
        // Non-null here because the toolbar was installed as the action bar on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        idList = getIntent().getStringArrayListExtra("idList");
        title = getIntent().getStringExtra("title");
        tbRegulation.setTitle(title);
        // Offsets the drop-down 30 dp, converted to pixels for the current screen density.
        acsSearchRegulation.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        // Position 0 is unit and position 1 is person; onItemSelected, searchType and
        // reloadCurrentList all rely on this order.
        List<String> dataList = new ArrayList<>();
        dataList.add("单位");
        dataList.add("个人");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(SearchRegulationActivity.this, R.layout.item_select, dataList);
        adapter.setDropDownViewResource(R.layout.item_drop);
        acsSearchRegulation.setAdapter(adapter);
        acsSearchRegulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switching type resets the page to 1 and reloads using the current text box, so a
                // query typed without pressing search takes effect here.
                switch (position){
                    case 0://单位
                        searchType = "0";
                        tvSearch.setText("请输入单位名称或许可证号");
                        rvMember.setVisibility(View.GONE);
                        rvUnit.setVisibility(View.VISIBLE);
                        curPageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        loadUnits(false, createUnitEntity());
                        break;
                    case 1://个人
                        searchType = "1";
                        tvSearch.setText("请输入人员姓名或手机号码");
                        rvUnit.setVisibility(View.GONE);
                        rvMember.setVisibility(View.VISIBLE);
                        curPageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        loadMembers(false, createMemberEntity());
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The All tab starts selected to match the empty unitType default.
        tvAll.setSelected(true);
        regulationApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);
        unitAdapter = new UnitAdapter(this);//单位adapter
        unitLayoutManager = new LinearLayoutManager(this);
        rvUnit.setAdapter(unitAdapter);
        rvUnit.setLayoutManager(unitLayoutManager);
        memberAdapter = new MemberAdapter(this);//人员adapter
        memberLayoutManager = new LinearLayoutManager(this);
        rvMember.setAdapter(memberAdapter);
        rvMember.setLayoutManager(memberLayoutManager);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);
        // A unit tap opens the detail screen only when unitAdapter.closeOpenedItems() returns
        // false; when it returns true, the tap ends with that call.
        rvUnit.addOnItemTouchListener(new ItemClickListener(rvUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (!unitAdapter.closeOpenedItems()) {
                    if (vh instanceof UnitAdapter.UnitViewHolder) {
                        UnitAdapter.UnitViewHolder unitViewHolder = (UnitAdapter.UnitViewHolder) vh;
                        //跳转单位详情
                        Intent intent = new Intent(SearchRegulationActivity.this, DepartmentDetailActivity.class);
                        intent.putExtra("id", unitViewHolder.unitId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // A member tap forwards the holder's fields to IndividualDetailActivity. The unit id is
        // sent under both "id" and "unitId", and statsYear is a fixed string.
        rvMember.addOnItemTouchListener(new ItemClickListener(rvMember) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MemberAdapter.MemberViewHolder) {
                    MemberAdapter.MemberViewHolder memberViewHolder = (MemberAdapter.MemberViewHolder) vh;
                    //跳转个人详情
                    Intent intent = new Intent(SearchRegulationActivity.this, IndividualDetailActivity.class);
                    intent.putExtra("memberRoleId", memberViewHolder.memberRoleId);
                    intent.putExtra("id", memberViewHolder.unitId);
                    intent.putExtra("statsYear", "2019");
                    intent.putExtra("imageId", memberViewHolder.imageId);
                    intent.putExtra("name", memberViewHolder.name);
                    intent.putExtra("phone", memberViewHolder.phone);
                    intent.putExtra("personType", memberViewHolder.personType);
                    intent.putExtra("unitName", memberViewHolder.unitName);
                    intent.putExtra("unitId", memberViewHolder.unitId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { // check for scroll down
                    // Fires once the last item is on screen. For example, 8 children shown from
                    // position 12 with 20 items gives 8 + 12 = 20 >= 20, so the next page loads.
                    if (!loading && unitLayoutManager.getChildCount() + unitLayoutManager.findFirstVisibleItemPosition() >= unitLayoutManager.getItemCount()) {
                        // The flag is set before posting so further scroll events don't queue a
                        // second load. The post runs the network check and the request after the
                        // current scroll callback returns.
                        loading = true;
                        unitAdapter.setLoadMore(loading);
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Without a connection, the flag and the loading state are cleared
                                // so a later scroll can retry. The page number is left untouched
                                // because it has not been advanced yet.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextUnitPage();
                                } else {
                                    loading = false;
                                    unitAdapter.setLoadMore(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        // Same bottom-of-list paging as for units, applied to the member list and its adapter.
        rvMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { // check for scroll down
                    if (!loading && memberLayoutManager.getChildCount() + memberLayoutManager.findFirstVisibleItemPosition() >= memberLayoutManager.getItemCount()) {
                        loading = true;
                        memberAdapter.setLoadingMore(loading);
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextMemberPage();
                                } else {
                                    loading = false;
                                    memberAdapter.setLoadingMore(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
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
        // The return item opens RegulationActivity; every other item, including home/up, falls
        // through to the base handling.
        if (item.getItemId() == R.id.return_regulation)
            startActivity(new Intent(SearchRegulationActivity.this, RegulationActivity.class));
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request from the current fields, so callers must set curPageNo, searchText and
     * unitType first. Page size is fixed at 20.
     */
    private ListUnitEntity createUnitEntity() {
        ListUnitEntity entity = new ListUnitEntity();
        entity.setIdList(idList);
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setSearchText(searchText);
        entity.setUnitType(unitType);
        return entity;
    }

    /**
     * 加载单位信息
     */
    private void loadUnits(boolean loadMore, ListUnitEntity entity) {
        // Marks a request in flight and shows the adapter's loading state until onError or
        // handleUnits clears it.
        loading = true;
        unitAdapter.setLoadMore(loading);
        // The call runs on the io scheduler and its callbacks run on the main thread, so the
        // adapter and view updates below happen on the UI thread.
        Subscription subscription = regulationApi.listUnit(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                unitAdapter.setLoadMore(loading);
                // A failed next page rolls curPageNo back, for example from 3 to 2, so the next
                // bottom scroll asks for page 3 again. A failed fresh load stays at 1.
                if (loadMore) {
                    curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                }
                // The no-data view is shown on any error, whatever the list currently holds.
                llSearchRegulationNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object o) {
                handleUnits((ListUnitBean) o);
            }

            // Branches on the result code, then on loadMore. Append loads add items or report the
            // end; fresh loads replace the list and show the no-data view when it is empty. A null
            // list empties the adapter in both modes.
            public void handleUnits(ListUnitBean listUnitBean) {
                loading = false;
                unitAdapter.setLoadMore(loading);
                if ("00".equals(listUnitBean.getResultCd())) {//请求数据成功
                    if (listUnitBean.getUnitList() != null) {//有无数据
                        if (loadMore) {
                            if (!listUnitBean.getUnitList().isEmpty()) {
                                unitAdapter.appendItems(listUnitBean.getUnitList());
                            } else {//加载下一页的时候 没有更多数据了
                                showNoMoreData();
                            }
                        } else {
                            if (!listUnitBean.getUnitList().isEmpty()) {
                                unitAdapter.setItems(listUnitBean.getUnitList());
                                llSearchRegulationNoData.setVisibility(View.GONE);
                            } else {
                                unitAdapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {//当前列表没有数据
                        unitAdapter.setItems(new ArrayList<>());
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                } else if ("91".equals(listUnitBean.getResultCd())) {//登陆过期的请求
                    // This branch hands off to re-login and leaves the list and the no-data view
                    // as they were.
                    ReLoginUtil.reLogin();
                } else {//请求数据失败
                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                }


            }
        });
        // Registered with the compositeSubscription field inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * Uses the same paging fields as the unit entity. id and personType are always sent empty, so
     * only idList, searchText and unitType narrow the members.
     */
    private ListMemberEntity createMemberEntity() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setCurPageNo(curPageNo);
        entity.setId("");
        entity.setIdList(idList);
        entity.setPageSize("20");
        entity.setPersonType("");
        entity.setSearchText(searchText);
        entity.setUnitType(unitType);
        return entity;
    }

    /**
     * 加载人员信息
     */
    private void loadMembers(boolean loadMore, ListMemberEntity entity) {
        // Mirrors loadUnits: the shared flag and the member adapter's loading state stay set until
        // onError or handleMembers clears them.
        loading = true;
        memberAdapter.setLoadingMore(loading);
        Subscription subscription = regulationApi.listUnitMember(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                memberAdapter.setLoadingMore(loading);
                if (loadMore) {
                    // Rolls back the page advanced by loadNextMemberPage, so the same page is
                    // requested again on the next bottom scroll.
                    curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                }
                llSearchRegulationNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object o) {
                handleMembers((ListMemberBean) o);
            }

            // Same branching as handleUnits, applied to the member list, the member adapter and
            // the shared no-data view.
            public void handleMembers(ListMemberBean listMemberBean) {
                loading = false;
                memberAdapter.setLoadingMore(loading);
                if ("00".equals(listMemberBean.getResultCd())) {//请求数据成功
                    if (listMemberBean.getMemberList() != null) {//有无数据
                        if (loadMore) {
                            if (!listMemberBean.getMemberList().isEmpty()) {
                                memberAdapter.appendItems(listMemberBean.getMemberList());
                            } else {//加载下一页的时候 没有更多数据了
                                showNoMoreData();
                            }
                        } else {
                            if (!listMemberBean.getMemberList().isEmpty()) {
                                memberAdapter.setItems(listMemberBean.getMemberList());
                                llSearchRegulationNoData.setVisibility(View.GONE);
                            } else {
                                memberAdapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {//当前列表没有数据
                        memberAdapter.setItems(new ArrayList<>());
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                } else if ("91".equals(listMemberBean.getResultCd())) {//登陆过期的请求
                    ReLoginUtil.reLogin();
                } else {//请求数据失败
                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        compositeSubscription.add(subscription);
    }


    /**
     * 单位加载下一页
     */
    private void loadNextUnitPage() {
        // Advances the page before building the entity, for example "2" becomes "3". If that
        // request fails, onError in loadUnits subtracts it again. Integer.valueOf relies on
        // curPageNo holding digits, which every assignment in this class keeps.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadUnits(true, createUnitEntity());
    }

    /**
     * 人员加载下一页
     */
    private void loadNextMemberPage() {
        // Same advance as for units; onError in loadMembers undoes it if the request fails.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadMembers(true, createMemberEntity());
    }

    private void showNoMoreData() {
        // Shown when a next-page request returns an empty list; the items already listed stay.
        SnackBarUtil.show(tbRegulation, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        performSearch();
    }

    /**
     * Restarts the list chosen by searchType from page 1 with the trimmed text. unitType is kept,
     * so the active filter tab still applies. Any other searchType value does nothing.
     */
    private void performSearch() {
        if ("0".equals(searchType)) {
            rvMember.setVisibility(View.GONE);
            rvUnit.setVisibility(View.VISIBLE);
            curPageNo = "1";
            searchText = etSearch.getText().toString().trim();
            loadUnits(false, createUnitEntity());
        } else if ("1".equals(searchType)) {
            rvUnit.setVisibility(View.GONE);
            rvMember.setVisibility(View.VISIBLE);
            curPageNo = "1";
            searchText = etSearch.getText().toString().trim();
            loadMembers(false, createMemberEntity());
        }
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled, after which the keyboard is hidden.
            // Returning false for other actions leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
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
            // The hint icon and hint text hide while the box holds non-blank text and return when
            // it is empty or only spaces; no search starts here.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);//搜索图标不可见
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Detaches both listeners from the edit text before super.onDestroy, and drops the field
        // references to them.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroy();
    }

    @OnClick(R.id.tv_all)
    public void onTvAllClicked() {
        // Each filter tab sets unitType, selects itself and clears the other two tabs. It then
        // reloads page 1 of whichever list the spinner shows, using the previously captured
        // searchText.
        unitType = "";
        tvAll.setSelected(true);
        tvProduce.setSelected(false);
        tvCater.setSelected(false);
        curPageNo = "1";
        reloadCurrentList();
    }


    @OnClick(R.id.tv_produce)
    public void onTvProduceClicked() {
        unitType = "1";
        tvAll.setSelected(false);
        tvProduce.setSelected(true);
        tvCater.setSelected(false);
        curPageNo = "1";
        reloadCurrentList();
    }

    @OnClick(R.id.tv_cater)
    public void onTvCaterClicked() {
        unitType = "2";
        tvAll.setSelected(false);
        tvProduce.setSelected(false);
        tvCater.setSelected(true);
        curPageNo = "1";
        reloadCurrentList();
    }

    private void reloadCurrentList() {
        // Chooses the list by spinner position rather than searchType; both follow the 0/1 mapping
        // set in onItemSelected.
        switch (acsSearchRegulation.getSelectedItemPosition()) {
            case 0:
                loadUnits(false, createUnitEntity());
                break;
            case 1:
                loadMembers(false, createMemberEntity());
                break;
        }
    }
}
