/*
 * Lists the members under one admin for one year in a paged RecyclerView, with a search box to
 * filter them and a row tap that opens a check screen for that person. Every request is built by
 * buildMemberQuery from the shared pageNo, searchText, adminId and statsYear fields, so those are
 * set before each call. Page 1 is requested when the view is created and on each search, and it
 * replaces the list. Scrolling to the end advances pageNo and appends. The loading flag blocks
 * another scroll request while one is in flight, and the list footer follows it.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.FoodSafetyPersonnelCheckActivity;
import com.yh.learningclan.foodmanagement.adapter.FoodSecurityPersonnelAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberByIdEntity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 食品安全员（食品安全人员列表页面）
 * 初始化时页数默认为1，搜索内容默认为空，年份默认为当前年份
 */

public class FoodSecurityPersonnelFragment extends Fragment {
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.ll_hint) LinearLayout llHint;
    @BindView(R.id.tv_search_btn) TextView tvSearchBtn;
    @BindView(R.id.tv_all_number) TextView tvAllNumber;
    @BindView(R.id.rv_personnel) RecyclerView rvPersonnel;
    @BindView(R.id.ll_department_members_no_data) LinearLayout llDepartmentMembersNoData;
    private FoodSecurityPersonnelAdapter adapter;
    private FoodManagementApi api;
    /**
     * Kept as a decimal string and parsed whenever paging needs arithmetic. Starts at "1".
     */
    private String pageNo = "1";
    private String searchText = "";
    /**
     * Set to the current calendar year in onCreateView and never changed here.
     */
    private int statsYear;
    private String adminId = "";
    private String foodSafetyName = "";
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_security_personnel, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(FoodManagementApi.class);
        // getArguments must be non-null. A missing key makes Bundle.getString return null, which
        // replaces the empty default.
        adminId = getArguments().getString("adminId");
        foodSafetyName = getArguments().getString("foodSafetyName");

        adapter =  new FoodSecurityPersonnelAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPersonnel.setAdapter(adapter);
        rvPersonnel.setLayoutManager(layoutManager);

        Calendar calendar = Calendar.getInstance();
        // The year must be set before the first buildMemberQuery call a few lines below.
        statsYear = calendar.get(Calendar.YEAR);

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);

        // false makes this first page replace the adapter's contents, which are still empty.
        loadMembers(false, buildMemberQuery());

        rvPersonnel.addOnScrollListener((new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls with no request in flight can trigger paging.
                if (dy > 0 && !loading) { // 检查滚动方向，向下滚动
                    // End test, for example: with 20 items, the first visible at position 12 and 8
                    // children on screen, 8 + 12 >= 20, so the next page is requested.
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) { // 是否到列尾
                        // Set before posting so further scroll events during the same fling don't
                        // queue duplicate requests.
                        loading = true;
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    // Reset without a request so a later scroll can try again once
                                    // the network is back.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        }));

        rvPersonnel.addOnItemTouchListener(new ItemClickListener(rvPersonnel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Other holder types, such as the footer shown while loading, are ignored.
                if (viewHolder instanceof FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder) {
                    FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder holder = (FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder) viewHolder;
                    // Passes the fragment's adminId and foodSafetyName along with the tapped row's
                    // person and unit data.
                    Intent intent = new Intent(FoodSecurityPersonnelFragment.this.getActivity(), FoodSafetyPersonnelCheckActivity.class);
                    intent.putExtra("foodSafetyName", foodSafetyName);
                    intent.putExtra("adminId", adminId);
                    intent.putExtra("unitId",holder.unitId);
                    intent.putExtra("memberRoleId",holder.memberRoleId);
                    intent.putExtra("unitName",holder.unitName);
                    intent.putExtra("imageId",holder.imageId);
                    intent.putExtra("name",holder.personName);
                    intent.putExtra("phone",holder.personPhone);
                    intent.putExtra("isRoleType", holder.administrator);
                    FoodSecurityPersonnelFragment.this.startActivity(intent);
                }
            }

            // Long clicks do nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        return view;
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled and consumed. Other actions return
            // false so the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchFromFirstPage();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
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
            // Trimmed so whitespace-only input still shows the hint: "   " has length 0 after
            // trim.
            if (s.toString().trim().length() > 0) {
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
     * Shared by the scroll listener and loadMembers. It is true from the start of a request until
     * onError or handleResult runs.
     */
    private boolean loading = false;

    private ListMsaAdminMemberByIdEntity buildMemberQuery() {  //构建搜索实体
        ListMsaAdminMemberByIdEntity param = new ListMsaAdminMemberByIdEntity();
        // Page size is fixed at 20 per request.
        param.setPageSize("20");  //每页的数据
        param.setCurPageNo(pageNo);//第几页
        param.setSearchText(searchText); //查询
        param.setAdminId(adminId);
        // Concatenating with an empty string turns the int year into its decimal string.
        param.setStatsYear("" + statsYear); //结果年份
        // These two values are the same on every request.
        param.setClassAdminId("513");
        param.setType("13");
        return param;
    }


    /**
     * isFirstPage true appends results (next pages), and false replaces them (first page or new
     * search). An empty appended page only shows a snackbar. An empty replacing page shows the
     * no-data panel and clears the list.
     */
    private void loadMembers(final boolean isFirstPage, ListMsaAdminMemberByIdEntity param) {
        // Footer visibility follows loading, so the footer shows for the whole request and is
        // hidden on either result path.
        loading = true;
        adapter.setFootVisible(loading);

        // Network work runs on an io thread and results arrive on the main thread, where the views
        // can be touched.
        Subscription subscription = api.listMsaAdminMemberById(param).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                // On an appending request loadNextPage has already advanced pageNo. Stepping it
                // back, for example "3" to "2", makes the next scroll ask for the same page again.
                if (isFirstPage) {
                    pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                }
                adapter.setFootVisible(loading);
                // The no-data panel is shown on any failure, even if earlier pages are still
                // listed.
                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object o) {
                // The raw Subscriber delivers Object, so the result is cast to the expected bean.
                handleResult((ListMsaAdminMemberByIdBean) o);
            }

            public void handleResult(ListMsaAdminMemberByIdBean bean) {  //处理结果
                loading = false;
                adapter.setFootVisible(loading);  //隐藏掉
                // "00" is the success code, "91" leads to a new login, and any other code only
                // shows the no-data panel.
                if ("00".equals(bean.getResultCd())) {
                    // Shows the total count the server reports, not the number of rows loaded so
                    // far.
                    tvAllNumber.setText("全部共计" + bean.getCount() + "人");

                    // A null member list clears the adapter, as an empty replacing page does.
                    if (bean.getMemberList() != null) {   //请求返回的数据
                        if (isFirstPage) {
                            if (!bean.getMemberList().isEmpty()) {
                                adapter.addItems(bean.getMemberList());
                            } else {
                                // An empty appended page leaves pageNo advanced and the list
                                // unchanged.
                                showNoMoreData();
                            }
                        } else {
                            if (!bean.getMemberList().isEmpty()) {
                                adapter.setItems(bean.getMemberList());
                                llDepartmentMembersNoData.setVisibility(View.GONE);

                            } else {
                                // A fresh empty list clears rows left from an earlier search.
                                adapter.setItems(new ArrayList());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {//值是空的
                        adapter.setItems(new ArrayList());
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else {
                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(rvPersonnel, "没有更多数据了", R.color.colorAccent);
    }

    private void loadNextPage() {  //第二页开始直接加载，滑动到最底部
        // For example "1" becomes "2". pageNo moves before the query is built so the query carries
        // the new page.
        pageNo = String.valueOf(Integer.valueOf(pageNo).intValue() + 1);
        loadMembers(true, buildMemberQuery());
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        searchFromFirstPage();

    }

    /**
     * Resets pageNo before reading the text so a search always starts at page 1. Trimming makes "
     * abc " search for "abc".
     */
    private void searchFromFirstPage() {//从第一页开始搜索
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();  //搜索栏键入的值
        loadMembers(false, buildMemberQuery());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after super.onDestroyView. A second unbind on the same binding
        // would throw.
        unbinder.unbind();

    }
}
