/*
 * Shows a paged list of members for one admin id, fetching 20 at a time from
 * listMsaAdminMemberById on an IO thread and handling the results on the main thread. The first
 * load replaces the list. Scrolling down to the end bumps curPageNo and appends the next page. The
 * shared loading flag keeps the scroll listener and the request callbacks from starting
 * overlapping requests. Tapping a member row opens AdmiraltyDetailsActivity with that row's data.
 * The fragment needs "adminId" and "name" arguments and a host activity that is a BaseActivity,
 * whose compositeSubscription collects each request.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.yh.learningclan.foodmanagement.activity.AdmiraltyDetailsActivity;
import com.yh.learningclan.foodmanagement.adapter.LawEnforcementPersonnelAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberByIdEntity;

import java.util.ArrayList;
import java.util.Calendar;

public class SupervisoryAuthorityFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView, so view fields are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    private FoodManagementApi apiService;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.rv_personnel)
    RecyclerView rvPersonnel;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    private LawEnforcementPersonnelAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Kept as a string because it goes straight into the request entity, and it is parsed back to
     * an int whenever it moves up or down.
     */
    private String curPageNo = "1";
    /**
     * Set when a request starts or a next-page load is queued, and cleared when a response, an
     * error or the offline check ends it, so further scroll events start nothing in the meantime.
     */
    private boolean loading;
    private String adminId = "";
    private String admiraltyName;
    /**
     * Read once from the device calendar when the view is created, then sent as text with every
     * page request.
     */
    private int statsYear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supervisory_authority, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(FoodManagementApi.class);
        // getArguments() must be non-null here, or this line throws a NullPointerException.
        adminId = getArguments().getString("adminId");
        admiraltyName = getArguments().getString("name");
        adapter = new LawEnforcementPersonnelAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPersonnel.setAdapter(adapter);
        rvPersonnel.setLayoutManager(layoutManager);

        statsYear = Calendar.getInstance().get(Calendar.YEAR);

        // The first load runs with append set to false, so its result replaces the adapter
        // contents and controls the no-data view.
        loadMembers(false, buildRequestEntity());

        rvPersonnel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, and nothing happens while a request is in
                // flight.
                if (dy > 0 && !loading) {
                    // load the next page once the end of the list is reached
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // The flag is raised right away, not inside the posted task, so scroll
                        // events that arrive before the task runs cannot queue a second load.
                        loading = true;
                        // The Handler is built on the main thread, where onScrolled runs, so the
                        // check and the load run on a later turn of the main loop.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    // The page number has not moved yet, so resetting the flag
                                    // lets a later scroll try the same next page again.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        rvPersonnel.addOnItemTouchListener(new ItemClickListener(rvPersonnel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps on any other holder type are ignored, since only this holder carries the
                // member fields passed on below.
                if (vh instanceof LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder) {
                    LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder viewHolder = (LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder) vh;
                    Intent intent = new Intent(getActivity(), AdmiraltyDetailsActivity.class);
                    intent.putExtra("admiraltyName", admiraltyName);
                    intent.putExtra("adminId", adminId);
                    intent.putExtra("unitId", viewHolder.unitId);
                    intent.putExtra("memberRoleId", viewHolder.memberRoleId);
                    intent.putExtra("unitName", viewHolder.unitName);
                    intent.putExtra("imageId", viewHolder.imageId);
                    intent.putExtra("name", viewHolder.personName);
                    intent.putExtra("phone", viewHolder.personPhone);
                    intent.putExtra("isRoleType", viewHolder.administrator);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        return view;
    }

    /**
     * The current value of curPageNo is read when the entity is built, so loadNextPage must
     * increment the page before calling this. Page size, classAdminId and type are fixed strings.
     */
    private ListMsaAdminMemberByIdEntity buildRequestEntity() {
        ListMsaAdminMemberByIdEntity entity = new ListMsaAdminMemberByIdEntity();
        entity.setPageSize("20");
        entity.setCurPageNo(curPageNo);
        entity.setAdminId(adminId);
        entity.setStatsYear(statsYear + "");
        entity.setClassAdminId("1");
        entity.setType("1");
        return entity;
    }

    /**
     * When append is true, results are added to the end of the list. When it is false, they
     * replace the list and decide whether the no-data view shows.
     */
    private void loadMembers(final boolean append, final ListMsaAdminMemberByIdEntity entity) {
        loading = true;
        adapter.setFootVisible(loading);
        // The request runs on RxJava's IO scheduler, and its callbacks come back on the Android
        // main thread because they touch views.
        Subscription subscription = apiService.listMsaAdminMemberById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaAdminMemberByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (append) {
                            // A failed next-page load winds the counter back, so if page 3 fails,
                            // curPageNo goes back to "2" and the next scroll asks for page 3
                            // again.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        adapter.setFootVisible(loading);
                        // The no-data view is shown on any error, including a failed append when
                        // items are already listed.
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberByIdBean listMsaAdminMemberByIdBean) {
                        loading = false;
                        adapter.setFootVisible(loading);
                        // The result code picks one of three paths: "00" renders data, "91" calls
                        // ReLoginUtil.reLogin(), and any other code only shows the no-data view.
                        if ("00".equals(listMsaAdminMemberByIdBean.getResultCd())){
                            tvAllNumber.setText("全部共计：" + listMsaAdminMemberByIdBean.getCount() + "人");
                            if (null != listMsaAdminMemberByIdBean.getMemberList()) {
                                if (append) {
                                    // An empty appended page shows a snack bar but leaves
                                    // curPageNo incremented, so the next scroll requests the page
                                    // after it.
                                    if (listMsaAdminMemberByIdBean.getMemberList().isEmpty()) {
                                        showNoMoreDataToast();
                                    } else {
                                        adapter.addItems(listMsaAdminMemberByIdBean.getMemberList());
                                    }
                                } else {
                                    if (listMsaAdminMemberByIdBean.getMemberList().isEmpty()) {
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        adapter.setItems(listMsaAdminMemberByIdBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A null member list clears the adapter in both modes, even when
                                // appending.
                                adapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        }else if ("91".equals(listMsaAdminMemberByIdBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void showNoMoreDataToast() {
        SnackBarUtil.show(rvPersonnel, "没有更多数据了", R.color.colorAccent);
    }

    private void loadNextPage() {
        // For example, "1" is parsed to 1, incremented to 2 and stored back as "2" before the
        // request entity is built.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadMembers(true, buildRequestEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which must not be used after this.
        unbinder.unbind();
    }
}
