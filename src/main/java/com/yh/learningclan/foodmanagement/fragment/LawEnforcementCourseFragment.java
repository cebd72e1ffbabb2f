/*
 * Shows one year's course statistics for one fixed area as a ring gauge and a horizontal bar
 * chart, with three tabs for start-learning coverage, average answer correctness and average
 * learning time. Each year change fetches an overall summary, whose first record gives the three
 * ring values, and a per-admin list for the selected tab, which fills the bar chart. Both requests
 * run on the RxJava io scheduler and are bound on the main thread, writing shared fields such as
 * selectedYear, adminNames, adminCount and the three summary strings. The selected tab's
 * isSelected state decides which list loads and which ring redraws, so resetTabSelection keeps
 * exactly one tab selected. Request subscriptions go into the hosting BaseActivity's
 * compositeSubscription.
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
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberStartLearningEntity;
import com.yh.learningclan.foodmanagement.formatter.AdminNameFormatter;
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
 * 执法人员课程
 */

public class LawEnforcementCourseFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views below
     * are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_histogram_meaning)
    TextView tvHistogramMeaning;
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;

    /**
     * Built once by showYearPicker during onCreateView; onTvYearClicked only shows it.
     */
    private com.bigkoo.pickerview.view.TimePickerView timePicker;
    /**
     * Used only in onCreateView to format the starting year; the picker callback formats with its
     * own local instance of the same pattern.
     */
    private SimpleDateFormat yearFormat;
    /**
     * Four-digit year from the yyyy pattern; every build*Entity method copies it into its request,
     * so a newly picked year must be stored here before the requests are rebuilt.
     */
    private String selectedYear;
    /**
     * Time of view creation; only its year is used, as the initial selectedYear.
     */
    private Date currentDate;
    /**
     * Created in onCreateView before any load call; every load method sends its request through
     * it.
     */
    private FoodManagementApi apiService;

    /**
     * Admin names in response order, replaced wholesale by whichever of the three list loads binds
     * last, so the chart reflects the most recent list response.
     */
    private List<String> adminNames;
    /**
     * Coverage values as strings, index-aligned with adminNames; fillCompletionData parses each
     * with Float.parseFloat, so a non-numeric entry throws there.
     */
    private List<String> percentages;
    /**
     * Correctness values as strings, index-aligned with adminNames and parsed in fillCorrectData.
     */
    private List<String> correctPercentages;
    /**
     * Learning-time values as strings, index-aligned with adminNames and parsed in
     * fillLearningTimeData.
     */
    private List<String> finishTeachingList;
    /**
     * Row count of the most recent list response; used both as the X-axis label count and as the
     * loop bound of the fill methods, so it must not exceed the size of the matching value list.
     */
    private int adminCount;
    /**
     * Whole-number quotient of finishTeaching by countMember from the summary, 0 when countMember
     * is 0; it decides whether learningTimeAverage is "0" and is handed to the ring by
     * showLearningTimeView.
     */
    private int finishTeachingCount;
    /**
     * This and the next two are decimal strings, null until the first successful summary; each
     * show*View method stops before setting the ring value while its string is still null.
     */
    private String completionRate;
    private String correctRate;
    private String learningTimeAverage;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_law_enforcement_course, container, false);
        // Binding must happen before the first use of tvYear or tvCompletion below.
        unbinder = ButterKnife.bind(this, view);

        // 创建API服务
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // 获取当前年份
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // selectedYear must be set before the build*Entity calls below, which copy it into each
        // request.
        selectedYear = yearFormat.format(currentDate);
        tvYear.setText(selectedYear + "\u5e74");

        // 设置默认选中的Tab为"学习覆盖率"
        tvCompletion.setSelected(true);
        // Coverage starts selected, so the first summary response draws the coverage ring and a
        // year change reloads the coverage list.
        tvCompletion.setTextColor(getResources().getColor(R.color.white));

        // 初始化年份选择器
        showYearPicker();

        // 加载数据
        loadLearning(buildLearningEntity());

        // 默认加载学习覆盖率数据
        loadStartLearning(buildStartLearningEntity());

        return view;
    }

    /**
     * 初始化年份选择器
     */
    private void showYearPicker() {

        // Only the year column is shown, so this lower bound limits the choice to 2017 onward.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 1);

        // endDate stays at the current time; it is both the initial selection and the upper bound,
        // so no future year can be picked.
        Calendar endDate = Calendar.getInstance();
        endDate.get(Calendar.YEAR);

        // The listener receives the chosen date; only its year is kept and drives both reloads.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 处理选中的日期
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // Formats the same instant as date; only the four-digit year survives.
                selectedYear = yearFormat.format(new Date(date.getTime()));
                tvYear.setText(selectedYear + "\u5e74");

                // 根据选中的年份重新加载数据
                loadLearning(buildLearningEntity());
                // The summary reloads for every tab, then only the list of the selected tab
                // reloads; the other tabs fetch their lists when clicked.
                if (tvCompletion.isSelected()) {
                    loadStartLearning(buildStartLearningEntity());
                } else if (tvCorrect.isSelected()) {
                    loadCorrectPercentage(buildCorrectPercentageEntity());
                } else if (tvLearningTime.isSelected()) {
                    loadFinishTeaching(buildFinishTeachingEntity());
                }

            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年份
                .setCancelText("\u53d6\u6d88")
                .setSubmitText("\u786e\u8ba4")
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();
    }

    /**
     * 构建总体学习情况请求参数
     */
    private GetMsaAdminMemberLearningEntity buildLearningEntity() {
        // Area code and type are fixed; only the year varies, read from selectedYear at call time,
        // so a fresh entity is built for each request.
        GetMsaAdminMemberLearningEntity entity = new GetMsaAdminMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setType("1");
        entity.setYear(selectedYear);
        return entity;
    }

    /**
     * 加载总体学习情况数据（用于环形图）
     * 包括：开始学习人数、答题正确率、完成教学情况
     */
    private void loadLearning(GetMsaAdminMemberLearningEntity entity) {
        // The request runs on an io thread and onNext is delivered on the main thread, where views
        // may be touched; the subscriber is raw-typed, so onNext casts the response to
        // GetMsaAdminMemberLearningBean.
        Subscription subscription = apiService.getMsaAdminMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request is dropped here, so the ring and the summary fields keep
                    // whatever they held before.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        bindLearning((GetMsaAdminMemberLearningBean) o);
                    }

                    public void bindLearning(GetMsaAdminMemberLearningBean bindData) {
                        // Only result code "00" updates the fields; the values then come from the
                        // first record of msaAdminVo, so an empty list throws, as does any count
                        // that Integer.parseInt rejects.
                        if ("00".equals(bindData.getResultCd())) {
                            // A point, whatever the phone's language, as the tabs parse it back.
                            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            // 获取原始数据用于计算
                            String startLearning = bindData.getMsaAdminVo().get(0).getStartLearning();
                            // countMember divides all three values below. For coverage the float
                            // quotient is scaled by 100, truncated and scaled back, keeping whole
                            // percents: 37 of 120 gives 0.3083, 30.83, 30, then "0.30". Because
                            // that division is in float, countMember 0 yields NaN or Infinity
                            // there instead of throwing.
                            String countMember = bindData.getMsaAdminVo().get(0).getCountMember();
                            // For correctness the per-member quotient is truncated to an int and
                            // divided by 100: 9000 over 120 members gives 75.0, then 75, then
                            // "0.75".
                            String correctPercentage = bindData.getMsaAdminVo().get(0).getCorrectPercentage();
                            String finishTeaching = bindData.getMsaAdminVo().get(0).getFinishTeaching();


                            // 1. 学习覆盖率：开始学习人数/总人数
                            completionRate = df.format((int) ((float) Integer.parseInt(startLearning) / Integer.parseInt(countMember) * 100f) / 100f / 1f);

                            // 2. 人均答题正确率
                            correctRate = df.format((int) ((float) Integer.parseInt(correctPercentage) / Integer.parseInt(countMember)) / 100f / 1f);

                            // 3. 人均学习时长：完成教学/总人数
                            finishTeachingCount = Integer.parseInt(countMember) == 0 ? 0 : Integer.parseInt(finishTeaching) / Integer.parseInt(countMember);

                            // finishTeachingCount above uses integer division guarded against
                            // countMember 0. Below 1 the average is the string "0"; otherwise the
                            // float quotient is divided by 40: finishTeaching 250 over 120 members
                            // gives 2, then 2.083 / 40 = 0.052, formatted "0.05".
                            if (finishTeachingCount < 1) {
                                learningTimeAverage = "0";
                            } else {
                                learningTimeAverage = df.format((float) Integer.parseInt(finishTeaching) / Integer.parseInt(countMember) / 40f);
                            }

                            // 刷新当前选中Tab的环形图
                            if (tvCompletion.isSelected()) {
                                // A tab click may switch the view before this response arrives, so
                                // the ring is redrawn for the tab selected now, not the one
                                // selected when the request was sent.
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

    /**
     * 构建学习覆盖率请求参数
     */
    private ListMsaAdminMemberStartLearningEntity buildStartLearningEntity() {
        // Same fixed area code and type as buildLearningEntity; built fresh on each call so it
        // carries the current selectedYear.
        ListMsaAdminMemberStartLearningEntity entity = new ListMsaAdminMemberStartLearningEntity();
        entity.setAreaCode("310114");
        entity.setType("1");
        entity.setYear(selectedYear);
        return entity;
    }

    /**
     * 加载学习覆盖率数据（用于柱状图）
     */
    private void loadStartLearning(ListMsaAdminMemberStartLearningEntity entity) {
        // Same threading and error handling as loadLearning; only the response type and the chart
        // it feeds differ.
        Subscription subscription = apiService.listMsaAdminMemberStartLearning(entity)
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
                        bindStartLearning((ListMsaAdminMemberStartLearningBean) o);
                    }

                    public void bindStartLearning(ListMsaAdminMemberStartLearningBean bindData) {
                        if ("00".equals(bindData.getResultCd())) {
                            // adminCount, adminNames and percentages are all replaced from one
                            // response, so they stay the same length; both loops walk the list in
                            // the same order, keeping index i of each list on the same admin.
                            adminCount = bindData.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            percentages = new ArrayList<>();

                            // 收集数据
                            for (ListMsaAdminMemberStartLearningBean.MsaAdminVoBean vo : bindData.getMsaAdminVo()) {
                                adminNames.add(vo.getAdminName());
                            }
                            for (ListMsaAdminMemberStartLearningBean.MsaAdminVoBean vo : bindData.getMsaAdminVo()) {
                                percentages.add(vo.getPercentage());
                            }

                            // 更新柱状图
                            setupCompletionChart();
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建答题正确率请求参数
     */
    private ListMsaAdminMemberCorrectPercentageEntity buildCorrectPercentageEntity() {
        // Built fresh per request so the current selectedYear is sent.
        ListMsaAdminMemberCorrectPercentageEntity entity = new ListMsaAdminMemberCorrectPercentageEntity();
        entity.setAreaCode("310114");
        entity.setType("1");
        entity.setYear(selectedYear);
        return entity;
    }

    /**
     * 加载答题正确率数据（用于柱状图）
     */
    private void loadCorrectPercentage(ListMsaAdminMemberCorrectPercentageEntity entity) {
        // Same threading and error handling as loadLearning.
        Subscription subscription = apiService.listMsaAdminMemberCorrectPercentage(entity)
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
                        bindCorrectPercentage((ListMsaAdminMemberCorrectPercentageBean) o);
                    }

                    public void bindCorrectPercentage(ListMsaAdminMemberCorrectPercentageBean bindData) {
                        if ("00".equals(bindData.getResultCd())) {
                            // Same shape as bindStartLearning; it overwrites the shared adminNames
                            // and adminCount, keeping them aligned with correctPercentages.
                            adminCount = bindData.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            correctPercentages = new ArrayList<>();

                            // 收集数据
                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean vo : bindData.getMsaAdminVo()) {
                                adminNames.add(vo.getAdminName());
                            }
                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean vo : bindData.getMsaAdminVo()) {
                                correctPercentages.add(vo.getCorrectPercentage());
                            }

                            // 更新柱状图
                            setupCorrectChart();
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建学习时长请求参数
     */
    private ListMsaAdminMemberFinishTeachingEntity buildFinishTeachingEntity() {
        // Built fresh per request so the current selectedYear is sent.
        ListMsaAdminMemberFinishTeachingEntity entity = new ListMsaAdminMemberFinishTeachingEntity();
        entity.setAreaCode("310114");
        entity.setType("1");
        entity.setYear(selectedYear);
        return entity;
    }

    /**
     * 加载学习时长数据（用于柱状图）
     */
    private void loadFinishTeaching(ListMsaAdminMemberFinishTeachingEntity entity) {
        // Same threading and error handling as loadLearning.
        Subscription subscription = apiService.listMsaAdminMemberFinishTeaching(entity)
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
                        bindFinishTeaching((ListMsaAdminMemberFinishTeachingBean) o);
                    }

                    public void bindFinishTeaching(ListMsaAdminMemberFinishTeachingBean bindData) {
                        if ("00".equals(bindData.getResultCd())) {
                            // Same shape as bindStartLearning; it overwrites the shared adminNames
                            // and adminCount, keeping them aligned with finishTeachingList.
                            adminCount = bindData.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            finishTeachingList = new ArrayList<>();

                            // 收集数据
                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean vo : bindData.getMsaAdminVo()) {
                                adminNames.add(vo.getAdminName());
                            }
                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean vo : bindData.getMsaAdminVo()) {
                                finishTeachingList.add(vo.getFinishTeaching());
                            }

                            // 更新柱状图
                            setupLearningTimeChart();
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 设置学习覆盖率图表
     */
    private void setupCompletionChart() {
        // All three tabs share this one chart, so its settings are reapplied on every call before
        // new data goes in.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("\u6b63\u5728\u52a0\u8f7d");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        // 隐藏右侧Y轴
        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        // 设置X轴
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        // A new formatter is created each time, over the adminNames list just bound, so labels
        // follow the current response.
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);  // 标签不在网格线之间居中
        // Granularity 1 keeps one label per integer index; the minimum of -0.5 leaves room for bar
        // 0, which is centred on 0 with width 0.8 and so starts at -0.4.
        xAxis.setGranularity(1f);  // 最小间隔为1
        xAxis.setAxisMinimum(-0.5f);  // 调整起始位置
        // One label per admin; adminCount comes from the same response as the values being drawn.
        xAxis.setLabelCount(adminCount);

        // 设置Y轴
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // A zero minimum makes every bar start at zero, whatever the smallest value.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        // 填充数据
        fillCompletionData(adminCount);

        // setFitBars pads the X range by half a bar width, so the first and last bars are drawn
        // whole.
        hbcLearningStatistical.setFitBars(true);
        // The 2000 ms animation on both axes replays each time a tab's list arrives.
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    /**
     * 填充学习覆盖率数据
     */
    private void fillCompletionData(int adminCount) {
        // Bar i sits at x = i with the height parsed from percentages at index i; the loop bound
        // is the adminCount argument, so it must not exceed the size of percentages.
        List<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < adminCount; i++) {
            float val = Float.parseFloat(percentages.get(i));
            entries.add(new BarEntry(i * 1f, val));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(12f);
        barDataSet.setColor(getResources().getColor(R.color.color7ED321));
        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Labels truncate to a whole percent: 66.7 shows as "66%".
                return (int) value + "%";
            }
        });

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        // BarData.setValueTextSize applies to every set it holds, so this 10 replaces the 12 set
        // on the data set above.
        data.setValueTextSize(10f);
        // A width of 0.8 in X units leaves a 0.2 gap between neighbouring bars spaced 1 apart.
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    /**
     * 设置答题正确率图表
     */
    private void setupCorrectChart() {
        // Same configuration as setupCompletionChart; only the data filled in and its colour
        // differ.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("\u6b63\u5728\u52a0\u8f7d");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        // 隐藏右侧Y轴
        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        // 设置X轴
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);

        // 设置Y轴
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        // 填充数据
        fillCorrectData(adminCount);

        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    /**
     * 填充答题正确率数据
     */
    private void fillCorrectData(int adminCount) {
        List<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < adminCount; i++) {
            // Bar i takes its height from correctPercentages at index i, bounded by adminCount
            // from the same response.
            float val = Float.parseFloat(correctPercentages.get(i));
            entries.add(new BarEntry(i * 1f, val));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(12f);
        barDataSet.setColor(getResources().getColor(R.color.colorFFCD36));
        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Labels truncate to a whole percent, as on the coverage chart.
                return (int) value + "%";
            }
        });

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    /**
     * 设置人均学习时长图表
     */
    private void setupLearningTimeChart() {
        // Same configuration as setupCompletionChart; only the data filled in and its colour
        // differ.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("\u6b63\u5728\u52a0\u8f7d");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        // 隐藏右侧Y轴
        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        // 设置X轴
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);

        // 设置Y轴
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        // 填充数据
        fillLearningTimeData(adminCount);

        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    /**
     * 填充学习时长数据
     */
    private void fillLearningTimeData(int adminCount) {
        List<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < adminCount; i++) {
            // Bars show the per-admin finishTeaching values as returned, without the division by
            // 40 that the ring's average goes through.
            float val = Float.parseFloat(finishTeachingList.get(i));
            entries.add(new BarEntry(i * 1f, val));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(12f);
        barDataSet.setColor(getResources().getColor(R.color.color4AAFEA));
        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Values print as truncated whole numbers with no percent sign: 3.9 shows as "3".
                return "" + (int) value;
            }
        });

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    /**
     * 学习覆盖率Tab点击事件
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked() {
        // The ring view switches at once from the cached summary fields, before the list request
        // returns. Until bindLearning has set completionRate, only the tab switches; bindLearning
        // then draws the selected tab's ring.
        showCompletionView();
        // The list request carries the current selectedYear, so the bar chart matches the year
        // shown in tvYear.
        loadStartLearning(buildStartLearningEntity());
    }

    /**
     * 答题正确率Tab点击事件
     */
    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked() {
        // The view switches before the list arrives and reads correctRate, once bindLearning has
        // set it.
        showCorrectView();
        // Fetches the correctness list for the year in selectedYear; the chart redraws when it
        // binds.
        loadCorrectPercentage(buildCorrectPercentageEntity());
    }

    /**
     * 学习时长Tab点击事件
     */
    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        // The view switches before the list arrives and reads learningTimeAverage and
        // finishTeachingCount, once bindLearning has set them.
        showLearningTimeView();
        // Fetches the learning-time list for the year in selectedYear; the chart redraws when it
        // binds.
        loadFinishTeaching(buildFinishTeachingEntity());
    }

    /**
     * 显示学习覆盖率视图
     */
    private void showCompletionView() {
        // Clearing all three tabs first keeps exactly one selected, which the isSelected chains in
        // onTimeSelect and bindLearning rely on.
        resetTabSelection();
        tvExplain.setText("\u5f00\u59cb\u5b66\u4e60\u7684\u4eba\u6570\u5360\u603b\u4eba\u6570\u7684\u767e\u5206\u6bd4");
        tvHistogramMeaning.setText("\u6267\u6cd5\u4eba\u5458\u8986\u76d6\u7387\u7edf\u8ba1");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("\u5b66\u4e60\u8986\u76d6\u7387");
        // Colour and texts switch even without data; the ring value is only set once
        // completionRate exists.
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        if (completionRate == null) return;
        // The ring value is the fraction times 360: "0.30" gives 108.
        clvLearning.setValue(Float.parseFloat(completionRate) * 360);
        // setNumber receives the fraction itself, here 0.30.
        clvLearning.setNumber(Float.parseFloat(completionRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * 显示答题正确率视图
     */
    private void showCorrectView() {
        resetTabSelection();
        tvExplain.setText("\u5f00\u59cb\u5b66\u4e60\u7684\u4eba\u6570\u7684\u7b54\u9898\u5e73\u5747\u6b63\u786e\u7387");
        tvHistogramMeaning.setText("\u6267\u6cd5\u4eba\u5458\u6b63\u786e\u7387\u7edf\u8ba1");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("\u4eba\u5747\u7b54\u9898\u6b63\u786e\u7387");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        if (correctRate == null) return;
        // The fraction times 360: "0.75" gives 270.
        clvLearning.setValue(Float.parseFloat(correctRate) * 360);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * 显示人均学习时长视图
     */
    private void showLearningTimeView() {
        resetTabSelection();
        tvExplain.setText("\u57f9\u8bad\u8bfe\u7a0b\u7684\u5b66\u4e60\u65f6\u957f\u7edf\u8ba1");
        tvHistogramMeaning.setText("\u6267\u6cd5\u4eba\u5458\u4eba\u5747\u5b66\u4e60\u65f6\u957f\u7edf\u8ba1");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("\u4eba\u5747\u5b66\u4e60\u65f6\u957f");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        if (learningTimeAverage == null) return;
        // The average times 360: "0.05" gives 18, and "0" gives 0.
        clvLearning.setValue(Float.parseFloat(learningTimeAverage) * 360);
        // Unlike the other two views, setRedrawText gets false here, and finishTeachingCount goes
        // to setFinishTeaching instead of a setNumber call.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingCount);
    }

    /**
     * 重置所有Tab的选中状态
     */
    private void resetTabSelection() {
        // Resets both the selected state, which the code reads back, and the text colour, which
        // the show*View methods set to white for the chosen tab.
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    /**
     * 年份选择器点击事件
     */
    @OnClick(R.id.tv_year)
    public void onTvYearClicked() {
        // timePicker is built in onCreateView by showYearPicker, so it exists once the view has
        // been created.
        timePicker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the ButterKnife bindings are released here; the request subscriptions stay in the
        // activity's compositeSubscription.
        unbinder.unbind();
    }
}
