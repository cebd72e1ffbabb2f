/*
 * Shows one administrator's yearly learning figures next to the area averages: a pie of members
 * who started versus not started, a ring view for one of three tabs (coverage, answer correctness,
 * learning time) and a line comparing that tab with the average. onCreateView picks the current
 * year and the coverage tab, then requests the administrator's figures. Only a successful response
 * stores the rates, redraws the selected tab and the pie, and then requests the area figures, so
 * the averages are fetched only after the administrator data. Picking a year repeats the same
 * chain. Results sit in fields that the tab handlers read, and the selected state of the three tab
 * views decides which tab each response refreshes.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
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
 * Data Function
 * supervision-institutions
 */

public class SupervisionInstituteFragment extends Fragment {

    /**
     * Built once in onCreateView by showYearPicker and only shown on year clicks; its listener
     * rewrites year and starts a reload.
     */
    com.bigkoo.pickerview.view.TimePickerView timePicker;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.pc_law_enforcement_overview)
    PieChart pcLawEnforcementOverview;
    @BindView(R2.id.tv_has_complete)
    TextView tvHasComplete;
    @BindView(R2.id.tv_completion)
    TextView tvCompletion;
    @BindView(R2.id.tv_correct)
    TextView tvCorrect;
    @BindView(R2.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R2.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R2.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_average_value)
    TextView tvAverageValue;
    @BindView(R2.id.ll_entry)
    LinearLayout llEntry;
    /**
     * Member counts from the last successful administrator response; their sum is the total in the
     * pie centre, and a zero in either one selects a single-slice pie.
     */
    private int startLearning;
    private int notStartedCount;
    /**
     * Rates kept as strings holding fractions, e.g. "0.77"; they stay null until the first
     * successful load, and the show and update methods check for that before parsing.
     */
    private String learnCoverageRate;
    private String correctRate;
    private String learnTimeRate;
    /**
     * Area counterparts, null until the area request succeeds, so the comparison line is not
     * written before then.
     */
    private String avgLearnCoverageRate;
    private String avgCorrectRate;
    /**
     * Whole sections per member from integer division, e.g. 95 sections over 10 members gives 9;
     * the learning-time comparison uses these ints directly.
     */
    private int avgFinishTeaching;
    private int finishTeaching;
    private SimpleDateFormat yearFormat;
    private Date currentDate;
    /**
     * Four-digit year string sent in both queries; the current year on creation, then whatever the
     * picker last returned.
     */
    private String year;
    Unbinder unbinder;
    private FoodManagementApi learningApi;
    /**
     * Read from the fragment arguments under "adminId", so the arguments must be set before the
     * view is created.
     */
    private String adminId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_supervision_institute, container, false);
        // Binding has to run before any bound view below is touched, and onDestroyView undoes it.
        unbinder = ButterKnife.bind(this, rootView);
        learningApi = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        adminId = getArguments().getString("adminId");

        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        year = yearFormat.format(currentDate);
        tvYear.setText(year + "年");
        pcLawEnforcementOverview.setNoDataText("暂无数据");
        // The coverage tab starts selected, so the first response refreshes that tab and its
        // average.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        // The picker is built before the first load so a year click works at once.
        showYearPicker();
        loadAdminLearning(buildAdminQuery());

        return rootView;
    }

    private void showYearPicker() {
        //时间选择器-年
        Calendar startDate = Calendar.getInstance();
        // Only the year column is enabled below, so just the year of this bound matters; endDate
        // holds the current time, making the range 2017 to this year with this year preselected.
        startDate.set(2017, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.get(1);
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                // Keeps only the year of the picked date, then refetches with it; the tab that is
                // selected at that moment is the one refreshed.
                year = simpleDateFormat.format(new Date(date.getTime()));
                tvYear.setText(year + "年");
                loadAdminLearning(buildAdminQuery());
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

    private GetMsaAdminMemberLearningByIdEntity buildAdminQuery() {
        GetMsaAdminMemberLearningByIdEntity entity = new GetMsaAdminMemberLearningByIdEntity();
        entity.setAdminId(adminId);
        entity.setYear(year);
        return entity;
    }

    private void loadAdminLearning(GetMsaAdminMemberLearningByIdEntity entity) {
        // The request runs on the io scheduler and is delivered on the main thread, because
        // onResult writes to views. Errors are swallowed, and codes other than "00" and "91" are
        // ignored, which leaves the earlier figures on screen. The subscription is added to the
        // host activity's composite, so the host has to be a BaseActivity.
        Subscription subscription = learningApi.getMsaAdminMemberLearningById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onResult((GetMsaAdminMemberLearningByIdBean) o);
                    }

                    public void onResult(GetMsaAdminMemberLearningByIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Returning here changes no field and skips the area request, so the
                            // previous year's figures stay visible.
                            if (bean.getMsaAdminVo() == null || bean.getMsaAdminVo().isEmpty()) {
                                return;
                            }
                            tvHasComplete.setText("已完成学习：" + bean.getMsaAdminVo().get(0).getFinishLearning() + "人");
                            startLearning = Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());
                            // Not started is the member count minus those who started, e.g. 9
                            // members with 7 started gives 2.
                            notStartedCount = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) - Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());
                            // A point, whatever the phone's language, as the tabs parse it back.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Started over members times 100, truncated to an int, then divided by
                            // 100: 7 of 9 gives 77.77, then 77, then "0.77". With 0 of 0 the
                            // division is NaN, and the int cast turns that into 0, giving "0.00".
                            learnCoverageRate = decimalFormat.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) * 100) / 100f / 1f);
                            // The server value is treated as a whole percentage: "85" becomes
                            // 0.85, and float-to-string concatenation always uses a point, so it
                            // parses back.
                            correctRate = "" + (float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / 100;
                            //人年均学习节数
                            finishTeaching = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) == 0 ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember());
                            // Below one section per member the ring gets "0"; otherwise the
                            // unrounded per-member figure is divided by 40, e.g. 90 sections over
                            // 3 members gives 30, then "0.75".
                            if (finishTeaching < 1) {
                                learnTimeRate = "0";
                            } else {
                                learnTimeRate = decimalFormat.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) / 40f);
                            }
                            // Only the tab currently selected is redrawn; the others read the new
                            // fields when clicked.
                            if (tvCompletion.isSelected()) {
                                showCompletionStats();
                            } else if (tvCorrect.isSelected()) {
                                showCorrectStats();
                            } else if (tvLearningTime.isSelected()) {
                                showLearningTimeStats();
                            }
                            drawPieChart();
                            // Area averages are requested only after the administrator figures are
                            // stored, so the comparison has both sides.
                            loadAreaLearning(buildAreaQuery());
                        } else if ("91".equals(bean.getResultCd())) {
                            // "91" sends the user back through login; nothing on screen is
                            // changed.
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private GetMsaAdminMemberLearningEntity buildAreaQuery() {
        GetMsaAdminMemberLearningEntity entity = new GetMsaAdminMemberLearningEntity();
        // Area code and type are fixed values, sent whatever adminId is; only the year varies.
        entity.setAreaCode("310114");
        entity.setType("1");
        entity.setYear(year);
        return entity;
    }

    private void loadAreaLearning(GetMsaAdminMemberLearningEntity entity) {
        Subscription subscription = learningApi.getMsaAdminMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onResult((GetMsaAdminMemberLearningBean) o);
                    }

                    public void onResult(GetMsaAdminMemberLearningBean bean) {
                        // Only "00" is handled here; a relogin code or an error leaves the
                        // averages as they were.
                        if ("00".equals(bean.getResultCd())) {
                            // A point, whatever the phone's language, as the comparison parses it back.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Same truncation as the administrator coverage, e.g. 40 of 60 members
                            // gives 66.66, then 66, then "0.66".
                            avgLearnCoverageRate = decimalFormat.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) * 100) / 100f / 1f);
                            // Here the correctness total is divided by the member count before the
                            // int cast: 850 over 10 gives 85, then "0.85". The administrator rate
                            // is just its value divided by 100.
                            avgCorrectRate = decimalFormat.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember())) / 100f / 1f);
                            avgFinishTeaching = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) == 0 ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember());
                            // Rewrites the comparison line for the selected tab only; clicking
                            // another tab recomputes its own line from the stored fields.
                            if (tvCompletion.isSelected()) {
                                updateCompletionAverage();
                            } else if (tvCorrect.isSelected()) {
                                updateCorrectAverage();
                            } else if (tvLearningTime.isSelected()) {
                                updateLearningTimeAverage();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Called after each successful administrator load and rebuilds the whole pie from
     * startLearning and notStartedCount.
     */
    private void drawPieChart() {
        pcLawEnforcementOverview.getDescription().setEnabled(false);
        pcLawEnforcementOverview.setDragDecelerationFrictionCoef(0.9f);
        //放在中间的字
        pcLawEnforcementOverview.setDrawCenterText(true);
        // 设置中心的文字
        pcLawEnforcementOverview.setCenterText("共" + (startLearning + notStartedCount) + "人");
        //绘制中心孔
        pcLawEnforcementOverview.setDrawHoleEnabled(true);
        //中心孔颜色
        pcLawEnforcementOverview.setHoleColor(Color.WHITE);
        //中心文字大小
        pcLawEnforcementOverview.setCenterTextSize(14);
        //中心文字的颜色
        pcLawEnforcementOverview.setCenterTextColor(getResources().getColor(R.color.colorText3));
        //透明圆半径
        pcLawEnforcementOverview.setTransparentCircleRadius(40f);
        //孔半径
        pcLawEnforcementOverview.setHoleRadius(40f);
        //初始旋转角度
        pcLawEnforcementOverview.setRotationAngle(270f);
        //启用/禁用旋转
        pcLawEnforcementOverview.setRotationEnabled(true);
        //点击时高亮
        pcLawEnforcementOverview.setHighlightPerTapEnabled(true);
        // Entry values are percentages of the total (0 to 100), and the labels carry the raw
        // counts, e.g. 7 and 2 of 9 give 77.8 labelled "7人" and 22.2 labelled "2人".
        ArrayList<PieEntry> entries = new ArrayList<>();
        // When one group is empty only the other slice is added, so no zero-width slice or label
        // is drawn.
        if (startLearning == 0 && notStartedCount != 0) {
            entries.add(new PieEntry((float) notStartedCount / (startLearning + notStartedCount) * 100, notStartedCount + "人"));
        } else if (startLearning != 0 && notStartedCount == 0) {
            entries.add(new PieEntry((float) startLearning / (startLearning + notStartedCount) * 100, startLearning + "人"));
        } else {
            // Started comes first and not started second; setPieData picks colours in the same
            // order, so the two branch lists must stay in step.
            entries.add(new PieEntry((float) startLearning / (startLearning + notStartedCount) * 100, startLearning + "人"));
            entries.add(new PieEntry((float) notStartedCount / (startLearning + notStartedCount) * 100, notStartedCount + "人"));
        }
        setPieData(entries);
        Legend legend = pcLawEnforcementOverview.getLegend();
        legend.setEnabled(false);
        // The animation also triggers the first draw of the new data.
        pcLawEnforcementOverview.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcLawEnforcementOverview.setEntryLabelColor(Color.WHITE);
        pcLawEnforcementOverview.setEntryLabelTextSize(14);
    }

    private void setPieData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        //选中时突出显示的距离
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        // Mirrors the branch test in drawPieChart so each slice gets its colour: a single started
        // slice is yellow, a single not-started slice is orange.
        if (startLearning == 0 && notStartedCount != 0) {
            colors.add(getResources().getColor(R.color.colorEC7951));
        } else if (startLearning != 0 && notStartedCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.colorEC7951));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // The entry values are already percentages, so the formatter only renders them with a
        // percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14);
        data.setValueTextColor(Color.WHITE);
        pcLawEnforcementOverview.setData(data);
        // Clears any slice left highlighted by an earlier tap before the new data is shown.
        pcLawEnforcementOverview.highlightValues(null);
        // Inverts each data set's draw-values flag; since the data set is rebuilt on every call,
        // the result is the same after each load rather than alternating.
        for (IDataSet<?> set : pcLawEnforcementOverview.getData().getDataSets()) {
            set.setDrawValues(!set.isDrawValuesEnabled());
        }
        // Forces a redraw with the new data set and colours.
        pcLawEnforcementOverview.invalidate();
    }


    /**
     * Each tab click restyles the tabs and ring first, then rewrites the comparison line from the
     * stored fields; no request is made.
     */
    @OnClick(R2.id.tv_completion)
    public void onTvCompletionClicked() {
        showCompletionStats();
        updateCompletionAverage();
    }

    @OnClick(R2.id.tv_correct)
    public void onTvCorrectClicked() {
        showCorrectStats();
        updateCorrectAverage();
    }

    @OnClick(R2.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        showLearningTimeStats();
        updateLearningTimeAverage();
    }

    private void showCompletionStats() {
        // Clearing all three tabs first keeps exactly one selected, which the load callbacks rely
        // on to choose what to refresh.
        resetTabSelection();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // Before the first load the tab still switches its text and colour, but the ring keeps its
        // previous value.
        if (learnCoverageRate == null) {
            return;
        }
        // The fraction maps to degrees of the ring, e.g. 0.77 gives 277.2.
        clvLearning.setValue(Float.parseFloat(learnCoverageRate) * 360);
        clvLearning.setNumber(Float.parseFloat(learnCoverageRate));
        clvLearning.setRedrawText(true);
    }

    private void showCorrectStats() {
        resetTabSelection();
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        if (correctRate == null) {
            return;
        }
        // e.g. 0.85 gives 306 degrees.
        clvLearning.setValue(Float.parseFloat(correctRate) * 360);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    private void showLearningTimeStats() {
        resetTabSelection();
        tvExplain.setText("培训课程的学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        // learnTimeRate is "0" when members average under one section, which puts the ring at 0
        // degrees.
        if (learnTimeRate == null) {
            return;
        }
        clvLearning.setValue(Float.parseFloat(learnTimeRate) * 360);
        // Unlike the other tabs, this one passes the per-member section count to the view instead
        // of a fraction.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeaching);
    }

    private void updateCompletionAverage() {
        // Both sides must be loaded; otherwise the comparison line keeps its previous text.
        if (learnCoverageRate == null || avgLearnCoverageRate == null) {
            return;
        }
        if (Float.parseFloat(learnCoverageRate) > Float.parseFloat(avgLearnCoverageRate)) {
            // The average is shown as a truncated whole percentage, e.g. "0.66" gives 66%; the
            // comparison uses the two-decimal strings, so equal values compare equal.
            tvAverageValue.setText("该表现高于全区平均值（平均：" + (int) (Float.parseFloat(avgLearnCoverageRate) * 100) + "%）");
        } else if (Float.parseFloat(learnCoverageRate) == Float.parseFloat(avgLearnCoverageRate)) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + (int) (Float.parseFloat(avgLearnCoverageRate) * 100) + "%）");
        } else if (Float.parseFloat(learnCoverageRate) < Float.parseFloat(avgLearnCoverageRate)) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + (int) (Float.parseFloat(avgLearnCoverageRate) * 100) + "%）");
        }
    }

    private void updateCorrectAverage() {
        if (correctRate == null || avgCorrectRate == null) {
            return;
        }
        if (Float.parseFloat(correctRate) > Float.parseFloat(avgCorrectRate)) {
            // Comparing the administrator rate with the area rate, which were derived differently
            // as described where they are computed.
            tvAverageValue.setText("该表现高于全区平均值（平均：" + (int) (Float.parseFloat(avgCorrectRate) * 100) + "%）");
        } else if (Float.parseFloat(correctRate) == Float.parseFloat(avgCorrectRate)) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + (int) (Float.parseFloat(avgCorrectRate) * 100) + "%）");
        } else if (Float.parseFloat(correctRate) < Float.parseFloat(avgCorrectRate)) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + (int) (Float.parseFloat(avgCorrectRate) * 100) + "%）");
        }
    }

    private void updateLearningTimeAverage() {
        // The ints default to zero, so before any load both are 0 and the "equal" text is shown.
        // The comparison is of whole sections per member, e.g. 9 against 7 reads as higher.
        if (finishTeaching > avgFinishTeaching) {
            tvAverageValue.setText("该表现高于全区平均值（平均：" + avgFinishTeaching + "）");
        } else if (finishTeaching == avgFinishTeaching) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + avgFinishTeaching + "）");
        } else if (finishTeaching < avgFinishTeaching) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + avgFinishTeaching + "）");
        }
    }

    /**
     * Puts all three tabs in the unselected style; every show method calls this before selecting
     * its own tab.
     */
    private void resetTabSelection() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        // The picker exists from onCreateView onwards, so this is only reachable once it has been
        // built.
        timePicker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the request subscriptions belong to the host activity's
        // composite, not to this fragment.
        unbinder.unbind();
    }
}
