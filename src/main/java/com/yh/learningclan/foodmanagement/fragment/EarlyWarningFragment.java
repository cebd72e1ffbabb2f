/*
 * Lists the warnings of one administration. onCreateView sets up the recycler with its adapter,
 * then loadWarnings fetches the administration's warning models off the main thread. Back on the
 * main thread, it either hands them to the adapter or shows the no-data view. A tapped row's
 * holder supplies the title and content passed to WarningContentActivity. The request subscription
 * joins the host activity's compositeSubscription.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.WarningContentActivity;
import com.yh.learningclan.foodmanagement.adapter.SafetyWarningAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * The early-warning tab of RegulatoryEmployedActivity: the warnings of the administration in the
 * "adminId" argument, as SafetyWarningActivity lists them; a tap opens the warning.
 */
public class EarlyWarningFragment extends Fragment {

    private RecyclerView rvSafetyWarning;
    /**
     * Shown for an empty or missing list and on a request error; nothing in this class hides it
     * again.
     */
    private View llNoData;
    /**
     * Holds the rows the recycler shows. A tap reads its data from the tapped row's holder, not
     * from a separate list.
     */
    private SafetyWarningAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_early_warning, container, false);
        rvSafetyWarning = view.findViewById(R.id.rv_safety_warning);
        llNoData = view.findViewById(R.id.ll_search_regulation_no_data);
        adapter = new SafetyWarningAdapter(getActivity());
        rvSafetyWarning.setAdapter(adapter);
        // The linear layout manager stacks the rows in one vertical column.
        rvSafetyWarning.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSafetyWarning.addOnItemTouchListener(new ItemClickListener(rvSafetyWarning) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The cast assumes every row is a SafetyWarningViewHolder, which holds as long as
                // the adapter creates only that holder type.
                SafetyWarningAdapter.SafetyWarningViewHolder warning = (SafetyWarningAdapter.SafetyWarningViewHolder) holder;
                Intent intent = new Intent(getActivity(), WarningContentActivity.class);
                // Title and content go to the next screen as extras under the keys title and
                // warningContent, which WarningContentActivity has to read by the same names.
                intent.putExtra("title", warning.title);
                intent.putExtra("warningContent", warning.warningContent);
                startActivity(intent);
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
            }
        });
        // The fragment must be created with arguments holding adminId. Each new view reloads the
        // list from the network.
        loadWarnings(getArguments().getString("adminId"));
        return view;
    }

    /**
     * Makes one request per call. The reply either fills the adapter or reveals the no-data view,
     * and nothing here retries after a failure.
     */
    private void loadWarnings(String adminId) {
        Subscription subscription = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class).getMsaAdminModel(adminId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminModelBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same no-data view as an empty reply.
                        llNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(GetMsaAdminModelBean data) {
                        // "91" triggers re-login, and any code other than "00" leaves the screen
                        // as it is, without the no-data view.
                        if ("00".equals(data.getResultCd())) {
                            if (data.getMsaAdminModelBaseList() == null || data.getMsaAdminModelBaseList().isEmpty()) {
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setList(data.getMsaAdminModelBaseList());
                            }
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }
}
