/*
 * Fetches unit-type counts for a fixed area code once the view is inflated, and draws them into
 * two charts when the reply arrives. onCreateView binds the chart fields with ButterKnife, runs
 * the request on the io scheduler and delivers the reply on the main thread. A reply with result
 * "00" goes to showCounts, "91" calls ReLoginUtil.reLogin(), and any other code or an error leaves
 * the charts untouched. The subscription is kept in the host activity's compositeSubscription, and
 * onDestroyView releases the bindings.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The district's enterprises (EmployedActivity's enterprise tab): a pie of unit types 1 and 2
 * against type 3, as RegulatoryEmployedEnterpriseFragment draws one administration's, and a bar
 * per unit type. Calls countMsaUnitType for the whole area.
 */
public class EmployedEnterpriseFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView from the R2 id, and set back to null by
     * unbinder.unbind().
     */
    @BindView(R2.id.pc_enterprise)
    PieChart pcEnterprise;
    @BindView(R2.id.hbc_enterprise_type)
    HorizontalBarChart hbcEnterpriseType;
    /**
     * Returned by ButterKnife.bind and released once in onDestroyView; the chart fields are only
     * usable between those two points.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employed_enterprise, container, false);
        // Binding has to happen before the request starts, because showCounts dereferences the
        // chart fields when the reply comes in.
        unbinder = ButterKnife.bind(this, view);
        CountMsaUnitTypeEntity entity = new CountMsaUnitTypeEntity();
        entity.setAreaCode("310114");
        // The finished Subscription is added to the host's compositeSubscription, which needs the
        // host to be a BaseActivity; any other activity fails that cast with ClassCastException.
        Subscription subscription = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class)
                .countMsaUnitType(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountMsaUnitTypeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CountMsaUnitTypeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            showCounts(bean.getCountList());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        return view;
    }

    /**
     * Expects countList to hold at least three numeric strings and reads only the first three;
     * fewer entries throw IndexOutOfBoundsException, and non-numeric ones throw
     * NumberFormatException.
     */
    private void showCounts(List<String> countList) {
        // Worked example: countList ["3","5","2"] gives first = 8 and second = 2, so the centre
        // text reads 共10个.
        int first = Integer.parseInt(countList.get(0)) + Integer.parseInt(countList.get(1));
        int second = Integer.parseInt(countList.get(2));
        pcEnterprise.getDescription().setEnabled(false);
        pcEnterprise.setCenterText("共" + (first + second) + "个");
        pcEnterprise.setHoleColor(Color.WHITE);
        pcEnterprise.setCenterTextColor(getResources().getColor(R.color.colorText3));
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // A slice is added only for a non-zero count, which keeps the colours list paired with the
        // entries. When both counts are zero, no slice is added and the divisions below never run
        // with a zero denominator.
        if (first != 0) {
            // Slice values are percentages of the total, already scaled to 0–100. With 8 and 2
            // they are 80.0 and 20.0, labelled 8个 and 2个. Casting first to float makes this a
            // float division, so the share is not truncated to 0.
            entries.add(new PieEntry((float) first / (first + second) * 100, first + "个"));
            colors.add(getResources().getColor(R.color.colorFFCD36));
        }
        if (second != 0) {
            entries.add(new PieEntry((float) second / (first + second) * 100, second + "个"));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        // PercentFormatter adds a percent sign to each value, and that reads correctly because the
        // values are already percentages.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextColor(Color.WHITE);
        pcEnterprise.getLegend().setEnabled(false);
        pcEnterprise.setData(pieData);

        ArrayList<BarEntry> bars = new ArrayList<>();
        // One bar per entry at x = 0, 1 and 2, using the raw counts rather than the merged pie
        // values; for the example above the bars are 3, 5 and 2.
        for (int i = 0; i < 3; ++i) {
            bars.add(new BarEntry(i, Float.parseFloat(countList.get(i))));
        }
        BarDataSet barDataSet = new BarDataSet(bars, "");
        barDataSet.setColor(getResources().getColor(R.color.color4AAFEA));
        hbcEnterpriseType.getDescription().setEnabled(false);
        hbcEnterpriseType.getLegend().setEnabled(false);
        hbcEnterpriseType.setData(new BarData(barDataSet));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound chart fields back to null. unbind() throws if it is called twice, so it
        // runs once per onCreateView.
        unbinder.unbind();
    }
}
