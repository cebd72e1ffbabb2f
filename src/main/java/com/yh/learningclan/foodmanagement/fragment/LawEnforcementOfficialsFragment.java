/*
 * Requests this year's learning figures for the law-enforcement members of one area and shows them
 * once the reply arrives. onCreateView builds the request entity and runs the call on the io
 * scheduler, with delivery on the main thread. The subscriber then writes into the text view and
 * pie chart found in the freshly inflated layout. The subscription is kept in the host
 * BaseActivity's compositeSubscription.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * The district's law-enforcement staff this year (getMsaAdminMemberLearning, type "1"): how many
 * there are, and a pie of those who started learning against those who did not.
 */
public class LawEnforcementOfficialsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_law_enforcement_officials, container, false);
        // Looked up directly and declared final so the anonymous subscriber can write to them
        // later.
        final TextView tvCount = view.findViewById(R.id.tv_count);
        final PieChart pcOfficials = view.findViewById(R.id.pc_officials);
        GetMsaAdminMemberLearningEntity entity = new GetMsaAdminMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setType("1");
        // The year is formatted as four digits from the device clock, so the figures follow the
        // calendar year the phone reports.
        entity.setYear(new SimpleDateFormat("yyyy").format(new Date()));
        Subscription subscription = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class)
                .getMsaAdminMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminMemberLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningBean bean) {
                        // Only the first element of getMsaAdminVo() is read. A "00" reply with an
                        // empty list falls through both branches and leaves the views unchanged.
                        if ("00".equals(bean.getResultCd()) && !bean.getMsaAdminVo().isEmpty()) {
                            // Both counts arrive as strings; a non-numeric value throws
                            // NumberFormatException here.
                            int count = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember());
                            int started = Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());
                            tvCount.setText("全部共计：" + count + "人");
                            List<PieEntry> entries = new ArrayList<>();
                            // Slices hold raw counts and the chart works out their shares. For
                            // example, count 50 with started 30 gives slices of 30 (30人) and 20
                            // (20人).
                            entries.add(new PieEntry(started, started + "人"));
                            entries.add(new PieEntry(count - started, (count - started) + "人"));
                            PieDataSet dataSet = new PieDataSet(entries, "");
                            // The two colours apply in entry order: the first to the started
                            // slice, the second to the remainder.
                            dataSet.setColors(getResources().getColor(R.color.colorFFCD36), getResources().getColor(R.color.color4AAFEA));
                            pcOfficials.setData(new PieData(dataSet));
                            // Redraws the chart with the data just set.
                            pcOfficials.invalidate();
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        return view;
    }
}
