/*
 * Shows yearly learning statistics for one staff group, chosen by the personnelType argument, as a
 * ring gauge plus a horizontal bar chart with one bar per admin entry. Three tabs (completion,
 * correct rate, learning time) share one chart and one ring, and the selected state of the three
 * tab TextViews decides which tab is active. A summary request fills four cached rate fields and
 * then repaints the ring for the active tab. A per-tab list request fills the shared name and
 * value lists and then redraws the chart. Picking a year re-runs the summary and the active tab's
 * list, while clicking a tab repaints the ring from the cached rates and fetches only that tab's
 * list.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.formatter.AdminNameFormatter;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberStartLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 学习课程统计Fragment
 */
public class CateringProductionCourseFragment extends Fragment {
    /**
     * Tab header. Its isSelected() state is what the year picker and the summary handler read to
     * decide which tab is active.
     */
    @BindView(R2.id.tv_completion)
    TextView tvCompletion;
    @BindView(R2.id.tv_correct)
    TextView tvCorrect;
    @BindView(R2.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_histogram_meaning)
    TextView tvHistogramMeaning;
    @BindView(R2.id.tv_round_meaning)
    TextView tvRoundMeaning;

    /**
     * One chart shared by all three tabs; each draw method reconfigures it fully before setting
     * new data.
     */
    @BindView(R2.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;
    /**
     * Ring gauge that receives the active tab's rate as degrees (fraction times 360) plus a number
     * to print.
     */
    @BindView(R2.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R2.id.tv_course_statistics)
    TextView tvCourseStatistics;

    /**
     * Read once from the fragment arguments. Only "production" and "foodCirculation" trigger
     * requests; any other value leaves unitTypeList null and the chart empty.
     */
    private String personnelType;

    Unbinder unbinder;

    /**
     * Retrofit-style service created from HttpMethod for the host activity; every load method goes
     * through it.
     */
    private FoodManagementApi apiService;

    // 所选年份
    private String year;

    private com.bigkoo.pickerview.view.TimePickerView yearPicker;
    private SimpleDateFormat yearFormat;
    /**
     * Used only to derive the initial year string in onCreateView.
     */
    private Date currentDate;

    // 单位类型
    private List<String> unitTypeList;

    /**
     * A two-decimal string such as "0.74". It stays "0.00" until the first summary response arrives.
     */
    private String completionRate = "0.00";

    /**
     * Fraction string such as "0.80", produced by dividing a per-member percent by 100; reset to
     * "0.00" when the summary reports zero members.
     */
    private String correctRate = "0.00";

    /**
     * Either "0" or a two-decimal string; selectLearningTimeTab multiplies it by 360 for the ring.
     */
    private String learningTimeAverage = "0";

    /**
     * Integer quotient of finishTeaching over certMember, so it truncates (for example 1200 / 50
     * gives 24, and 30 / 50 gives 0).
     */
    private int finishTeachingAverage;

    /**
     * Replaced by whichever list response arrives last; the bar draw methods read it by index, so
     * it must stay aligned with the value list of the same response.
     */
    private List<String> adminNames;

    /**
     * Percent strings from the start-learning list, index-aligned with adminNames and parsed with
     * Float.parseFloat when bars are built.
     */
    private List<String> completionPercentages;

    private List<String> correctPercentages;

    private List<String> finishTeachingCounts;

    /**
     * Size of the latest list response. It sets the label count and the number of bars, so it must
     * not exceed the length of the value list being drawn.
     */
    private int adminCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_catering_production_course, container, false);
        unbinder = ButterKnife.bind(this, layout);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // getArguments() must be non-null here; the caller is expected to supply the
        // "personnelType" string.
        personnelType = getArguments().getString("personnelType");

        // The completion tab starts selected, so the first summary response routes to
        // selectCompletionTab and fills the ring.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        // The pattern keeps only the year, so year holds a four-digit string such as the current
        // year, sent as-is in every request.
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        year = yearFormat.format(currentDate);
        tvYear.setText(year + "年");

        initDatePicker();

        // Production uses unit type "1" and circulation uses "2" and "3"; the list must be set
        // before the request builders read it.
        if ("production".equals(personnelType)) {
            tvCourseStatistics.setText("生产企业人员学习统计");
            tvHistogramMeaning.setText("生产企业学习统计情况分布");
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadLearningStatistics(buildLearningRequest());
            loadStartLearning(createStartLearningEntityForProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            tvCourseStatistics.setText("经营企业人员学习统计");
            tvHistogramMeaning.setText("经营企业学习统计情况分布");
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadLearningStatistics(buildLearningRequest());
            loadStartLearning(createStartLearningEntity());
        }

        return layout;
    }

    private void initDatePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is February 1, 2017. Because setType shows only
        // the year column, the picker effectively offers 2017 through the current year.
        startDate.set(2017, 1, 1);
        Calendar endDate = Calendar.getInstance();
        int currentYear = endDate.get(Calendar.YEAR);
        // On confirm, both the summary and the active tab's list are re-requested. The summary
        // handler then repaints the ring for the same tab, so the chart and ring both switch to
        // the new year.
        yearPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                year = format.format(new Date(date.getTime()));
                tvYear.setText(year + "年");
                if (tvCompletion.isSelected()) {
                    loadLearningStatistics(buildLearningRequest());
                    if ("production".equals(personnelType)) {
                        loadStartLearning(createStartLearningEntityForProduction());
                    } else if ("foodCirculation".equals(personnelType)) {
                        loadStartLearning(createStartLearningEntity());
                    }
                } else if (tvCorrect.isSelected()) {
                    loadLearningStatistics(buildLearningRequest());
                    if ("production".equals(personnelType)) {
                        loadCorrectPercentage(createCorrectEntityForProduction());
                    } else if ("foodCirculation".equals(personnelType)) {
                        loadCorrectPercentage(createCorrectEntity());
                    }
                } else if (tvLearningTime.isSelected()) {
                    loadLearningStatistics(buildLearningRequest());
                    if ("production".equals(personnelType)) {
                        loadFinishTeaching(createFinishTeachingEntityForProduction());
                    } else if ("foodCirculation".equals(personnelType)) {
                        loadFinishTeaching(createFinishTeachingEntity());
                    }
                }
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();
    }

    /**
     * Summary request. Area code, unit types and year are the same three inputs every builder in
     * this class sends.
     */
    private GetMsaMemberLearningEntity buildLearningRequest() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setUnitTypeList(unitTypeList);
        entity.setYear(year);
        return entity;
    }

    private void loadLearningStatistics(GetMsaMemberLearningEntity entity) {
        // Work runs on the io scheduler and results arrive on the main thread, so handleResponse
        // may touch views directly. The subscription is then added to the host BaseActivity's
        // compositeSubscription, which requires the host to be a BaseActivity.
        Subscription subscription = apiService.getMsaMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored: the cached rates and the views keep their previous
                    // values.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The Subscriber is raw, so each item is cast to the bean type this
                        // endpoint returns.
                        handleResponse((GetMsaMemberLearningBean)o);
                    }

                    public void handleResponse(GetMsaMemberLearningBean bean) {
                        // Only result code "00" is handled; any other code leaves every field
                        // unchanged. Only the first msaAdminVo element is read.
                        if ("00".equals(bean.getResultCd())) {
                            // 计算学习覆盖率
                            // A point, whatever the phone's language, as the tabs parse it back.
                            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // A zero member count would make the integer division below throw, so
                            // all four values are reset instead and the ring shows zero.
                            if (Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) == 0) {
                                completionRate = "0.00";
                                correctRate = "0.00";
                                finishTeachingAverage = 0;
                                learningTimeAverage = "0";
                            } else {
                            // Truncates to two decimals rather than rounding: startLearning 3 and
                            // certMember 8 give 0.375, then 37.5, then int 37, then 0.37,
                            // formatted as "0.37".
                            float completionRateFloat = (float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            completionRate = df.format((int)(completionRateFloat * 100) / 100f / 1f);
                            // 计算人均答题正确率
                            float correctRateFloat = (float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            // The per-member quotient is truncated to an integer percent and
                            // scaled to a fraction: 4000 / 50 = 80.0, then 80, then 0.80,
                            // formatted as "0.80".
                            correctRate = df.format((int) correctRateFloat / 100f / 1f);
                            // 计算人均学习时长
                            finishTeachingAverage = Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            // An integer average below 1 shows "0". Otherwise the float quotient
                            // is divided by 40: 1200 / 50 / 40 = 0.6, formatted as "0.60".
                            if (finishTeachingAverage < 1) {
                                learningTimeAverage = "0";
                            } else {
                                float learningTimeAverageFloat = (float)Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) / 40;
                                learningTimeAverage = df.format(learningTimeAverageFloat);
                            }
                            }

                            // The ring is repainted only after the rates are recomputed, because
                            // the select methods read the cached strings.
                            if (tvCompletion.isSelected()) {
                                selectCompletionTab();
                            } else if (tvCorrect.isSelected()) {
                                selectCorrectTab();
                            } else if (tvLearningTime.isSelected()) {
                                selectLearningTimeTab();
                            }
                        }
                    }

                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The ForProduction variant below builds an identical request; production and circulation
     * differ only through unitTypeList, which the caller sets first.
     */
    private ListMsaMemberStartLearningEntity createStartLearningEntity() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310114");
        entity.setUnitTypeList(unitTypeList);
        entity.setYear(year);
        return entity;
    }

    private ListMsaMemberStartLearningEntity createStartLearningEntityForProduction() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310114");
        entity.setUnitTypeList(unitTypeList);
        entity.setYear(year);
        return entity;
    }

    private void loadStartLearning(ListMsaMemberStartLearningEntity entity) {
        Subscription subscription = apiService.listMsaMemberStartLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ListMsaMemberStartLearningBean) o);
                    }

                    public void handleResponse(ListMsaMemberStartLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Names and values come from the same list in the same order, so index
                            // i of adminNames and completionPercentages describe one bar.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            completionPercentages = new ArrayList<>();
                            for (ListMsaMemberStartLearningBean.MsaAdminVoBean msaAdmin : bean.getMsaAdminVo()) {
                                adminNames.add(msaAdmin.getAdminName());
                            }
                            for (ListMsaMemberStartLearningBean.MsaAdminVoBean msaAdmin : bean.getMsaAdminVo()) {
                                completionPercentages.add(msaAdmin.getPercentage());
                            }
                            drawStartLearningChart();
                        }
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    private ListMsaMemberCorrectPercentageEntity createCorrectEntity() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310114");
        entity.setUnitTypeList(unitTypeList);
        entity.setYear(year);
        return entity;
    }

    private ListMsaMemberCorrectPercentageEntity createCorrectEntityForProduction() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310114");
        entity.setUnitTypeList(unitTypeList);
        entity.setYear(year);
        return entity;
    }

    private void loadCorrectPercentage(ListMsaMemberCorrectPercentageEntity entity) {
        Subscription subscription = apiService.listMsaMemberCorrectPercentage(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ListMsaMemberCorrectPercentageBean) o);
                    }

                    public void handleResponse(ListMsaMemberCorrectPercentageBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Same shape as the start-learning handler, but it fills
                            // correctPercentages, which drawCorrectChart reads.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            correctPercentages = new ArrayList<>();
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean msaAdmin : bean.getMsaAdminVo()) {
                                adminNames.add(msaAdmin.getAdminName());
                            }
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean msaAdmin : bean.getMsaAdminVo()) {
                                correctPercentages.add(msaAdmin.getCorrectPercentage());
                            }
                            drawCorrectChart();
                        }
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    private ListMsaMemberFinishTeachingEntity createFinishTeachingEntity() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310114");
        entity.setUnitTypeList(unitTypeList);
        entity.setYear(year);
        return entity;
    }

    private ListMsaMemberFinishTeachingEntity createFinishTeachingEntityForProduction() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310114");
        entity.setUnitTypeList(unitTypeList);
        entity.setYear(year);
        return entity;
    }

    private void loadFinishTeaching(ListMsaMemberFinishTeachingEntity entity) {
        Subscription subscription = apiService.listMsaMemberFinishTeaching(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ListMsaMemberFinishTeachingBean) o);
                    }

                    public void handleResponse(ListMsaMemberFinishTeachingBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Fills finishTeachingCounts, which drawFinishTeachingBars parses as
                            // plain numbers rather than percents.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            finishTeachingCounts = new ArrayList<>();
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean msaAdmin : bean.getMsaAdminVo()) {
                                adminNames.add(msaAdmin.getAdminName());
                            }
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean msaAdmin : bean.getMsaAdminVo()) {
                                finishTeachingCounts.add(msaAdmin.getFinishTeaching());
                            }
                            drawFinishTeachingChart();
                        }
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Shared chart setup, repeated in the other two draw methods. Calling it replaces the
     * formatter, label count and data left by whichever tab drew last.
     */
    private void drawStartLearningChart() {
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        XAxis xAxis = hbcLearningStatistical.getXAxis();
        // The formatter receives adminNames, whose indexes match the integer x positions of the
        // bars built below.
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        // Bars sit at x = 0, 1, 2, ... with width 0.8, so the first bar spans -0.4 to 0.4; a
        // minimum of -0.5 keeps it from being clipped.
        xAxis.setAxisMinimum(-0.5f);
        // Granularity 1 together with one label per admin keeps labels on the integer positions
        // where the bars sit.
        xAxis.setLabelCount(adminCount);

        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis yLeftAxis = hbcLearningStatistical.getAxisLeft();
        yLeftAxis.setDrawAxisLine(true);
        yLeftAxis.setDrawGridLines(true);
        yLeftAxis.setAxisMinimum(0f);

        drawStartLearningBars(adminCount);
        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    private void drawStartLearningBars(int adminCount) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < adminCount; i++) {
            // A value string that is not numeric makes Float.parseFloat throw here.
            float val = Float.parseFloat(completionPercentages.get(i));
            values.add(new BarEntry(i * 1f, val));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color7ED321));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The label is truncated, not rounded: 74.9 is shown as "74%".
                return ((int)value) + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    private void drawCorrectChart() {
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);

        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis yLeftAxis = hbcLearningStatistical.getAxisLeft();
        yLeftAxis.setDrawAxisLine(true);
        yLeftAxis.setDrawGridLines(true);
        // Only the correct-rate chart forces whole-number steps on the value axis.
        yLeftAxis.setGranularity(1f);
        yLeftAxis.setAxisMinimum(0f);

        drawCorrectBars(adminCount);
        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    private void drawCorrectBars(int adminCount) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < adminCount; i++) {
            float val = Float.parseFloat(correctPercentages.get(i));
            values.add(new BarEntry(i * 1f, val));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.colorFFCD36));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return ((int)value) + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    private void drawFinishTeachingChart() {
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);

        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis yLeftAxis = hbcLearningStatistical.getAxisLeft();
        yLeftAxis.setDrawAxisLine(true);
        yLeftAxis.setDrawGridLines(true);
        yLeftAxis.setAxisMinimum(0f);

        drawFinishTeachingBars(adminCount);
        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    private void drawFinishTeachingBars(int adminCount) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < adminCount; i++) {
            float val = Float.parseFloat(finishTeachingCounts.get(i));
            values.add(new BarEntry(i * 1f, val));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color4AAFEA));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Learning-time bars show a bare truncated count with no percent sign.
                return "" + (int)value;
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    @OnClick(R2.id.tv_completion)
    public void onTvCompletionClicked() {
        // The ring switches at once using the cached summary values; only this tab's list is
        // re-fetched, not the summary.
        selectCompletionTab();
        if ("production".equals(personnelType)) {
            // Rebuilt with the same values as in onCreateView, so the list request always carries
            // the group's unit types.
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadStartLearning(createStartLearningEntityForProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadStartLearning(createStartLearningEntity());
        }
    }

    @OnClick(R2.id.tv_correct)
    public void onTvCorrectClicked() {
        selectCorrectTab();
        if ("production".equals(personnelType)) {
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadCorrectPercentage(createCorrectEntityForProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadCorrectPercentage(createCorrectEntity());
        }
    }

    @OnClick(R2.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        selectLearningTimeTab();
        if ("production".equals(personnelType)) {
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadFinishTeaching(createFinishTeachingEntityForProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadFinishTeaching(createFinishTeachingEntity());
        }
    }

    /**
     * This parses completionRate, which holds zero until a getMsaMemberLearning response with code
     * "00" has arrived.
     */
    private void selectCompletionTab() {
        resetTabs();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");

        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // Fraction times 360 gives degrees: "0.37" becomes 133.2.
        clvLearning.setValue(Float.parseFloat(completionRate) * 360f);
        clvLearning.setNumber(Float.parseFloat(completionRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * Same as selectCompletionTab, applied to correctRate.
     */
    private void selectCorrectTab() {
        resetTabs();
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvHistogramMeaning.setText("各所和大队从业人员正确率统计");

        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        clvLearning.setValue(Float.parseFloat(correctRate) * 360f);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * Same, applied to learningTimeAverage and finishTeachingAverage.
     */
    private void selectLearningTimeTab() {
        resetTabs();
        tvExplain.setText("培训课程的学习时长统计");
        tvHistogramMeaning.setText("各所和大队从业人员人均学习时长统计");

        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        // "0.60" gives 216 degrees. Instead of a fractional number, this tab passes the truncated
        // integer average to the ring.
        clvLearning.setValue(Float.parseFloat(learningTimeAverage) * 360f);
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingAverage);
    }

    /**
     * Clears all three tabs so that each select method leaves exactly one tab selected and
     * highlighted.
     */
    private void resetTabs() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        // The picker was built once in initDatePicker; its confirm callback drives all reloads for
        // a new year.
        yearPicker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released here; the request subscriptions are held by the
        // activity's compositeSubscription.
        unbinder.unbind();
    }
}
