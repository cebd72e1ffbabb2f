/*
 * Shows one administrator's yearly food-safety learning figures: a pie of members who started
 * versus did not start learning, an arc for the selected tab (completion, answer accuracy or
 * courses finished), and a line comparing that figure with a district average. onCreateView picks
 * the current year and fires the personal request. A successful personal response stores the
 * counts and rates in fields, redraws the active tab and the pie, and only then fires the district
 * request. The district response fills the district fields and writes the comparison for the
 * active tab. Tab clicks redraw from the stored fields, and choosing a year in the picker repeats
 * the whole chain.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 食安概况
 */
public class FoodSafetyProfileFragment extends Fragment {

    //外层饼图
    @BindView(R2.id.pc_Food_Safety_Unit)
    PieChart pcFoodSafetyUnit;
    //已完成学习
    @BindView(R.id.tv_has_been_completed)
    TextView tvHasBeenCompleted;
    //年份
    @BindView(R.id.tv_year)
    TextView tvYear;
    //完成率
    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    //正确率
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    //学习时长
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;
    //说明
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    //圆弧进度条
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;
    //平均值
    @BindView(R.id.tv_average_value)
    TextView tvAverageValue;
    //圆圈里面的意义
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;



    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    //开始学习的人数
    private int learnedCount;
    //尚未学习的人数
    private int notLearnedCount;
    //学习完成率
    private String completionRate;
    //个人答题正确率
    private String correctRate;
    //完成学习时长
    private String learningTimeRatio;
    //地区完成率
    private String districtCompletionRate;
    //地区正确率
    private String districtCorrectRate;
    //人均完成的培训课程数
    private int teachingFinishRate;
    //地区培训课程平均值
    private int districtTeachingAverage;

    //年份选择器
    private TimePickerView yearPicker;
    //接口调用
    private FoodManagementApi service;

    /**
     * Wires the view and loads the current year's data; the fragment must be created with an
     * arguments bundle holding "adminId", as getArguments() is read without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_safety_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The service is used by both requests, so it must exist before
        // getMsaAdminMemberLearningById is first called below.
        service = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // The id is read once here and reused by every later request, including those started from
        // the year picker.
        id = getArguments().getString("adminId");
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // The year string, such as "2024", is the value both request builders send; the picker
        // overwrites it later.
        year = yearFormat.format(currentDate);
        tvYear.setText(year + "年");
        //饼图空数据
        pcFoodSafetyUnit.setNoDataText("暂无数据");
        // Completion starts as the selected tab, so the first response draws that tab.
        // showCompletionRate is not called here because completionRate is still null, so it would
        // have no rate to draw.
        tvCompletion.setSelected(true);
        // White text on the selected tab matches what resetTabBackground and the show methods do
        // for the active tab.
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        //初始化年份选择器
        initYearPicker();
        //获取个人完成率和正确率
        getMsaAdminMemberLearningById(getMsaAdminMemberLearningByIdEntity());

        return view;
    }

    /**
     * 初始化年份选择器
     */
    private void initYearPicker() {
        // Calendar months are zero-based, so this is 1 February 2017; the picker shows years only,
        // so the range starts at 2017.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.get(Calendar.YEAR);
        // endDate is the current time, so it is both the default selection and the latest year
        // offered.
        yearPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                year = simpleDateFormat.format(new Date(date.getTime()));
                tvYear.setText(year + "年");
                getMsaAdminMemberLearningById(getMsaAdminMemberLearningByIdEntity());
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确认")// 确认按钮文字
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();
    }

    /**
     * Request state shared by both entity builders: id comes from the arguments and year changes
     * with the picker.
     */
    private String id;
    private String year;
    private Date currentDate;
    private SimpleDateFormat yearFormat;

    /**
     * 创建获取食安个人情况请求体
     *
     * @return 请求体
     */
    private GetMsaAdminMemberLearningByIdEntity getMsaAdminMemberLearningByIdEntity() {
        // Both values are read from fields at call time, so this must run after year has been
        // updated.
        GetMsaAdminMemberLearningByIdEntity entity = new GetMsaAdminMemberLearningByIdEntity();
        entity.setAdminId(id);
        entity.setYear(year);
        return entity;
    }

    /**
     * 获取个人完成率和答题正确率
     *
     * @param entity 请求体
     */
    private void getMsaAdminMemberLearningById(GetMsaAdminMemberLearningByIdEntity entity) {
        // The request runs on an io thread and the callbacks run on the main thread, so onNext may
        // touch views. The subscription is added to the host's compositeSubscription, which
        // requires the host activity to be a BaseActivity.
        Subscription subscribe = service.getMsaAdminMemberLearningById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminMemberLearningByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningByIdBean getMsaAdminMemberLearningByIdBean) {
                        // "00" updates the screen and "91" triggers a new login; any other code
                        // leaves the screen as it was.
                        if ("00".equals(getMsaAdminMemberLearningByIdBean.getResultCd())) {
                            // Only the first entry of the list is read, and an empty list updates
                            // nothing and skips the district request.
                            if (getMsaAdminMemberLearningByIdBean.getMsaAdminVo() != null && !getMsaAdminMemberLearningByIdBean.getMsaAdminVo().isEmpty()) {
                                // The member count is compared as the string "0", so a zero count
                                // never reaches the divisions in the else branch.
                                if ("0".equals(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCountMember())) {
                                    // The counts and finished text go to zero too, so no earlier year's figures stay.
                                    tvHasBeenCompleted.setText("已完成学习：" + getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getFinishLearning() + "人");
                                    learnedCount = 0;
                                    notLearnedCount = 0;
                                    teachingFinishRate = 0;
                                    completionRate = "0";
                                    correctRate = "0";
                                    learningTimeRatio = "0";
                                } else {
                                    tvHasBeenCompleted.setText("已完成学习：" + getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getFinishLearning() + "人");
                                    // Example: 9 members with 7 started gives learnedCount 7 and
                                    // notLearnedCount 2, so the pie centre reads "共9人".
                                    learnedCount = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getStartLearning());
                                    notLearnedCount = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCountMember()) -Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getStartLearning());
                                    // Completion rate is truncated to two decimals, not rounded: 7
                                    // started out of 9 members gives 0.7777, then 77.77, then
                                    // (int) 77, then 0.77, formatted as "0.77". The next statement
                                    // turns correctPercentage "85" into "0.85", so both rates are
                                    // fractions of 1.
                                    // A point, whatever the phone's language, as the tabs parse it back.
                                    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                    //截取到两位小数的完成率
                                    float num = (int) (1f * Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo()
                                            .get(0).getStartLearning()) / Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCountMember()) * 100) / 100f / 1f;
                                    completionRate = decimalFormat.format(num);
                                    //获取个人答题正确率
                                    correctRate = 1f * Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0)
                                            .getCorrectPercentage()) / 100f + "";
                                    //人均完成培训个数
                                    teachingFinishRate = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getFinishTeaching()) /
                                            Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCountMember());

                                    // A per-member count under 1 means fewer finished courses than
                                    // members, and the time ratio is then "0".
                                    if (teachingFinishRate < 1) {
                                        learningTimeRatio = "0";
                                    } else {
                                        // A point, whatever the phone's language, as the tabs parse it back.
                                        DecimalFormat decimalFormat1 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                        // Float division here, unlike teachingFinishRate: 25
                                        // courses over 9 members gives 2.78, divided by 40 gives
                                        // 0.069, formatted "0.07"; showLearningTimeDistribution
                                        // then draws 0.07 × 360, about 25 degrees.
                                        learningTimeRatio = decimalFormat1.format(1f * Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getFinishTeaching()) /
                                                Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCountMember()) / 40f);
                                    }
                                }
                                // Because each show method resets all tabs first, exactly one tab
                                // is selected, and only that tab's arc is refreshed here.
                                if(tvCompletion.isSelected()){
                                    showCompletionRate();
                                }else if(tvCorrect.isSelected()){
                                    showCorrectRate();
                                }else if(tvLearningTime.isSelected()){
                                    showLearningTimeDistribution();
                                }
                                // The pie is redrawn on every successful response, so it follows
                                // the year just chosen.
                                setPieChart();
                                //请求查询区的培训班人员情况
                                getMsaAdminMemberLearningStatistics(getMsaAdminMemberLearningEntity());
                            }
                        } else if ("91".equals(getMsaAdminMemberLearningByIdBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * 创建获取区培训班人员情况请求体
     *
     * @return 请求体
     */
    private GetMsaAdminMemberLearningEntity getMsaAdminMemberLearningEntity() {
        // The area code and type are fixed; only the year differs between calls, taken from the
        // same year field as the personal request.
        GetMsaAdminMemberLearningEntity entity = new GetMsaAdminMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setType("11");
        entity.setYear(year);
        return entity;
    }

    /**
     * 获取区培训班人员情况
     *
     * @param entity 请求体
     */
    private void getMsaAdminMemberLearningStatistics(GetMsaAdminMemberLearningEntity entity) {
        // Runs only after a successful personal response, so the comparisons below always have the
        // personal rates set.
        Subscription subscribe = service.getMsaAdminMemberLearning(entity).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminMemberLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningBean getMsaAdminMemberLearningBean) {
                        // Only "00" updates the district figures; any other code leaves the
                        // previous district values and comparison text in place.
                        if ("00".equals(getMsaAdminMemberLearningBean.getResultCd())) {
                            //获取区完成率
                            // A point, whatever the phone's language, as the comparison parses it back.
                            DecimalFormat decimalFormat2 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Same truncation as the personal rate: 120 started out of 200 members
                            // gives 0.6, then 60, then 0.60, formatted "0.60".
                            float number1 = (int) (1f * Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo()
                                    .get(0).getStartLearning()) / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) * 100) / 100f / 1f;
                            districtCompletionRate = decimalFormat2.format(number1);

                            //获取区的平均正确率
                            // A point, whatever the phone's language, as the comparison parses it back.
                            DecimalFormat decimalFormat3 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // The district correct percentage is divided by the member count
                            // before scaling: 850 over 10 members gives 85, then 0.85, formatted
                            // "0.85".
                            float number2 = (int) (1f * Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCorrectPercentage()) /
                                    Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember())) / 100f / 1f;
                            districtCorrectRate = decimalFormat3.format(number2);

                            //获取区学习时间平均值
                            districtTeachingAverage = Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) == 0 ? 0
                                    : Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching()) /
                                    Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember());

                            // Only the active tab's comparison is written now; the other tabs
                            // write theirs when clicked, using the stored district fields.
                            if(tvCompletion.isSelected()){
                                compareCompletionRateWithAverage();
                            }else if(tvCorrect.isSelected()){
                                compareCorrectRateWithAverage();
                            }else if(tvLearningTime.isSelected()){
                                compareLearningTimeWithAverage();
                            }

                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * 初始化饼图数据及样式
     */
    private void setPieChart() {
        // Called after each personal response, so all styling is applied again before the new
        // entries are set.
        pcFoodSafetyUnit.getDescription().setEnabled(false);   //不显示饼图右下角的文字描述
        pcFoodSafetyUnit.setDragDecelerationFrictionCoef(0.9f);    //设置拖拽后减速的摩擦系数
        pcFoodSafetyUnit.setDrawCenterText(true);//是否绘制饼中心的文字
        // The centre total is learned plus not learned, which equals the member count from the
        // last response.
        pcFoodSafetyUnit.setCenterText("共" + (learnedCount + notLearnedCount) + "人");//设置饼中心的文字内容
        pcFoodSafetyUnit.setDrawHoleEnabled(true);//设置饼图是否显示中间的空心
        pcFoodSafetyUnit.setHoleColor(Color.WHITE);//设置中间小圆空心的颜色
        pcFoodSafetyUnit.setCenterTextSize(14);
        pcFoodSafetyUnit.setCenterTextColor(getResources().getColor(R.color.colorText3));
        //设置饼图中间的半透明圆框大小
        pcFoodSafetyUnit.setTransparentCircleRadius(40f);
        //设置中间空心的半径大小
        pcFoodSafetyUnit.setHoleRadius(40f);
        // A start angle of 270 begins the first slice, the learned share, at the top.
        pcFoodSafetyUnit.setRotationAngle(270);//设置饼图绘制时候的旋转角度
        pcFoodSafetyUnit.setRotationEnabled(true);//设置饼图是否可以手动旋转
        pcFoodSafetyUnit.setHighlightPerTapEnabled(true);//设置点击时是否高亮选中的区域
        //输入数据，显示饼状图，
        ArrayList<PieEntry> values = new ArrayList<>();
        // When one group is empty, only the other group is added, as a single slice of 100;
        // otherwise both shares are added in learned, then not-learned order.
        if (learnedCount == 0 && notLearnedCount != 0) {
            values.add(new PieEntry(notLearnedCount * 1.0f / (learnedCount + notLearnedCount) * 100f, notLearnedCount + "人"));
        } else if (learnedCount != 0 && notLearnedCount == 0) {
            values.add(new PieEntry(learnedCount * 1.0f / (learnedCount + notLearnedCount) * 100f, learnedCount + "人"));
        } else {
            values.add(new PieEntry(learnedCount * 1.0f / (learnedCount + notLearnedCount) * 100f, learnedCount + "人"));
            values.add(new PieEntry(notLearnedCount * 1.0f / (learnedCount + notLearnedCount) * 100f, notLearnedCount + "人"));
        }
        // setData picks its colours with the same tests as above, so colours line up with entries
        // by position.
        setData(values);
        pcFoodSafetyUnit.getLegend().setEnabled(false);
        // Vertical entry animation over 1400 ms, replayed on every redraw.
        pcFoodSafetyUnit.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcFoodSafetyUnit.setEntryLabelColor(Color.WHITE);//设置标签文字颜色
        pcFoodSafetyUnit.setEntryLabelTextSize(14);
    }

    /**
     * 设置饼图的样式
     *
     * @param values 源数据
     */
    private void setData(ArrayList<PieEntry> values) {
        // The empty label is fine here because the legend is turned off in setPieChart.
        PieDataSet dataSet = new PieDataSet(values, "");
        //选中时扇区突出的距离
        dataSet.setSelectionShift(5f);
        //设置饼状图每一份的颜色。
        ArrayList<Integer> colors = new ArrayList<>();
        // Learned slices use colorFFCD36 and not-learned slices colorEC7951, in the same order as
        // the entries.
        if (learnedCount == 0 && notLearnedCount != 0) {
            colors.add(getResources().getColor(R.color.colorEC7951));
        } else if (learnedCount != 0 && notLearnedCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.colorEC7951));
        }
        dataSet.setColors(colors);

        //创建饼图数据源对象,PieData最终就是将PieDataSet包装了一层。以后程序直接操作PieData即可
        PieData data = new PieData(dataSet);
        //Labels的样式
        data.setValueFormatter(new PercentFormatter());//设置文字内容
        data.setValueTextSize(14);
        data.setValueTextColor(Color.WHITE);//设置文字颜色

        //饼状图设置数据
        pcFoodSafetyUnit.setData(data);
        //撤销所有的亮点
        pcFoodSafetyUnit.highlightValues(null);

        // Flips each set's value drawing; because each call builds a new data set, the flag flips
        // from the same starting state every time.
        for (IDataSet set : pcFoodSafetyUnit.getData().getDataSets()) {
            //切换数据是否显示在饼图上面
            set.setDrawValues(!set.isDrawValuesEnabled());
        }

        //饼子绘制完成后更新view
        pcFoodSafetyUnit.invalidate();
    }

    /*--------------完成率点击事件--------------*/

    /**
     * 完成率按钮 点击事件
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked() {
        // The completion rate can be null before the first response, in which case
        // showCompletionRate only switches the tab. The comparison runs only once district data
        // exists, because compareCompletionRateWithAverage parses the district rate.
        showCompletionRate();
        if (districtCompletionRate != null) compareCompletionRateWithAverage();
    }

    /*--------------正确率按钮 点击事件--------------*/

    /**
     * 正确率按钮 点击事件
     */
    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked() {
        // Same pattern as the completion tab: the tab switches at once, and the comparison waits
        // for the district correct rate.
        showCorrectRate();
        if (districtCorrectRate != null) compareCorrectRateWithAverage();
    }


    /*--------------学习时间分布按钮 点击事件--------------*/

    /**
     * 学习时间分布按钮 点击事件
     */
    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        // No guard is needed here because both compared values are ints that start at 0.
        showLearningTimeDistribution();
        compareLearningTimeWithAverage();
    }

    /**
     * 显示完成率
     */
    private void showCompletionRate() {
        // Clearing all tabs first keeps exactly one tab selected, which the response handlers rely
        // on to choose what to refresh.
        resetTabBackground();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // The tab text and colour change even before data arrives; only the arc waits for a rate.
        if (completionRate == null) return;
        // A fraction becomes degrees of arc: "0.50" gives 180, and the same fraction is passed as
        // the number shown.
        clvLearning.setValue(Float.parseFloat(completionRate) * 360);
        clvLearning.setNumber(Float.parseFloat(completionRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * 显示正确率
     */
    private void showCorrectRate() {
        resetTabBackground();
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        if (correctRate == null) return;
        // correctRate is the personal percentage over 100, so "85" from the server becomes 0.85
        // and then 306 degrees.
        clvLearning.setValue(Float.parseFloat(correctRate) * 360);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    /**
     * 显示学习时间的分布
     */
    private void showLearningTimeDistribution() {
        resetTabBackground();
        tvExplain.setText("培训课程的学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        if (learningTimeRatio == null) return;
        clvLearning.setValue(Float.parseFloat(learningTimeRatio) * 360);
        clvLearning.setRedrawText(false);
        // This tab passes the integer courses-per-member count instead of a number, and turns the
        // number text off.
        clvLearning.setFinishTeaching(teachingFinishRate);
    }

    /**
     * 和自己区的平均学习完成率比较
     */
    private void compareCompletionRateWithAverage() {
        //平均值比较
        if (Float.parseFloat(completionRate) > Float.parseFloat(districtCompletionRate)) {
            // The district fraction is shown as a whole percent: "0.50" becomes 50%. Both values
            // are parsed from the two-decimal strings, so they are compared at that precision.
            tvAverageValue.setText("该表现高于全区平均值（平均：" + (int) (Float.parseFloat(districtCompletionRate) * 100) + "%）");
        } else if (Float.parseFloat(completionRate) == Float.parseFloat(districtCompletionRate)) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + (int) (Float.parseFloat(districtCompletionRate) * 100) + "%）");
        } else if (Float.parseFloat(completionRate) < Float.parseFloat(districtCompletionRate)) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + (int) (Float.parseFloat(districtCompletionRate) * 100) + "%）");
        }
    }

    /**
     * 和自己区的平均学习正确率比较
     */
    private void compareCorrectRateWithAverage() {
        //平均值比较
        if (Float.parseFloat(correctRate) > Float.parseFloat(districtCorrectRate)) {
            // Same three-way comparison as completion, using the fractions from both responses.
            tvAverageValue.setText("该表现高于全区平均值（平均：" + (int) (Float.parseFloat(districtCorrectRate) * 100) + "%）");
        } else if (Float.parseFloat(correctRate) == Float.parseFloat(districtCorrectRate)) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + (int) (Float.parseFloat(districtCorrectRate) * 100) + "%）");
        } else if (Float.parseFloat(correctRate) < Float.parseFloat(districtCorrectRate)) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + (int) (Float.parseFloat(districtCorrectRate) * 100) + "%）");
        }
    }

    /**
     * 和自己区的平均学习时长比较
     */
    private void compareLearningTimeWithAverage() {
        //平均值比较
        if (teachingFinishRate > districtTeachingAverage) {
            // Integer counts of finished courses per member are compared, and the district average
            // is shown as a plain number without a percent sign.
            tvAverageValue.setText("该表现高于全区平均值（平均：" + districtTeachingAverage + "）");
        } else if (teachingFinishRate == districtTeachingAverage) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + districtTeachingAverage + "）");
        } else if (teachingFinishRate < districtTeachingAverage) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + districtTeachingAverage + "）");
        }
    }


    /**
     * 重置三个标签
     */
    private void resetTabBackground() {
        // Clears selection and text colour on all three tabs; the caller then marks one tab.
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    /*--------------年份选择器 点击事件--------------*/

    /**
     * 点击年选择器按钮
     */
    @OnClick(R.id.tv_year)
    public void onTvYearClicked() {
        // The picker is built in onCreateView, so it exists before this click can arrive.
        yearPicker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
