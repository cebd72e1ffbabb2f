/*
 * Shows a year's learning statistics for employees as a ring view and a horizontal bar chart.
 * Three group tabs (all, manage, production) pick the unit-type list sent with each request. Three
 * metric tabs pick which ring value and which per-admin chart is shown. Each load builds a request
 * from the current year field, fetches on an IO thread, handles the reply on the main thread,
 * stores results in shared fields and redraws. The summary reply redraws the ring for whichever
 * metric tab is selected when it arrives, and each chart reply overwrites adminNames and
 * adminCount before drawing. onCreateView must run first: it binds the views, creates api, sets
 * year and builds the year picker.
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
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberStartLearningEntity;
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
 * 从业人员学习统计
 */
public class EmployedCourseFragment extends Fragment {

    /**
     * The twelve views below are filled by ButterKnife.bind in onCreateView and released in
     * onDestroyView, so every method that touches them assumes it runs between those two calls.
     */
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;
    /**
     * The selected state of tvCompletion, tvCorrect and tvLearningTime is the only record of the
     * current metric; the summary reply and the year picker read it to decide what to redraw and
     * reload.
     */
    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;
    /**
     * One chart serves all three metric charts; each draw method replaces its data, formatter and
     * axis labels.
     */
    @BindView(R.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;
    /**
     * The selected state of tvAll, tvManage and tvProduction is the only record of the current
     * group; one of them is selected after onCreateView or any group click, and that choice
     * decides which request builder is used.
     */
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_production)
    TextView tvProduction;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R.id.tv_histogram_meaning)
    TextView tvHistogramMeaning;

    /**
     * Created once in onCreateView; every load method calls it, so no load may run before that.
     */
    private FoodManagementApi api;
    /**
     * Kept from bind so onDestroyView can release the same bindings.
     */
    private Unbinder unbinder;

    /**
     * 时间选择器
     */
    private com.bigkoo.pickerview.view.TimePickerView yearPicker;
    /**
     * 时间格式器
     */
    private SimpleDateFormat yearFormat;
    /**
     * 当前日期
     */
    private Date today;
    /**
     * 当前选中的年份
     */
    private String year;

    /**
     * 完成率
     */
    private String completionRate;
    /**
     * 正确率
     */
    private String correctRate;
    /**
     * 平均受训课程数
     */
    private int averageFinishTeaching;
    /**
     * 平均学习时长时间
     */
    private String averageLearningTime;

    /**
     * 管理员数量
     */
    private int adminCount;
    /**
     * 管理员名称集合
     */
    private List<String> adminNames;
    /**
     * 所和大队开始学习百分比
     */
    private List<String> startLearningPercentages;
    /**
     * 所和大队正确率
     */
    private List<String> correctPercentages;
    /**
     * 所和大队平均完成课程数
     */
    private List<String> finishTeachingList;

    /**
     * Order matters here: views are bound before any text is set, api exists before the loads,
     * year is set before the builders copy it, and tvAll and tvCompletion are selected before
     * loading because the reply handlers choose what to draw by reading those flags.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employed_course, container, false);
        // 绑定
        unbinder = ButterKnife.bind(this, view);

        // The Retrofit-style service is built from the host activity's HTTP setup, and all four
        // load methods share it.
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // 年份格式
        yearFormat = new SimpleDateFormat("yyyy");

        // 显示当前年份
        today = new Date();
        // A four-digit year string for today; it is both the label text and the year sent in every
        // first request.
        year = yearFormat.format(today);
        // The picker listener rebuilds the label the same way after a new year is chosen.
        tvYear.setText(year + "年");

        // “全部”选中、“完成率”选中
        tvAll.setSelected(true);
        tvCompletion.setSelected(true);
        // Gives the default metric tab the same selected look that the show*View methods apply
        // later.
        tvCompletion.setTextColor(getResources().getColor(R.color.white));

        // 初始化年份选择器
        showYearPicker();

        // 加载从业人员学习统计
        loadLearningStatistics(buildAllLearningRequest());

        // 加载所和大队完成率统计
        loadStartLearning(buildAllStartLearningRequest());

        // Returns before either reply arrives; the two handlers fill the ring and the chart
        // afterwards.
        return view;
    }

    /**
     * 初始化时间选择器
     */
    private void showYearPicker() {
        // Lower bound of the picker range. Calendar months count from 0, so month 1 is the second
        // month; only the year column is shown, so only the year part affects the result.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 1);

        // 当前日期，既是默认选中日期也是结束日期
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.get(Calendar.YEAR);

        // The picker is built only here, and onTvYearClicked only shows it. Its range runs from
        // startDate to today, with today preselected.
        yearPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

            // Called on confirm. It reloads the summary for the selected group, plus the one chart
            // request that matches the selected metric tab.
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                // The year field must change before the build* calls below, because each builder
                // copies the field when it is called.
                year = format.format(new Date(date.getTime()));
                tvYear.setText(year + "年");

                // The outer branch picks the group's unit-type list and the inner branch picks the
                // chart request. If no metric tab is selected, only the summary is reloaded.
                if (tvAll.isSelected()) {
                    // 数据总览

                    // 加载从业人员学习统计
                    loadLearningStatistics(buildAllLearningRequest());

                    if (tvCompletion.isSelected()) {
                        // 完成率：加载所和大队完成率统计
                        loadStartLearning(buildAllStartLearningRequest());

                    } else if (tvCorrect.isSelected()) {
                        // 正确率：加载所和大队正确率统计
                        loadCorrectPercentage(buildAllCorrectPercentageRequest());

                    } else if (tvLearningTime.isSelected()) {
                        // 学习时长：加载所和大队学习时长统计
                        loadFinishTeaching(buildAllFinishTeachingRequest());
                    }

                } else if (tvManage.isSelected()) {
                    // 管理队

                    // 加载从业人员学习统计
                    loadLearningStatistics(buildManageLearningRequest());

                    // Same dispatch as the all branch, using the manage builders.
                    if (tvCompletion.isSelected()) {
                        // 完成率：加载所和大队完成率统计
                        loadStartLearning(buildManageStartLearningRequest());

                    } else if (tvCorrect.isSelected()) {
                        // 正确率：加载所和大队正确率统计
                        loadCorrectPercentage(buildManageCorrectPercentageRequest());

                    } else if (tvLearningTime.isSelected()) {
                        // 学习时长：加载所和大队学习时长统计
                        loadFinishTeaching(buildManageFinishTeachingRequest());
                    }

                } else if (tvProduction.isSelected()) {
                    // 生产队

                    // 加载从业人员学习统计
                    loadLearningStatistics(buildProductionLearningRequest());

                    // Same dispatch again, using the production builders.
                    if (tvCompletion.isSelected()) {
                        // 完成率：加载所和大队完成率统计
                        loadStartLearning(buildProductionStartLearningRequest());

                    } else if (tvCorrect.isSelected()) {
                        // 正确率：加载所和大队正确率统计
                        loadCorrectPercentage(buildProductionCorrectPercentageRequest());

                    } else if (tvLearningTime.isSelected()) {
                        // 学习时长：加载所和大队学习时长统计
                        loadFinishTeaching(buildProductionFinishTeachingRequest());
                    }

                }
            }

        }).setType(new boolean[]{true, false, false, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setDate(selectedDate)
                    .setRangDate(startDate, selectedDate)
                    .isDialog(false)
                    .build();
    }

    /**
     * 构建加载所有学习统计参数
     */
    private GetMsaMemberLearningEntity buildAllLearningRequest() {
        // All twelve builders share one shape: a fixed area code, the current year, and a
        // unit-type list. The all builders send "1","2","3", the manage builders send "2","3" and
        // the production builders send "1".
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        // Copies the year at build time, so a request built before a picker change still carries
        // the previous year.
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        // A new list is made on each call, so no two requests share a list.
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载管理队学习统计参数
     */
    private GetMsaMemberLearningEntity buildManageLearningRequest() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        // The manage list is the all list without production's "1".
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载生产队学习统计参数
     */
    private GetMsaMemberLearningEntity buildProductionLearningRequest() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        // Single-element list for the production group.
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 加载学习统计
     */
    private void loadLearningStatistics(GetMsaMemberLearningEntity bodyMap) {
        // After this statement the subscription is registered with the host's
        // compositeSubscription. getActivity() must return a BaseActivity, or that cast throws
        // ClassCastException.
        Subscription subscription = api.getMsaMemberLearning(bodyMap).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

            // Completion carries no data, so nothing happens here.
            @Override
            public void onCompleted() {
            }

            // Errors are dropped: the rate fields, the ring and the chart keep whatever the last
            // successful reply set.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object object) {
                // The raw Subscriber receives Object, so this cast assumes the service emits this
                // bean type; any other type throws ClassCastException.
                GetMsaMemberLearningBean bean = (GetMsaMemberLearningBean) object;
                handleLearningResult(bean);
            }

            // Every figure reads element 0 of getMsaAdminVo and parses Strings with
            // Integer.parseInt, so an empty list or a non-numeric value throws here. Completion:
            // start 30, cert 120 gives 0.25f, times 100 is 25, cast to 25, divided by 100 gives
            // "0.25"; the int cast truncates, so 0.2567 also gives "0.25". Correct: 9000 over cert
            // 100 is 90.0, cast to 90, divided by 100 gives "0.90"; because the cast comes before
            // the division, 87.6 becomes 0.87.
            public void handleLearningResult(GetMsaMemberLearningBean bean) {
                // Only result code "00" updates the fields. Any other code leaves the earlier
                // values and the ring unchanged.
                if ("00".equals(bean.getResultCd())) {

                    // At the end of this block the ring for whichever metric is selected is
                    // redrawn from these fields. That is why a year or tab change updates it
                    // without a further click.
                    // A point, whatever the phone's language, as the tabs parse it back.
                    DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    // 完成率
                    completionRate = format.format ((int) ((float) Integer.parseInt (bean.getMsaAdminVo ().get (0).getStartLearning ()) / Integer
                            .parseInt (bean.getMsaAdminVo ().get (0).getCertMember ()) * 100F) / 100F / 1F);
                    // 正确率
                    correctRate = format.format ((int) ((float) Integer.parseInt (bean.getMsaAdminVo ().get (0).getCorrectPercentage ()) / Integer
                            .parseInt (bean.getMsaAdminVo ().get (0).getCertMember ()))
                            / 100F / 1F);
                    // 平均完成课程数、平均学习时长
                    averageFinishTeaching = Integer.parseInt (bean.getMsaAdminVo ().get (0).getCertMember ()) == 0 ? 0
                            : Integer.parseInt (bean.getMsaAdminVo ().get (0).getFinishTeaching ())
                            / Integer.parseInt (bean.getMsaAdminVo ().get (0).getCertMember ());
                    // averageFinishTeaching uses integer division, so 250 over 100 is 2, and it is
                    // forced to 0 when cert is 0. Below 1, the time string is "0" and the second
                    // division is skipped.
                    if (averageFinishTeaching < 1) {
                        averageLearningTime = "0";
                    } else {
                        // Float division and then a division by 40: finish 400 and cert 100 give
                        // 4.0/40 = 0.1, shown as "0.10", which showLearningTimeView later turns
                        // into a 36-degree ring value.
                        averageLearningTime = format.format ((float) Integer.parseInt (
                                bean.getMsaAdminVo ().get (0).getFinishTeaching ()) / Integer.parseInt (bean.getMsaAdminVo ().get (0)
                                .getCertMember ()) / 40f);
                    }

                    // 显示视图
                    if (tvCompletion.isSelected()) {
                        // 显示完成率相关视图
                        showCompletionView();
                    } else if (tvCorrect.isSelected()) {
                        // 显示正确率相关视图
                        showCorrectView();
                    } else if (tvLearningTime.isSelected()) {
                        // 显示学习时长相关视图
                        showLearningTimeView();
                    }

                }
            }

        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建加载所有开始学习参数
     */
    private ListMsaMemberStartLearningEntity buildAllStartLearningRequest() {
        // Same request content as buildAllLearningRequest, but typed for the start-learning chart
        // endpoint.
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载管理队开始学习参数
     */
    private ListMsaMemberStartLearningEntity buildManageStartLearningRequest() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载生产队开始学习参数
     */
    private ListMsaMemberStartLearningEntity buildProductionStartLearningRequest() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 加载开始学习
     */
    private void loadStartLearning(ListMsaMemberStartLearningEntity bodyMap) {
        // Same subscribe pattern as loadLearningStatistics; the reply feeds the coverage bar chart
        // instead of the ring.
        Subscription subscription = api.listMsaMemberStartLearning(bodyMap).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            // Failed replies leave adminNames, startLearningPercentages and the chart as they
            // were.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object object) {
                // Assumes the service emits this bean type; any other type throws
                // ClassCastException.
                ListMsaMemberStartLearningBean bean = (ListMsaMemberStartLearningBean) object;
                handleStartLearningResult(bean);
            }

            public void handleStartLearningResult(ListMsaMemberStartLearningBean bean) {
                // Nothing changes unless the result code is "00".
                if ("00".equals(bean.getResultCd())) {

                    // adminCount becomes the loop bound in drawStartLearningBars and the x-axis
                    // label count, and it equals the size of both lists filled below because all
                    // three come from the same response list.
                    adminCount = bean.getMsaAdminVo().size();

                    // New lists replace the old ones, so values never pile up across reloads.
                    // adminNames and adminCount are also written by the correct and
                    // finish-teaching handlers, so the last chart reply to arrive decides what
                    // they hold.
                    adminNames = new ArrayList<>();
                    startLearningPercentages = new ArrayList<>();

                    // Two passes over the same list in the same order keep name i and value i
                    // paired at index i.
                    for (ListMsaMemberStartLearningBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                        adminNames.add(adminVoBean.getAdminName());
                    }

                    for (ListMsaMemberStartLearningBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                        // Values are kept as Strings and are only parsed with Float.parseFloat
                        // when the bars are drawn.
                        startLearningPercentages.add(adminVoBean.getPercentage());
                    }

                    // 显示开始学习图表
                    showStartLearningChart();
                }
            }

        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建加载所有正确率参数
     */
    private ListMsaMemberCorrectPercentageEntity buildAllCorrectPercentageRequest() {
        // Same request content as the other all builders, typed for the correct-percentage
        // endpoint.
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载管理队正确率参数
     */
    private ListMsaMemberCorrectPercentageEntity buildManageCorrectPercentageRequest() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载生产队正确率参数
     */
    private ListMsaMemberCorrectPercentageEntity buildProductionCorrectPercentageRequest() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 加载正确率
     */
    private void loadCorrectPercentage(ListMsaMemberCorrectPercentageEntity bodyMap) {
        // Same subscribe pattern; the reply feeds the correct-rate bar chart.
        Subscription subscription = api.listMsaMemberCorrectPercentage(bodyMap).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object object) {
                // Assumes this bean type; any other type throws ClassCastException.
                ListMsaMemberCorrectPercentageBean bean = (ListMsaMemberCorrectPercentageBean) object;
                handleCorrectPercentageResult(bean);
            }

            public void handleCorrectPercentageResult(ListMsaMemberCorrectPercentageBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // Same handling as the start-learning reply: the count and both lists are
                    // rebuilt from one response list, so they stay the same length.
                    adminCount = bean.getMsaAdminVo().size();

                    adminNames = new ArrayList<>();
                    correctPercentages = new ArrayList<>();

                    for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                        adminNames.add(adminVoBean.getAdminName());
                    }

                    // correctPercentages[i] pairs with adminNames[i] by shared iteration order.
                    for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                        correctPercentages.add(adminVoBean.getCorrectPercentage());
                    }

                    // 显示正确率图表
                    showCorrectPercentageChart();
                }
            }

        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建加载所有平均完成课程数参数
     */
    private ListMsaMemberFinishTeachingEntity buildAllFinishTeachingRequest() {
        // Same request content again, typed for the finish-teaching endpoint.
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载管理队平均完成课程数参数
     */
    private ListMsaMemberFinishTeachingEntity buildManageFinishTeachingRequest() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建加载生产队平均完成课程数参数
     */
    private ListMsaMemberFinishTeachingEntity buildProductionFinishTeachingRequest() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 加载平均完成课程数
     */
    private void loadFinishTeaching(ListMsaMemberFinishTeachingEntity bodyMap) {
        // Same subscribe pattern; the reply feeds the course-count bar chart.
        Subscription subscription = api.listMsaMemberFinishTeaching(bodyMap).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object object) {
                // Assumes this bean type; any other type throws ClassCastException.
                ListMsaMemberFinishTeachingBean bean = (ListMsaMemberFinishTeachingBean) object;
                handleFinishTeachingResult(bean);
            }

            public void handleFinishTeachingResult(ListMsaMemberFinishTeachingBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // Rebuilds adminCount, adminNames and finishTeachingList from one response
                    // list, overwriting whatever the other chart handlers stored.
                    adminCount = bean.getMsaAdminVo().size();

                    adminNames = new ArrayList<>();
                    finishTeachingList = new ArrayList<>();

                    for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                        adminNames.add(adminVoBean.getAdminName());
                    }

                    // finishTeachingList[i] pairs with adminNames[i] by shared iteration order.
                    for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                        finishTeachingList.add(adminVoBean.getFinishTeaching());
                    }

                    // 显示平均完成课程图表
                    showFinishTeachingChart();
                }
            }

        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 展示所和大队完成率统计图
     */
    private void showStartLearningChart() {
        // 不为每个条目绘制背景阴影 绘制的是整个的条目阴影 不是柱形图的阴影
        hbcLearningStatistical.setDrawBarShadow(false);
        // 是否在柱形图上面显示数值
        hbcLearningStatistical.setDrawValueAboveBar(true);
        // 禁用描述
        hbcLearningStatistical.getDescription().setEnabled(false);

        // 无数据时显示
        hbcLearningStatistical.setNoDataText("正在加载");

        // 如果禁用,扩展可以在x轴和y轴分别完成
        hbcLearningStatistical.setPinchZoom(false);
        // Every setting here is reapplied on each reply because the other two chart methods
        // reconfigure the same chart object.
        hbcLearningStatistical.setDrawGridBackground(false);
        // 是否可以缩放
        hbcLearningStatistical.setScaleEnabled(false);
        // 禁用右边的y轴
        hbcLearningStatistical.getAxisRight().setEnabled(false);

        // 获取x轴
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        // 名字格式化
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        // 设置x轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否绘制坐标轴的线
        xAxis.setDrawAxisLine(true);
        // 是否绘制竖线
        xAxis.setDrawGridLines(false);
        // 标签不居中显示
        xAxis.setCenterAxisLabels(false);
        // 设置x轴显示间隔
        xAxis.setGranularity(1f);
        // 设置坐标最小值
        xAxis.setAxisMinimum(-0.5f);
        // 设置x轴长度(也是数据条数)
        xAxis.setLabelCount(adminCount);

        // 获取左侧轴
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        // In a horizontal bar chart the left axis is the value axis the bars extend along; a
        // minimum of 0 makes every bar grow from zero.
        leftAxis.setDrawAxisLine(true);
        // 是否绘制网格线
        leftAxis.setDrawGridLines(true);
        // 坐标最小值
        leftAxis.setAxisMinimum(0f);
        // 绘制柱形条
        drawStartLearningBars(adminCount);
        // Called after drawStartLearningBars has set the data, so the x range gets padding of half
        // a bar width and the outer bars are not cut off.
        hbcLearningStatistical.setFitBars(true);
        // 动画
        hbcLearningStatistical.animateXY(2000, 2000);
        // 不显示图例
        Legend l = hbcLearningStatistical.getLegend();
        // The single data set has an empty label, so the legend would add nothing.
        l.setEnabled(false);
    }

    /**
     * 绘制所有开始学习比例柱形条
     */
    private void drawStartLearningBars(int count) {
        // One entry per admin at x = i, which is the same index into adminNames that the axis
        // formatter was given.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Throws NumberFormatException on a non-numeric percentage; count equals the list
            // size, so the index stays in range.
            float val = Float.parseFloat(startLearningPercentages.get(i));
            // With spacing 1 and bar width 0.8, neighbouring bars are separated by a 0.2 gap, and
            // the first bar spans -0.4 to 0.4, inside the -0.5 axis minimum.
            values.add(new BarEntry(i * 1.0f, val));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12F);
        // Same color as the coverage ring in showCompletionView, which keeps the chart and the
        // ring visually paired.
        set1.setColor(getResources().getColor(R.color.color7ED321));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));

        IValueFormatter iValueFormatter = new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The int cast truncates, so 87.6 is labelled "87%".
                return (int) value + "%";
            }

        };

        set1.setValueFormatter(iValueFormatter);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        // The value text size set on data below applies to every data set, so 10f replaces the 12F
        // set on set1.
        BarData data = new BarData(dataSets);
        // 文字字体大小
        data.setValueTextSize(10f);
        // 柱形条宽度
        data.setBarWidth(.8f);
        // Data is set last, after all styling, so the chart draws with the full configuration.
        hbcLearningStatistical.setData(data);
    }

    /**
     * 展示所和大队正确率统计图
     */
    private void showCorrectPercentageChart() {
        // 不为每个条目绘制背景阴影 绘制的是整个的条目阴影 不是柱形图的阴影
        hbcLearningStatistical.setDrawBarShadow(false);
        // 是否在柱形图上面显示数值
        hbcLearningStatistical.setDrawValueAboveBar(true);
        // 禁用描述
        hbcLearningStatistical.getDescription().setEnabled(false);

        // 无数据时显示
        hbcLearningStatistical.setNoDataText("正在加载");

        // 如果禁用,扩展可以在x轴和y轴分别完成
        hbcLearningStatistical.setPinchZoom(false);
        // The same chart setup as the coverage chart; only the data, its color and its source list
        // differ.
        hbcLearningStatistical.setDrawGridBackground(false);
        // 是否可以缩放
        hbcLearningStatistical.setScaleEnabled(false);
        // 禁用右边的y轴
        hbcLearningStatistical.getAxisRight().setEnabled(false);

        // 获取x轴
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        // 名字格式化
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        // 设置x轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否绘制坐标轴的线
        xAxis.setDrawAxisLine(true);
        // 是否绘制竖线
        xAxis.setDrawGridLines(false);
        // 标签不居中显示
        xAxis.setCenterAxisLabels(false);
        // 设置x轴显示间隔
        xAxis.setGranularity(1f);
        // 设置坐标最小值
        xAxis.setAxisMinimum(-0.5f);
        // 设置x轴长度(也是数据条数)
        xAxis.setLabelCount(adminCount);

        // 获取左侧轴
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        // 是否绘制网格线
        leftAxis.setDrawGridLines(true);
        // 坐标最小值
        leftAxis.setAxisMinimum(0f);
        // 绘制柱形条
        drawCorrectPercentageBars(adminCount);
        // Padding is applied after the data is in place, as in the coverage chart.
        hbcLearningStatistical.setFitBars(true);
        // 动画
        hbcLearningStatistical.animateXY(2000, 2000);
        // 不显示图例
        Legend l = hbcLearningStatistical.getLegend();
        // The legend is hidden for the same reason as in the coverage chart.
        l.setEnabled(false);
    }

    /**
     * 绘制所有正确率比例柱形条
     */
    private void drawCorrectPercentageBars(int count) {
        // One entry per admin at x = i, aligned with adminNames.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Throws NumberFormatException on a non-numeric correct percentage.
            float val = Float.parseFloat(correctPercentages.get(i));
            values.add(new BarEntry(i * 1.0f, val));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12F);
        // Matches the ring color set in showCorrectView.
        set1.setColor(getResources().getColor(R.color.colorFFCD36));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));

        IValueFormatter iValueFormatter = new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Truncates to a whole percent: 92.9 is labelled "92%".
                return (int) value + "%";
            }

        };

        set1.setValueFormatter(iValueFormatter);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // 文字字体大小
        data.setValueTextSize(10f);
        // 柱形条宽度
        data.setBarWidth(.8f);
        // Replaces whatever chart data was shown before.
        hbcLearningStatistical.setData(data);
    }

    /**
     * 展示所和大队平均完成课程数统计图
     */
    private void showFinishTeachingChart() {
        // 不为每个条目绘制背景阴影 绘制的是整个的条目阴影 不是柱形图的阴影
        hbcLearningStatistical.setDrawBarShadow(false);
        // 是否在柱形图上面显示数值
        hbcLearningStatistical.setDrawValueAboveBar(true);
        // 禁用描述
        hbcLearningStatistical.getDescription().setEnabled(false);

        // 无数据时显示
        hbcLearningStatistical.setNoDataText("正在加载");

        // 如果禁用,扩展可以在x轴和y轴分别完成
        hbcLearningStatistical.setPinchZoom(false);
        // The same setup as the other two charts, plus a value-axis granularity further down.
        hbcLearningStatistical.setDrawGridBackground(false);
        // 是否可以缩放
        hbcLearningStatistical.setScaleEnabled(false);
        // 禁用右边的y轴
        hbcLearningStatistical.getAxisRight().setEnabled(false);

        // 获取x轴
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        // 名字格式化
        xAxis.setValueFormatter(new AdminNameFormatter(adminNames));
        // 设置x轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否绘制坐标轴的线
        xAxis.setDrawAxisLine(true);
        // 是否绘制竖线
        xAxis.setDrawGridLines(false);
        // 标签不居中显示
        xAxis.setCenterAxisLabels(false);
        // 设置x轴显示间隔
        xAxis.setGranularity(1f);
        // 设置坐标最小值
        xAxis.setAxisMinimum(-0.5f);
        // 设置x轴长度(也是数据条数)
        xAxis.setLabelCount(adminCount);

        // 获取左侧轴
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        // The value axis line is drawn together with grid lines across the bars.
        leftAxis.setDrawAxisLine(true);
        // 是否绘制网格线
        leftAxis.setDrawGridLines(true);
        // 坐标最小值
        leftAxis.setAxisMinimum(0f);
        // 设置坐标间隔
        leftAxis.setGranularity(1f);
        // 绘制柱形条
        drawFinishTeachingBars(adminCount);
        // Padding after the data is set, as in the other two charts.
        hbcLearningStatistical.setFitBars(true);
        // 动画
        hbcLearningStatistical.animateXY(2000, 2000);
        // 不显示图例
        Legend l = hbcLearningStatistical.getLegend();
        // The legend is hidden, as in the other charts.
        l.setEnabled(false);
    }

    /**
     * 绘制所有平均完成课程数柱形条
     */
    private void drawFinishTeachingBars(int count) {
        // One entry per admin at x = i, aligned with adminNames.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Course counts arrive as Strings and are parsed to float here; non-numeric values
            // throw.
            float val = Float.parseFloat(finishTeachingList.get(i));
            values.add(new BarEntry(i * 1.0f, val));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12F);
        // Matches the ring color set in showLearningTimeView.
        set1.setColor(getResources().getColor(R.color.color4AAFEA));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));

        IValueFormatter iValueFormatter = new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // No percent sign because these are course counts; the value is truncated, so 2.7
                // is labelled "2".
                return (int) value + "";
            }

        };

        set1.setValueFormatter(iValueFormatter);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // 文字字体大小
        data.setValueTextSize(10f);
        // 柱形条宽度
        data.setBarWidth(.8f);
        // Replaces the previous chart data.
        hbcLearningStatistical.setData(data);
    }

    /**
     * The group flags are set before loading because both reply handlers read them at arrival. The
     * metric is reset to completion, so the chart request is always the coverage one here,
     * whatever metric was selected before; tvExplain is only updated once the summary reply calls
     * showCompletionView.
     */
    @OnClick(R.id.tv_all)
    public void onTvAllClicked() {
        tvAll.setSelected(true);
        tvManage.setSelected(false);
        tvProduction.setSelected(false);

        resetTabSelection();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");

        // 加载从业人员学习统计
        loadLearningStatistics(buildAllLearningRequest());
        // 加载所和大队完成率统计
        loadStartLearning(buildAllStartLearningRequest());
    }

    /**
     * Same as the all click, but using the manage builders.
     */
    @OnClick(R.id.tv_manage)
    public void onTvManageClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(true);
        tvProduction.setSelected(false);

        resetTabSelection();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");

        // 加载从业人员学习统计
        loadLearningStatistics(buildManageLearningRequest());
        // 加载所和大队完成率统计
        loadStartLearning(buildManageStartLearningRequest());
    }

    /**
     * Same as the all click, but using the production builders.
     */
    @OnClick(R.id.tv_production)
    public void onTvProductionClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(false);
        tvProduction.setSelected(true);

        resetTabSelection();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");

        // 加载从业人员学习统计
        loadLearningStatistics(buildProductionLearningRequest());
        // 加载所和大队完成率统计
        loadStartLearning(buildProductionStartLearningRequest());
    }

    /**
     * The ring switches at once using the completionRate cached from the last summary, which still
     * matches the group and year. Only the chart is reloaded, because neither of those changed.
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked() {
        // 显示完成率相关视图
        showCompletionView();

        // 加载完成率
        if (tvAll.isSelected()) {
            loadStartLearning(buildAllStartLearningRequest());
        } else if (tvManage.isSelected()) {
            loadStartLearning(buildManageStartLearningRequest());
        } else if (tvProduction.isSelected()) {
            loadStartLearning(buildProductionStartLearningRequest());
        }
    }

    /**
     * The ring switches from the cached correctRate, and only the correct-rate chart for the
     * current group is requested.
     */
    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked() {
        // 显示正确率相关视图
        showCorrectView();

        // 加载正确率
        if (tvAll.isSelected()) {
            loadCorrectPercentage(buildAllCorrectPercentageRequest());
        } else if (tvManage.isSelected()) {
            loadCorrectPercentage(buildManageCorrectPercentageRequest());
        } else if (tvProduction.isSelected()) {
            loadCorrectPercentage(buildProductionCorrectPercentageRequest());
        }
    }

    /**
     * The ring switches from the cached average time and course count, and only the course-count
     * chart for the current group is requested.
     */
    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        // 显示学习时长相关视图
        showLearningTimeView();

        // 加载平均完成课程数报表
        if (tvAll.isSelected()) {
            loadFinishTeaching(buildAllFinishTeachingRequest());
        } else if (tvManage.isSelected()) {
            loadFinishTeaching(buildManageFinishTeachingRequest());
        } else if (tvProduction.isSelected()) {
            loadFinishTeaching(buildProductionFinishTeachingRequest());
        }

    }

    /**
     * 显示完成率相关视图
     */
    private void showCompletionView() {
        // Clearing all three tabs and then selecting one leaves exactly one metric tab selected.
        resetTabSelection();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("学习覆盖率");

        // The color is set before the null check, so the ring color follows the tab even before
        // any data arrives.
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // Until a successful summary response has set completionRate, only the tab switches; that
        // response then draws the selected ring. The rate is scaled by 360 for setValue, so "0.25"
        // passes 90, while setNumber gets the raw 0.25.
        if (completionRate == null) return;
        clvLearning.setValue(Float.parseFloat(completionRate) * 360f);
        clvLearning.setNumber(Float.parseFloat(completionRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * 显示正确率相关视图
     */
    private void showCorrectView() {
        resetTabSelection();
        // The explanation, histogram title and ring caption all change together with the selected
        // tab.
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvHistogramMeaning.setText("各所和大队从业人员正确率统计");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("人均答题正确率");

        // With "0.90" stored, the ring receives 324 and the number 0.9.
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        if (correctRate == null) return;
        clvLearning.setValue(Float.parseFloat(correctRate) * 360f);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * 显示学习时长相关视图
     */
    private void showLearningTimeView() {
        resetTabSelection();
        // Texts for the average learning-time view.
        tvExplain.setText("培训课程的学习时长统计");
        tvHistogramMeaning.setText("各所和大队从业人员人均学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("人均学习时长");

        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        // With "0.10" stored, the ring receives 36. Instead of setNumber it gets the integer
        // averageFinishTeaching, with text redraw turned off.
        if (averageLearningTime == null) return;
        clvLearning.setValue(Float.parseFloat(averageLearningTime) * 360f);
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(averageFinishTeaching);
    }

    /**
     * 重置三个统计选项为未选中状态
     */
    private void resetTabSelection() {
        // Every show*View calls this first and then selects one tab; the grey text undoes the
        // white set on the previously selected tab.
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);

        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @OnClick(R.id.tv_year)
    public void onTvYearClicked() {
        // The picker was built by showYearPicker in onCreateView, so it exists once the view is
        // bound.
        yearPicker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, after the superclass has finished its own
        // teardown.
        unbinder.unbind();
    }

}
