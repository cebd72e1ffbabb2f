/*
 * Shows a yearly learning-statistics dashboard for one admin and compares it with the same figures
 * queried for the whole area. The selected state of the unit tabs (all, types 2 and 3, type 1)
 * picks which request entity is built, and the selected metric tab picks which of three figures is
 * drawn on the CourseLearningView. Every load first fetches the admin's figures into the rate
 * fields, redraws the chosen metric, and only then fetches the area figures without the admin id.
 * The area figures fill the average fields and the comparison text. The year field is shared by
 * the picker and all six entity builders.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RegulatoryEmployedCourseFragment extends Fragment {
    /**
     * Holds the ButterKnife bindings made in onCreateView so onDestroyView can release them.
     */
    Unbinder unbinder;
    private FoodManagementApi apiService;
    private SimpleDateFormat yearFormat;
    /**
     * Rates are kept as two-decimal strings and parsed back with Float.parseFloat when drawing and
     * comparing. Each stays null until the first successful response that sets it.
     */
    private String adminId, completionRate, correctRate, learningTimeRate, avgCompletionRate, avgCorrectRate;
    /**
     * Whole-number quotients of finishTeaching over certMember, for the admin and for the area;
     * both start at 0.
     */
    private int finishCount, averageFinishTeaching;
    private Date currentDate;
    /**
     * Four-digit year sent in every request; set at start and changed by the picker.
     */
    private String year;
    private TimePickerView yearPicker;

    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_manage)
    TextView tvManage;
    @BindView(R2.id.tv_production)
    TextView tvProduction;
    @BindView(R2.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_completion)
    TextView tvCompletion;
    @BindView(R2.id.tv_correct)
    TextView tvCorrect;
    @BindView(R2.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R2.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R2.id.tv_average_value)
    TextView tvAverageValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // The fragment must be created with an arguments bundle; adminId is sent only by the three
        // admin-scoped builders.
        adminId = getArguments().getString("adminId");
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // The year starts as the current year, so the first load and the label agree.
        year = yearFormat.format(currentDate);
        tvYear.setText(year + "年");
        // These selected flags are read later by the picker and response callbacks to choose the
        // query and the metric, so they must be set before the first load.
        tvAll.setSelected(true);
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvExplain.setText("开始学习的人数占总人数的百分比");
        // Builds the picker once here; onTvYearClicked only shows it.
        showYearPicker();
        // Starts the chain: admin stats for all unit types, then area stats from the response
        // callback.
        loadLearningStats(buildAllEntity());
        return view;
    }

    /**
     * 初始化年份选择器
     */
    private void showYearPicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is February; only the year column is shown, so
        // the range effectively starts at 2017.
        startDate.set(2017, 1, 1);
        Calendar endDate = Calendar.getInstance();

        endDate.get(Calendar.YEAR);
        // The end of the range and the initial selection are both the current time, so no later
        // year can be chosen.
        yearPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                // Keeps only the chosen year, then reloads with whichever unit tab is selected;
                // the metric tab is left as it is and is redrawn by the response.
                year = simpleDateFormat.format(new Date(date.getTime()));
                tvYear.setText(year + "年");
                if (tvAll.isSelected())
                    loadLearningStats(buildAllEntity());
                else if (tvManage.isSelected())
                    loadLearningStats(buildManageEntity());
                else if (tvProduction.isSelected())
                    loadLearningStats(buildProductionEntity());
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消").setSubmitText("确认").setDate(endDate).setRangDate(startDate, endDate)
                .isDialog(false).build();
    }

    /**
     * 构建当前管理员查询全部单位类型的实体
     */
    private GetMsaMemberLearningEntity buildAllEntity() {
        // The area code is fixed; unit types 1, 2 and 3 together form the "all" filter that the
        // tv_all tab uses.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setAdminId(adminId);
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建当前管理员查询经营单位的实体
     */
    private GetMsaMemberLearningEntity buildManageEntity() {
        // Same as buildAllEntity but limited to unit types 2 and 3, for the tv_manage tab.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setAdminId(adminId);
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建当前管理员查询生产单位的实体
     */
    private GetMsaMemberLearningEntity buildProductionEntity() {
        // Same as buildAllEntity but limited to unit type 1, for the tv_production tab.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setAdminId(adminId);
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 统计当前管理员的学习情况
     *
     * @param entity 请求网络数据实体
     */
    private void loadLearningStats(GetMsaMemberLearningEntity entity) {
        // The request runs on an io thread and the result arrives on the main thread, so the
        // callback may touch views.
        Subscription subscription = apiService.getMsaMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    // An error is dropped, so the fields and views keep what they showed before.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onBeanReceived((GetMsaMemberLearningBean) o);
                    }

                    public void onBeanReceived(GetMsaMemberLearningBean bean) {
                        // "00" means success and "91" triggers a re-login; any other code is
                        // ignored.
                        if ("00".equals(bean.getResultCd())) {
                            // Returning here also skips the comparison request, so the averages
                            // stay as they were.
                            if (bean.getMsaAdminVo() == null || bean.getMsaAdminVo().isEmpty())
                                return;
                            // A point, whatever the phone's language, as the tabs parse it back.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Started over certified members, scaled by 100 and truncated before
                            // dividing back, so the ratio is cut, not rounded, to two places: 37
                            // of 120 gives 30.83, then 30, then "0.30".
                            completionRate = decimalFormat.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning())
                                    / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) * 100) / 100f);
                            // The per-member quotient is truncated to a whole number and then
                            // divided by 100: correctPercentage 8500 with certMember 100 gives 85,
                            // then "0.85".
                            correctRate = decimalFormat.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage())
                                    / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) / 100f / 1f);
                            // Integer division, with 0 guarded only when certMember is 0: 250 over
                            // 100 gives 2.
                            finishCount = Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) == 0 ? 0
                                    : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())
                                    / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            // Below one whole unit per member the rate is shown as "0"; otherwise
                            // the per-member value is divided by 40, so 400 over 100 gives 4 and
                            // "0.10", which the view draws as 36 degrees.
                            if (finishCount < 1) {
                                learningTimeRate = "0";
                            } else {
                                learningTimeRate = decimalFormat.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())
                                        / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) / 40f);
                            }

                            // Redraws the selected metric with the new figures.
                            if (tvCompletion.isSelected())
                                showCompletion();
                            else if (tvCorrect.isSelected())
                                showCorrect();
                            else if (tvLearningTime.isSelected())
                                showLearningTime();

                            // The comparison is chosen from the same unit tab and issued only
                            // after the admin rates are set, so an average is never newer than the
                            // admin value it is compared with.
                            if (tvAll.isSelected()) {
                                loadComparisonStats(buildAllEntityWithoutAdmin());
                            } else if (tvManage.isSelected()) {
                                loadComparisonStats(buildManageEntityWithoutAdmin());
                            } else if (tvProduction.isSelected()) {
                                loadComparisonStats(buildProductionEntityWithoutAdmin());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建全区查询全部单位类型的实体
     */
    private GetMsaMemberLearningEntity buildAllEntityWithoutAdmin() {
        // Mirrors buildAllEntity without an admin id, so the response covers the whole area.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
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
     * 构建全区查询经营单位的实体
     */
    private GetMsaMemberLearningEntity buildManageEntityWithoutAdmin() {
        // Mirrors buildManageEntity without an admin id.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 构建全区查询生产单位的实体
     */
    private GetMsaMemberLearningEntity buildProductionEntityWithoutAdmin() {
        // Mirrors buildProductionEntity without an admin id.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 统计全区的学习情况，用于与平均值比较
     */
    private void loadComparisonStats(GetMsaMemberLearningEntity entity) {
        Subscription subscription = apiService.getMsaMemberLearning(entity)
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
                        onComparisonBeanReceived((GetMsaMemberLearningBean) o);
                    }

                    public void onComparisonBeanReceived(GetMsaMemberLearningBean bean) {
                        // Codes other than "00" are ignored here, so the comparison text keeps its
                        // last value.
                        if ("00".equals(bean.getResultCd())) {
                            // A point, whatever the phone's language, as the comparison parses it back.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Same truncation as completionRate; the extra division by 1 does not
                            // change the value.
                            avgCompletionRate = decimalFormat.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning())
                                    / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) * 100) / 100f / 1f);
                            avgCorrectRate = decimalFormat.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage())
                                    / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) / 100f / 1f);
                            // Same integer quotient as finishCount, giving the whole number that
                            // compareLearningTime prints.
                            averageFinishTeaching = Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) == 0 ? 0
                                    : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())
                                    / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            // Only the comparison text changes here; the arc already shows the
                            // admin's figure.
                            if (tvCompletion.isSelected())
                                compareCompletion();
                            else if (tvCorrect.isSelected())
                                compareCorrect();
                            else if (tvLearningTime.isSelected())
                                compareLearningTime();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Each unit tab clears the other two, returns the metric to completion and reloads. The area
     * averages refresh only when the new admin response arrives.
     */
    @OnClick(R2.id.tv_all)
    public void onTvAllClicked() {
        tvAll.setSelected(true);
        tvManage.setSelected(false);
        tvProduction.setSelected(false);
        resetTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        loadLearningStats(buildAllEntity());
    }

    /**
     * Same sequence as onTvAllClicked, with the unit type 2 and 3 filter.
     */
    @OnClick(R2.id.tv_manage)
    public void onTvManageClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(true);
        tvProduction.setSelected(false);
        resetTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        loadLearningStats(buildManageEntity());
    }

    /**
     * Same sequence as onTvAllClicked, with the unit type 1 filter.
     */
    @OnClick(R2.id.tv_production)
    public void onTvProductionClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(false);
        tvProduction.setSelected(true);
        resetTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        loadLearningStats(buildProductionEntity());
    }

    @OnClick(R2.id.tv_completion)
    public void onTvCompletionClicked() {
        showCompletion();
        // avgCompletionRate is set only after completionRate, because the area request follows the
        // admin response. A non-null average therefore means both values parse.
        if (avgCompletionRate != null) compareCompletion();
    }

    @OnClick(R2.id.tv_correct)
    public void onTvCorrectClicked() {
        showCorrect();
        // Same guard as the completion tab, for the correct rate.
        if (avgCorrectRate != null) compareCorrect();
    }

    @OnClick(R2.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        showLearningTime();
        // No guard is needed: both counts start at 0, so before any data this shows the "equal"
        // text with an average of 0.
        compareLearningTime();
    }

    private void showCompletion() {
        // Clearing all three tabs first keeps exactly one metric selected.
        resetTabs();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // Before the first response the label and colour still switch, but the arc keeps its
        // previous value.
        if (completionRate == null) return;
        // The ratio becomes a sweep in degrees: "0.30" gives 108.
        clvLearning.setValue(Float.parseFloat(completionRate) * 360);
        clvLearning.setNumber(Float.parseFloat(completionRate));
        clvLearning.setRedrawText(true);
    }

    private void showCorrect() {
        resetTabs();
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        if (correctRate == null) return;
        // Same mapping as completion: "0.85" gives 306 degrees.
        clvLearning.setValue(Float.parseFloat(correctRate) * 360);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    private void showLearningTime() {
        resetTabs();
        tvExplain.setText("培训课程的学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        if (learningTimeRate == null) return;
        // The arc comes from the per-40 rate, but the view is given the whole count finishCount
        // and not the rate as its number.
        clvLearning.setValue(Float.parseFloat(learningTimeRate) * 360);
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishCount);
    }

    /**
     * 与全区平均值比较学习覆盖率
     */
    private void compareCompletion() {
        // The three branches cover greater, equal and less. The average is printed as a truncated
        // whole percent: "0.50" gives 50%.
        if (Float.parseFloat(completionRate) > Float.parseFloat(avgCompletionRate)) {
            tvAverageValue.setText("该表现高于全区平均值（平均："
                    + (int) (Float.parseFloat(avgCompletionRate) * 100) + "%）");
        } else if (Float.parseFloat(completionRate) == Float.parseFloat(avgCompletionRate)) {
            tvAverageValue.setText("该表现等于全区平均值（平均："
                    + (int) (Float.parseFloat(avgCompletionRate) * 100) + "%）");
        } else if (Float.parseFloat(completionRate) < Float.parseFloat(avgCompletionRate)) {
            tvAverageValue.setText("该表现低于全区平均值（平均："
                    + (int) (Float.parseFloat(avgCompletionRate) * 100) + "%）");
        }
    }

    /**
     * 与全区平均值比较正确率
     */
    private void compareCorrect() {
        // Same three-way comparison as compareCompletion, applied to the correct rates.
        if (Float.parseFloat(correctRate) > Float.parseFloat(avgCorrectRate)) {
            tvAverageValue.setText("该表现高于全区平均值（平均："
                    + (int) (Float.parseFloat(avgCorrectRate) * 100) + "%）");
        } else if (Float.parseFloat(correctRate) == Float.parseFloat(avgCorrectRate)) {
            tvAverageValue.setText("该表现等于全区平均值（平均："
                    + (int) (Float.parseFloat(avgCorrectRate) * 100) + "%）");
        } else if (Float.parseFloat(correctRate) < Float.parseFloat(avgCorrectRate)) {
            tvAverageValue.setText("该表现低于全区平均值（平均："
                    + (int) (Float.parseFloat(avgCorrectRate) * 100) + "%）");
        }
    }

    /**
     * 与全区平均值比较学习时长
     */
    private void compareLearningTime() {
        // Compares whole counts, not the per-40 rate shown on the arc, and prints the average with
        // no percent sign.
        if (finishCount > averageFinishTeaching) {
            tvAverageValue.setText("该表现高于全区平均值（平均："
                    + averageFinishTeaching + "）");
        } else if (finishCount == averageFinishTeaching) {
            tvAverageValue.setText("该表现等于全区平均值（平均："
                    + averageFinishTeaching + "）");
        } else if (finishCount < averageFinishTeaching) {
            tvAverageValue.setText("该表现低于全区平均值（平均："
                    + averageFinishTeaching + "）");
        }
    }

    /**
     * 重置标签为非选中状态
     */
    private void resetTabs() {
        // Clears the selection and greys the text of all three metric tabs; every show method
        // calls this before selecting its own tab.
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @OnClick({R2.id.tv_year})
    public void onTvYearClicked() {
        // yearPicker was built in onCreateView; selecting a year triggers a reload through its
        // listener.
        yearPicker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, after which the bound view fields must not be used.
        unbinder.unbind();
    }
}
