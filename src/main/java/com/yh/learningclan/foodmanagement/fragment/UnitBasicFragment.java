/*
 * Shows one unit's learning summary for a chosen year: head counts by payment type, a ring for the
 * selected metric, and a line comparing that metric with an average. onCreateView reads adminId
 * and unitId from the arguments, sets the year to the current one and calls loadPrivilege. The
 * success handler of loadPrivilege fills the unit's own rates and then calls loadLearning, whose
 * handler fills the averages. The selected flags of the three tab views decide which show and
 * compare method each response and each click runs. The rate fields start as "0" so those methods
 * can parse them before any response arrives.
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
import com.fenvonia.extra.util.ReLoginUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaUnitMemberPrivilegeEntity;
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
 * 单位概括界面
 */
public class UnitBasicFragment extends Fragment {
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
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R.id.tv_average_value)
    TextView tvAverageValue;
    @BindView(R.id.bc_permissions)
    BarChart bcPermissions;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_public_expense)
    TextView tvPublicExpense;
    @BindView(R.id.tv_no_permission)
    TextView tvNoPermission;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are null after that.
     */
    Unbinder unbinder;

    /**
     * Created from HttpMethod in onCreateView; both load methods call through it, so neither may
     * run before that line.
     */
    private FoodManagementApi msaService;
    /**
     * Built once by initYearPicker and shown again on each tap of the year label.
     */
    private com.bigkoo.pickerview.view.TimePickerView yearPicker;
    private String adminId;
    private String unitId;
    // 公费人数
    private String USED_PRIVILEGE;
    // 自费人数
    private String PAY;
    // 无权限人数
    private String NO_PERMISSION;
    /**
     * Year as a four-digit string from the "yyyy" pattern; both requests send it, and the picker
     * replaces it.
     */
    private String year;
    private Date currentDate;
    private SimpleDateFormat yearFormat;
    /**
     * Rates are held as two-decimal text such as "0.74" because the show and compare methods parse
     * them back with Float.parseFloat; the "0" defaults keep those parses working before data
     * arrives.
     */
    private String completionRate = "0";
    private String correctRate = "0";
    private String learningTimeRate = "0";
    private String averageCompletionRate = "0";
    private String averageCorrectRate = "0";
    /**
     * Whole number from integer division of finished teaching by certified members;
     * compareLearningTime compares it directly rather than as a rate.
     */
    private int finishTeachingPerMember;
    private int averageFinishTeaching;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit_basic, container,
                false);
        // Binding must come before any use of the tv fields below, which are null until then.
        unbinder = ButterKnife.bind(this, view);

        msaService = HttpMethod.getInstance(getActivity())
                .create(FoodManagementApi.class);
        // Requires arguments holding adminId and unitId; they are read once here and reused by
        // both request builders.
        adminId = getArguments().getString("adminId");
        unitId = getArguments().getString("unitId");
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        year = yearFormat.format(currentDate);
        tvYear.setText(year + "年");
        bcPermissions.setNoDataText("暂无数据");
        // Completion is the starting tab; the first response checks these selected flags to choose
        // which metric to draw.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        // The picker is built before the first load so a tap on the year label always finds it.
        initYearPicker();
        // 加载单位人员权限情况
        loadPrivilege(buildPrivilegeRequest());

        return view;
    }

    // 请求单位人员权限情况
    private void loadPrivilege(GetMsaUnitMemberPrivilegeEntity entity) {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because onNext writes to views.
        Subscription subscription = msaService
                .getMsaUnitMemberPrivilege(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaUnitMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped, so a failed request leaves the previous figures on
                    // screen.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaUnitMemberPrivilegeBean bean) {
                        // Only code "00" with a non-null vo updates the screen; "91" triggers a
                        // fresh login, and other codes are ignored.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMsaAdminVo() != null) {
                                USED_PRIVILEGE = bean.getMsaAdminVo()
                                        .getUsedPrivilege();
                                PAY = bean.getMsaAdminVo().getPaidMember();
                                // Members without a privilege are the remainder: certified minus
                                // public-expense minus paid, e.g. 50 - 20 - 10 = 20.
                                NO_PERMISSION = Integer.parseInt(bean
                                        .getMsaAdminVo().getCertMember())
                                        - Integer.parseInt(USED_PRIVILEGE)
                                        - Integer.parseInt(PAY) + "";
                                tvPay.setText("自费人数：" + PAY);
                                tvPublicExpense.setText(
                                        "公费人数：" + USED_PRIVILEGE);
                                tvNoPermission
                                        .setText("无权限人数：" + NO_PERMISSION);

                                // A point, whatever the phone's language, as the tabs parse it back.
                                DecimalFormat decimalFormat = new DecimalFormat(
                                        "0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                // Started-learning over certified members, truncated rather than
                                // rounded to two places by scaling to a percent and casting to
                                // int: 37 of 50 gives 74.0, then 74, then "0.74"; 1 of 3 gives
                                // 33.33, then 33, then "0.33".
                                completionRate = decimalFormat.format(
                                        ((int) ((float) Integer.parseInt(bean
                                                .getMsaAdminVo()
                                                .getStartLearning())
                                                / Integer.parseInt(
                                                        bean.getMsaAdminVo()
                                                                .getCertMember())
                                                * 100)) / 100f / 1f);
                                // The returned percentage is divided by 100 with no per-member
                                // step: 85 becomes "0.85".
                                correctRate = decimalFormat.format(Integer
                                        .parseInt(bean.getMsaAdminVo()
                                                .getCorrectPercentage())
                                        / 100f);
                                // Integer division, so 130 finished over 50 members gives 2; zero
                                // certified members gives 0 instead of dividing by zero.
                                finishTeachingPerMember = Integer.parseInt(
                                        bean.getMsaAdminVo().getCertMember()) == 0 ? 0 : Integer
                                        .parseInt(bean.getMsaAdminVo()
                                                .getFinishTeaching())
                                        / Integer.parseInt(
                                                bean.getMsaAdminVo()
                                                        .getCertMember());
                                // Below one whole unit per member the ring stays empty; otherwise
                                // the per-member value over 40 fills it, e.g. 100 over 50 members
                                // is 2.0, divided by 40 gives "0.05", drawn as 0.05 * 360 = 18.
                                if (finishTeachingPerMember < 1) {
                                    learningTimeRate = "0";
                                } else {
                                    learningTimeRate = decimalFormat.format(
                                            (float) Integer.parseInt(
                                                    bean.getMsaAdminVo()
                                                            .getFinishTeaching())
                                                    / Integer.parseInt(bean
                                                            .getMsaAdminVo()
                                                            .getCertMember())
                                                    / 40f);
                                }
                                // Only the open tab is redrawn, so a reload after a year change
                                // keeps the user's current tab.
                                if (tvCompletion.isSelected()) {
                                    showCompletion();
                                } else if (tvCorrect.isSelected()) {
                                    showCorrect();
                                } else if (tvLearningTime.isSelected()) {
                                    showLearningTime();
                                }
                                // 加载对比数据
                                loadLearning(buildLearningRequest());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription
                .add(subscription);
    }

    // 对比数据请求参数
    private GetMsaMemberLearningEntity buildLearningRequest() {
        // Built after the privilege response, so it carries the year in effect at that moment; the
        // area code and the three unit types are fixed values.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAdminId(adminId);
        entity.setAreaCode("310114");
        entity.setYear(year);
        List<String> typeList = new ArrayList<>();
        typeList.add("1");
        typeList.add("2");
        typeList.add("3");
        entity.setUnitTypeList(typeList);

        return entity;
    }

    // 请求各单位对比情况
    private void loadLearning(GetMsaMemberLearningEntity entity) {
        // Same threading as loadPrivilege; errors are again ignored, leaving the average fields at
        // their previous values.
        Subscription subscription = msaService
                .getMsaMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        // Only the first element of the returned list feeds the averages.
                        if ("00".equals(bean.getResultCd())) {
                            // A point, whatever the phone's language, as the comparison parses it back.
                            DecimalFormat decimalFormat = new DecimalFormat(
                                    "0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Same two-place truncation as completionRate, applied to the first
                            // list item's counts.
                            averageCompletionRate = decimalFormat.format(
                                    ((int) ((float) Integer.parseInt(bean
                                            .getMsaAdminVo()
                                            .get(0).getStartLearning())
                                            / Integer.parseInt(bean
                                                    .getMsaAdminVo()
                                                    .get(0).getCertMember())
                                            * 100)) / 100f / 1f);
                            // Unlike the unit's correctRate, this divides the returned percentage
                            // value by certified members before truncating: 4250 over 50 members
                            // gives 85, then "0.85".
                            averageCorrectRate = decimalFormat.format(
                                    ((int) ((float) Integer.parseInt(bean
                                            .getMsaAdminVo()
                                            .get(0).getCorrectPercentage())
                                            / Integer.parseInt(bean
                                                    .getMsaAdminVo()
                                                    .get(0).getCertMember())))
                                    / 100f / 1f);
                            // Integer division guarded against zero in the same way as
                            // finishTeachingPerMember, so compareLearningTime compares values
                            // built alike.
                            averageFinishTeaching = Integer.parseInt(bean
                                    .getMsaAdminVo().get(0).getCertMember()) == 0 ? 0 : Integer
                                    .parseInt(bean.getMsaAdminVo()
                                            .get(0).getFinishTeaching())
                                    / Integer.parseInt(
                                            bean.getMsaAdminVo()
                                                    .get(0).getCertMember());
                            // The comparison text follows the open tab, as the ring does in
                            // loadPrivilege.
                            if (tvCompletion.isSelected()) {
                                compareCompletion();
                            } else if (tvCorrect.isSelected()) {
                                compareCorrect();
                            } else if (tvLearningTime.isSelected()) {
                                compareLearningTime();
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription
                .add(subscription);
    }

    private void initYearPicker() {
        // 选择器内日期范围
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the selectable range; the upper bound is the current moment taken in
        // endDate.
        startDate.set(2017, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.get(Calendar.YEAR);
        // Only the year column is shown (first flag true), and the picker opens on the current
        // year within the range.
        yearPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(),
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                        // Choosing a year overwrites year, relabels tvYear and reloads through
                        // loadPrivilege, which in turn reloads the averages.
                        year = sdf.format(new Date(date.getTime()));
                        tvYear.setText(year + "年");
                        // 刷新数据
                        loadPrivilege(buildPrivilegeRequest());

                    }
                }).setType(new boolean[] { true, false, false, false, false, false })
                        .setCancelText("取消").setSubmitText("确认")
                        .setDate(endDate).setRangDate(startDate, endDate)
                        .isDialog(false)
                        .build();
    }

    /**
     * Built at call time so it carries the current year; onCreateView and the picker both use it.
     */
    private GetMsaUnitMemberPrivilegeEntity buildPrivilegeRequest() {
        GetMsaUnitMemberPrivilegeEntity entity = new GetMsaUnitMemberPrivilegeEntity();
        entity.setUnitId(unitId);
        entity.setYear(year);

        return entity;
    }

    @OnClick(R.id.tv_year)
    public void onTvYearClicked() {
        yearPicker.show();
    }

    /**
     * Each tab click redraws the ring, then the comparison; until loadLearning returns, the
     * averages are still at their defaults of "0" and 0.
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked() {
        showCompletion();
        // 对比
        compareCompletion();
    }

    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked() {
        showCorrect();
        // 对比
        compareCorrect();
    }

    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        showLearningTime();
        // 对比
        compareLearningTime();
    }

    private void showCompletion() {
        // resetTabs clears all three flags first, so after this call only one tab stays selected.
        resetTabs();

        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // The fraction times 360 gives the arc, e.g. 0.74 gives 266.4.
        clvLearning.setValue(Float.parseFloat(completionRate) * 360);
        clvLearning.setNumber(Float.parseFloat(completionRate));
        clvLearning.setRedrawText(true);
    }

    private void showCorrect() {
        resetTabs();

        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        clvLearning.setValue(Float.parseFloat(correctRate) * 360);
        clvLearning.setNumber(Float.parseFloat(correctRate));
        clvLearning.setRedrawText(true);
    }

    private void showLearningTime() {
        resetTabs();

        tvLearningTime.setSelected(true);
        tvLearningTime
                .setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        clvLearning.setValue(Float.parseFloat(learningTimeRate) * 360);
        // Unlike the other two tabs, the rate text is not redrawn; the view receives the whole
        // per-member count instead.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingPerMember);
    }

    private void compareCompletion() {
        // The two strings were formatted to two places, so equal text parses to equal floats. The
        // average is shown as a whole percent, e.g. "0.74" becomes 74%.
        if (Float.parseFloat(completionRate) > Float
                .parseFloat(averageCompletionRate))
            tvAverageValue.setText("该表现高于监管所平均值（平均："
                    + (int) (Float.parseFloat(averageCompletionRate) * 100) + "%）");
        else if (Float.parseFloat(completionRate) == Float
                .parseFloat(averageCompletionRate))
            tvAverageValue.setText("该表现等于监管所平均值（平均："
                    + (int) (Float.parseFloat(averageCompletionRate) * 100) + "%）");
        else if (Float.parseFloat(completionRate) < Float
                .parseFloat(averageCompletionRate))
            tvAverageValue.setText("该表现低于监管所平均值（平均："
                    + (int) (Float.parseFloat(averageCompletionRate) * 100) + "%）");
    }

    private void compareCorrect() {
        // Same three-way comparison as compareCompletion, on the correct-answer rates.
        if (Float.parseFloat(correctRate) > Float.parseFloat(averageCorrectRate))
            tvAverageValue.setText("该表现高于监管所平均值（平均："
                    + (int) (Float.parseFloat(averageCorrectRate) * 100) + "%）");
        else if (Float.parseFloat(correctRate) == Float
                .parseFloat(averageCorrectRate))
            tvAverageValue.setText("该表现等于监管所平均值（平均："
                    + (int) (Float.parseFloat(averageCorrectRate) * 100) + "%）");
        else if (Float.parseFloat(correctRate) < Float
                .parseFloat(averageCorrectRate))
            tvAverageValue.setText("该表现低于监管所平均值（平均："
                    + (int) (Float.parseFloat(averageCorrectRate) * 100) + "%）");
    }

    private void compareLearningTime() {
        // Compares the integer per-member counts, so 2 against an average of 2 reads as equal even
        // if the quotients before truncation differ; the average is shown without a percent sign.
        if (finishTeachingPerMember > averageFinishTeaching)
            tvAverageValue.setText("该表现高于监管所平均值（平均："
                    + averageFinishTeaching + "）");
        else if (finishTeachingPerMember == averageFinishTeaching)
            tvAverageValue.setText("该表现等于监管所平均值（平均："
                    + averageFinishTeaching + "）");
        else if (finishTeachingPerMember < averageFinishTeaching)
            tvAverageValue.setText("该表现低于监管所平均值（平均："
                    + averageFinishTeaching + "）");
    }

    private void resetTabs() {
        // Clears selection and sets the default text colour on all three tabs; each show method
        // calls this before selecting its own tab.
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion
                .setTextColor(
                        getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(
                getResources().getColor(R.color.colorText3));
        tvLearningTime
                .setTextColor(
                        getResources().getColor(R.color.colorText3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, nulling the view fields.
        unbinder.unbind();
    }
}
