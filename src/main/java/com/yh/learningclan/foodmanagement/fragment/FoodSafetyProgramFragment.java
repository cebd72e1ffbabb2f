/*
 * Shows yearly learning statistics as a ring chart plus a horizontal bar chart, with three tabs
 * (coverage, correct rate, learning time) and a year picker. On start and on each year change, one
 * summary request fills the ring, and one list request per tab fills the bars. The selected state
 * of the three tab TextViews is the only record of which tab is active, and both the response
 * handlers and the year picker branch on it. Requests run on the RxJava io scheduler, results are
 * handled on the Android main thread, and each subscription is handed to the host activity's
 * composite subscription.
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
import com.github.mikephil.charting.components.Legend;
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
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.formatter.AdminNameFormatter;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberStartLearningEntity;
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
 * Summary results (learningRate, correctRate, learningTime, finishTeachingCount) and list results
 * (adminNames and the per-tab value lists) are kept in fields, so the tab and year handlers can
 * redraw from whatever the last successful response stored.
 */
public class FoodSafetyProgramFragment extends Fragment {
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_histogram_meaning)
    TextView tvHistogramMeaning;
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R.id.hbc_food_security_personnel)
    HorizontalBarChart hbcFoodSecurityPersonnel;

    /**
     * Holds the ButterKnife bindings from onCreateView; onDestroyView releases them.
     */
    Unbinder unbinder;

    private FoodManagementApi api;

    private SimpleDateFormat dateFormat;
    private Date currentDate;

    private com.bigkoo.pickerview.view.TimePickerView yearPicker;
    /**
     * Four-digit year string, first set from the current date and then by the picker; every
     * create*Entity method reads it when it builds its request.
     */
    private String year;

    /**
     * Fraction in [0, 1] with two decimals, such as "0.74"; null until the first successful
     * summary response, which showCompletionView checks before drawing.
     */
    private String learningRate;

    private String correctRate;

    /**
     * Stays "0" when the per-member whole count is below 1; otherwise it is a two-decimal string
     * that showLearningTimeView scales by 360.
     */
    private String learningTime;

    /**
     * Set from the size of the latest list response, so it always equals the size of the value
     * list filled by that same response, and the fill loops stay in bounds.
     */
    private int adminCount;

    /**
     * Shared by all three tabs; each list response replaces it before it builds its chart.
     */
    private List<String> adminNames;
    private List<String> completionPercentages;
    private List<String> correctPercentages;
    private List<String> finishTeachingValues;
    /**
     * Per-member value from integer division, computed from the summary response; it chooses how
     * learningTime is set and is passed to the ring in showLearningTimeView.
     */
    private int finishTeachingCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_safety_program, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Retrofit-style service object; every load* method calls it to get its Observable.
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        dateFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // Uses the current device year, so the first requests ask for this year's figures.
        year = dateFormat.format(currentDate);
        tvYear.setText(year + "年");

        // The completion tab starts selected because the summary response and the year picker both
        // redraw whichever tab isSelected, and with none selected they would redraw nothing.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));

        // Built here because onTvYearClicked calls show() on it and would fail if it were still
        // null.
        initYearPicker();

        // The summary and list requests are independent, so either response may arrive first; each
        // one updates only its own part of the screen.
        loadLearning(createLearningEntity());

        loadStartLearning(createStartLearningEntity());

        return view;
    }

    private void initYearPicker() {
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the picker range. Calendar months start at 0, so month index 1 is
        // February; only the year is read back from the chosen date.
        startDate.set(2017, 1, 1);

        // Now serves both as the picker's default and as its upper bound, so years after the
        // current one cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.get(Calendar.YEAR);

        // Only the year column is shown
        yearPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
                // Only the year of the chosen date is kept, formatted the same way as in
                // onCreateView so the requests get a four-digit string.
                year = dateFormat.format(new Date(date.getTime()));

                tvYear.setText(year + "年");

                // The summary and the active tab's list are reloaded for the new year; the lists
                // of the other tabs are fetched again only when their tab is clicked.
                loadLearning(createLearningEntity());

                if (tvCompletion.isSelected()) {
                    loadStartLearning(createStartLearningEntity());
                } else if (tvCorrect.isSelected()) {
                    loadCorrectPercentage(createCorrectPercentageEntity());
                } else if (tvLearningTime.isSelected()) {
                    loadFinishTeaching(createFinishTeachingEntity());
                }
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).setCancelText("取消").setSubmitText("确认").setDate(selectedDate).setRangDate(startDate, selectedDate).isDialog(false).build();
    }

    /**
     * All four request builders share the same fixed area code and type values and differ only in
     * entity class; the year is copied at call time, so it must be updated before this runs.
     */
    private GetMsaAdminMemberLearningEntity createLearningEntity() {
        GetMsaAdminMemberLearningEntity entity = new GetMsaAdminMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setType("11");
        entity.setYear(year);
        return entity;
    }

    /**
     * Fetches the yearly summary and turns its first row into the three ring values, then redraws
     * the ring of the selected tab. Failures and non-"00" result codes leave the previous values
     * and views as they were.
     */
    private void loadLearning(GetMsaAdminMemberLearningEntity entity) {
        Subscription subscription = api.getMsaAdminMemberLearning(entity)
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
                    public void onNext(Object result) {
                        handleLearning((GetMsaAdminMemberLearningBean) result);
                    }

                    private void handleLearning(GetMsaAdminMemberLearningBean bean) {
                        // Only result code "00" updates state; any other code is silently ignored,
                        // just like an error.
                        if ("00".equals(bean.getResultCd())) {
                            // A point, whatever the phone's language, as the tabs parse it back.
                            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Coverage is started members over total members, cut to two decimals:
                            // 37 of 50 gives 0.74 * 100 = 74.0, int 74, then 74 / 100f = 0.74,
                            // formatted "0.74".
                            learningRate = format.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) * 100) / 100f / 1);
                            // Here the summed correct percentage is first averaged per member and
                            // truncated, then divided by 100: a sum of 4250 over 50 members gives
                            // 85, then 0.85, formatted "0.85".
                            correctRate = format.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember())) / 100f / 1);
                            // This is integer division, so a per-member value below 1 becomes 0.
                            // For example, 30 over 50 members gives 0.
                            // A year without members gives 0 too.
                            finishTeachingCount = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) == 0 ? 0
                                    : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember());
                            if (finishTeachingCount < 1) {
                                learningTime = "0";
                            } else {
                                // For example, 4000 over 50 members is 80.0, divided by 40 gives
                                // 2.0, formatted "2.00".
                                learningTime = format.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) / 40);
                            }
                            // The summary changes only the ring, so this picks the show method of
                            // the already selected tab; it resets the tabs and selects that same
                            // one again.
                            if (tvCompletion.isSelected()) {
                                showCompletionView();
                            } else if (tvCorrect.isSelected()) {
                                showCorrectView();
                            } else if (tvLearningTime.isSelected()) {
                                showLearningTimeView();
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private ListMsaAdminMemberStartLearningEntity createStartLearningEntity() {
        ListMsaAdminMemberStartLearningEntity entity = new ListMsaAdminMemberStartLearningEntity();
        entity.setAreaCode("310114");
        entity.setType("11");
        entity.setYear(year);
        return entity;
    }

    /**
     * Fetches the per-admin coverage list and rebuilds the coverage bar chart from it.
     */
    private void loadStartLearning(ListMsaAdminMemberStartLearningEntity entity) {
        Subscription subscription = api.listMsaAdminMemberStartLearning(entity)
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
                    public void onNext(Object result) {
                        handleStartLearning((ListMsaAdminMemberStartLearningBean) result);
                    }

                    private void handleStartLearning(ListMsaAdminMemberStartLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The names and values come from the same response in the same order,
                            // so bar i and label i refer to the same admin.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            completionPercentages = new ArrayList<>();
                            for (ListMsaAdminMemberStartLearningBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                adminNames.add(vo.getAdminName());
                            }
                            for (ListMsaAdminMemberStartLearningBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                completionPercentages.add(vo.getPercentage());
                            }
                            // Draws at once, even when a different tab was selected by the time
                            // the response arrived.
                            setupCompletionChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private ListMsaAdminMemberCorrectPercentageEntity createCorrectPercentageEntity() {
        ListMsaAdminMemberCorrectPercentageEntity entity = new ListMsaAdminMemberCorrectPercentageEntity();
        entity.setAreaCode("310114");
        entity.setType("11");
        entity.setYear(year);
        return entity;
    }

    private void loadCorrectPercentage(ListMsaAdminMemberCorrectPercentageEntity entity) {
        Subscription subscription = api.listMsaAdminMemberCorrectPercentage(entity)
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
                    public void onNext(Object result) {
                        handleCorrectPercentage((ListMsaAdminMemberCorrectPercentageBean) result);
                    }

                    private void handleCorrectPercentage(ListMsaAdminMemberCorrectPercentageBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Same pattern as the coverage list, but it fills correctPercentages
                            // and draws the correct-rate chart.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            correctPercentages = new ArrayList<>();
                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                adminNames.add(vo.getAdminName());
                            }
                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                correctPercentages.add(vo.getCorrectPercentage());
                            }
                            setupCorrectChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private ListMsaAdminMemberFinishTeachingEntity createFinishTeachingEntity() {
        ListMsaAdminMemberFinishTeachingEntity entity = new ListMsaAdminMemberFinishTeachingEntity();
        entity.setAreaCode("310114");
        entity.setType("11");
        entity.setYear(year);
        return entity;
    }

    private void loadFinishTeaching(ListMsaAdminMemberFinishTeachingEntity entity) {
        Subscription subscription = api.listMsaAdminMemberFinishTeaching(entity)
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
                    public void onNext(Object result) {
                        handleFinishTeaching((ListMsaAdminMemberFinishTeachingBean) result);
                    }

                    private void handleFinishTeaching(ListMsaAdminMemberFinishTeachingBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Same pattern again; the raw finish values are kept as strings and
                            // parsed when the chart is filled.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            finishTeachingValues = new ArrayList<>();
                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                adminNames.add(vo.getAdminName());
                            }
                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                finishTeachingValues.add(vo.getFinishTeaching());
                            }
                            setupLearningTimeChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The three setup methods configure the chart in the same way and differ only in which fill
     * method they call; the fill has to run before setFitBars and animateXY so they act on the new
     * data.
     */
    private void setupCompletionChart() {
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        hbcFoodSecurityPersonnel.getDescription().setEnabled(false);
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        hbcFoodSecurityPersonnel.setScaleEnabled(false);

        YAxis yAxisR = hbcFoodSecurityPersonnel.getAxisRight();
        yAxisR.setEnabled(false);

        XAxis xAxis = hbcFoodSecurityPersonnel.getXAxis();
        // Maps each bar's x index to the admin name at that index, so labels follow adminNames
        // order.
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        // Bars sit at x = 0, 1, 2 and so on with width 0.8, so the first bar spans -0.4 to 0.4;
        // starting the axis at -0.5 keeps it from being cut off.
        xAxis.setAxisMinimum(-0.5f);
        // One label per admin together with granularity 1 keeps each name under its own bar.
        xAxis.setLabelCount(adminCount);

        YAxis yAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);
        fillCompletionChart(adminCount);
        hbcFoodSecurityPersonnel.setFitBars(true);
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);

        Legend l = hbcFoodSecurityPersonnel.getLegend();
        l.setEnabled(false);
    }

    private void fillCompletionChart(int count) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each value is parsed as a float; a value that is not numeric throws
            // NumberFormatException on the main thread.
            float val = Float.parseFloat(completionPercentages.get(i));
            yVals.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set = new BarDataSet(yVals, "");
        set.setValueTextSize(12);
        set.setColor(getResources().getColor(R.color.color7ED321));
        set.setValueTextColor(getResources().getColor(R.color.colorText9));
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The fraction is dropped, not rounded: 87.6 is shown as "87%".
                return (int) value + "%";
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10);
        // With x positions one unit apart, a width of 0.8 leaves a gap of 0.2 between neighbouring
        // bars.
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    private void setupCorrectChart() {
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        hbcFoodSecurityPersonnel.getDescription().setEnabled(false);
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        hbcFoodSecurityPersonnel.setScaleEnabled(false);

        YAxis yAxisR = hbcFoodSecurityPersonnel.getAxisRight();
        yAxisR.setEnabled(false);

        XAxis xAxis = hbcFoodSecurityPersonnel.getXAxis();
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);

        YAxis yAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);
        fillCorrectChart(adminCount);
        hbcFoodSecurityPersonnel.setFitBars(true);
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);

        Legend l = hbcFoodSecurityPersonnel.getLegend();
        l.setEnabled(false);
    }

    /**
     * Matches fillCompletionChart but reads correctPercentages and uses a different bar colour.
     */
    private void fillCorrectChart(int count) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(correctPercentages.get(i));
            yVals.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set = new BarDataSet(yVals, "");
        set.setValueTextSize(12);
        set.setColor(getResources().getColor(R.color.colorFFCD36));
        set.setValueTextColor(getResources().getColor(R.color.colorText9));
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "%";
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10);
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    private void setupLearningTimeChart() {
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        hbcFoodSecurityPersonnel.getDescription().setEnabled(false);
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        hbcFoodSecurityPersonnel.setScaleEnabled(false);

        YAxis yAxisR = hbcFoodSecurityPersonnel.getAxisRight();
        yAxisR.setEnabled(false);

        XAxis xAxis = hbcFoodSecurityPersonnel.getXAxis();
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);

        YAxis yAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);
        fillLearningTimeChart(adminCount);
        hbcFoodSecurityPersonnel.setFitBars(true);
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);

        Legend l = hbcFoodSecurityPersonnel.getLegend();
        l.setEnabled(false);
    }

    /**
     * Matches the other fill methods but reads finishTeachingValues, and its labels have no
     * percent sign.
     */
    private void fillLearningTimeChart(int count) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(finishTeachingValues.get(i));
            yVals.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set = new BarDataSet(yVals, "");
        set.setValueTextSize(12);
        set.setColor(getResources().getColor(R.color.color4AAFEA));
        set.setValueTextColor(getResources().getColor(R.color.colorText9));
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Truncates to a whole number, so 3.9 is shown as "3".
                return "" + (int) value;
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10);
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    /**
     * The tab switches at once and redraws the ring from the stored summary, if any. The bars
     * change only when the list response arrives.
     */
    @OnClick(R.id.tv_completion)
    @SuppressWarnings("unused")
    public void onTvCompletionClicked() {
        showCompletionView();

        // The tab labels change before the request is sent, so for a short time the bars still
        // show the tab that was active before.
        loadStartLearning(createStartLearningEntity());
    }

    @OnClick(R.id.tv_correct)
    @SuppressWarnings("unused")
    public void onTvCorrectClicked() {
        // The ring switches to the stored correctRate at once, and the correct-rate bars follow
        // when their response arrives.
        showCorrectView();

        loadCorrectPercentage(createCorrectPercentageEntity());
    }

    @OnClick(R.id.tv_learning_time)
    @SuppressWarnings("unused")
    public void onTvLearningTimeClicked() {
        // Redraws the ring from the stored learningTime and finishTeachingCount, then fetches the
        // per-admin values.
        showLearningTimeView();

        loadFinishTeaching(createFinishTeachingEntity());
    }

    /**
     * Reads learningRate; until a summary response has stored it, only the tab switches.
     */
    private void showCompletionView() {
        // Clearing all three tabs first means exactly one tab is selected when this method
        // returns.
        resetTabs();

        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvHistogramMeaning.setText("食安办人员覆盖率统计");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        if (learningRate == null) return;
        // The ring gets the fraction scaled by 360 and the raw fraction as its number: 0.74 gives
        // 266.4 and 0.74.
        clvLearning.setValue(Float.parseFloat(learningRate) * 360);
        clvLearning.setNumber(Float.parseFloat(learningRate));
        clvLearning.setRedrawText(true);
    }

    private void showCorrectView() {
        resetTabs();

        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvHistogramMeaning.setText("食安办人员正确率统计");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        if (correctRate == null) return;
        // Same scaling as the coverage tab: "0.85" gives 306 and 0.85.
        clvLearning.setValue(Float.parseFloat(correctRate) * 360);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    private void showLearningTimeView() {
        resetTabs();

        tvExplain.setText("培训课程的学习时长统计");
        tvHistogramMeaning.setText("食安办人员人均学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        if (learningTime == null) return;
        clvLearning.setValue(Float.parseFloat(learningTime) * 360);
        // Unlike the other tabs this one turns off text redraw and passes the whole per-member
        // count instead of a number; "2.00" gives 720.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingCount);
    }

    /**
     * Puts every tab back to unselected with the plain text colour; the show methods depend on
     * this before they mark their own tab.
     */
    private void resetTabs() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @OnClick(R.id.tv_year)
    @SuppressWarnings("unused")
    public void onTvYearClicked() {
        // Picking a year triggers the onTimeSelect handler built in initYearPicker, which reloads
        // the data.
        yearPicker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are released, so the fragment's views must not be touched
        // until onCreateView binds them again.
        unbinder.unbind();
    }
}
