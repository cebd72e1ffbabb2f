/*
 * Shows one person's yearly learning progress: two progress rings (pass rate and completed lessons
 * out of 40), counts of new and completed lessons, a list of course groups with unfinished
 * lessons, and, for unit staff only, a comparison with the unit average. Which of the three ids
 * arrives in the intent picks a role, and the role picks which pair of requests runs. The requests
 * run on the IO scheduler and their handlers run on the main thread. The handlers write into
 * shared fields and views, and the year picker reruns the same pair of requests for the chosen
 * year.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.moduleregulation.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaUnitMemberPrivilegeBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.entity.GetMsaUnitMemberPrivilegeEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.entity.StatsMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersonalLearningActivity extends BaseActivity {

    /**
     * These fields are null until ButterKnife.bind in onCreate fills them, so no handler may touch
     * them before that call.
     */
    @BindView(R2.id.tl_title)
    Toolbar tlTitle;

    /**
     * The answer ring shows the pass percentage and the time ring shows completed lessons against
     * a fixed total of 40.
     */
    @BindView(R2.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R2.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(R2.id.tv_affiliated_unit)
    TextView tvAffiliatedUnit;
    /**
     * Lists only the course groups that still hold at least one unfinished lesson, fed from
     * teachingGatherList.
     */
    @BindView(R2.id.rv_unfinished_class)
    RecyclerView rvUnfinishedClass;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.ll_average_value)
    LinearLayout llAverageValue;
    @BindView(R2.id.tv_average_value)
    TextView tvAverageValue;
    @BindView(R2.id.tv_release_class_hours)
    TextView tvReleaseClassHours;
    @BindView(R2.id.tv_complete_class_hours)
    TextView tvCompleteClassHours;
    @BindView(R2.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;
    @BindView(R2.id.tv_people_name)
    TextView tvPeopleName;
    /**
     * Shown only while the chosen year equals currentYear, and toggled in the picker callback.
     */
    @BindView(R2.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R2.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;

    private LinearLayoutManager layoutManager;
    private TeachingGatherVoListAdapter unfinishedClassAdapter;
    /**
     * A single list object is shared with the adapter through setItems; handlers clear and refill
     * it rather than replace it.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingGatherList = new ArrayList<>();

    private FoodManagementApi learningApi;

    /**
     * Read from the intent; whichever of unitId, adminSFId or adminId is non-empty decides
     * identityRole, and the builders copy these ids into requests.
     */
    private String unitId;
    private String adminId;
    private String adminSFId;
    private String memberRoleId;
    /**
     * The four-digit year sent in every request and shown in tvYear; the builders read it at call
     * time, so it must be updated before they run.
     */
    private String statsYear;
    /**
     * Stays null when no id is present, and then no request is ever made.
     */
    private String identityRole;
    private String unitName;
    private String adminName;
    private String adminSFName;  //所属食安办名称


    /**
     * Set by the stats handlers and read later by handlePrivilege, so the comparison uses the most
     * recent stats response.
     */
    private int percentage;   //百分比
    /**
     * Two-decimal text of the lesson percentage, parsed back to set the time ring's progress.
     */
    private String finishedPercentText;
    /**
     * Count of unfinished lessons, reset at the start of each non-empty gather response.
     */
    private int recommendedCount = 0;
    private int totalClassHours = 0;
    /**
     * The unit's average pass percentage from the privilege response.
     */
    private int averageValue = 0; //平均值

    private SimpleDateFormat yearFormat;
    /**
     * Set when the picker is built, and compared with statsYear to decide whether the recommend
     * block shows.
     */
    private String currentYear;
    private Date currentDate;
    private TimePickerView yearPicker;
    private String name;
    private String userImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_learning);
        // Must follow setContentView, because binding looks the views up in the layout it just
        // set.
        ButterKnife.bind(this);

        tlTitle.setTitle("个人学习进度");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One API proxy serves every request in this screen.
        learningApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);

        unitId = getIntent().getStringExtra("unitId");
        adminId = getIntent().getStringExtra("adminId");
        adminSFId = getIntent().getStringExtra("adminSFId");
        unitName = getIntent().getStringExtra("unitName");
        adminName = getIntent().getStringExtra("adminName");
        adminSFName = getIntent().getStringExtra("adminSFName");
        name = getIntent().getStringExtra("name");
        userImg = getIntent().getStringExtra("imageId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.icon_head).centerCrop();
        // The query string asks the image host for a copy 280 pixels wide; the placeholder shows
        // while it loads or if the URL is null.
        Glide.with(this).load(userImg + "?x-oss-process=image/resize,w_280").apply(requestOptions).into(civUnitPersonnelHead);
        tvPeopleName.setText(name);
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // Defaults to the current year, so the first requests ask for this year's figures.
        statsYear = yearFormat.format(currentDate);
        tvYear.setText(statsYear + "年");

        // The three checks run in order and each overwrites the previous one, so unitId wins over
        // adminSFId, which wins over adminId; with all three set, the role is practitioner and the
        // label shows unitName.
        if (adminId != null && !adminId.isEmpty()) {
            identityRole = "食安执法者";
            tvAffiliatedUnit.setText("所属监管所：" + adminName);
        }
        if (adminSFId != null && !adminSFId.isEmpty()) {
            identityRole = "食安办人员";
            tvAffiliatedUnit.setText("所属食安办：" + adminSFName);
        }
        if (unitId != null && !unitId.isEmpty()) {
            identityRole = "食安从业人员";
            tvAffiliatedUnit.setText("所属单位：" + unitName);
        }

        // The adapter is attached before any request starts, so a fast response always finds it
        // ready.
        unfinishedClassAdapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(unfinishedClassAdapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);

        // Enforcement staff and food-safety-office staff share the admin endpoints and differ only
        // in the entity builders; practitioners use the member endpoints.
        if ("食安执法者".equals(identityRole)) {
            requestAdminMemberStats(buildAdminMemberStatsEntity());
            requestAdminGatherStats(buildAdminGatherStatsEntity());
        } else if ("食安办人员".equals(identityRole)) {
            requestAdminMemberStats(buildAdminMemberStatsEntityForUnit());
            requestAdminGatherStats(buildAdminGatherStatsEntityForUnit());
        } else if ("食安从业人员".equals(identityRole)) {
            requestMemberStats(buildMemberStatsEntity());
            requestGatherStats(buildGatherStatsEntity());
        }

        // Builds the picker here but does not show it; onTvYearClicked shows it.
        showYearPicker();
    }

    /**
     * Builds a year-only picker that, on confirm, updates statsYear and the label, reruns the
     * role's two requests and toggles the recommend block.
     */
    private void showYearPicker() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this is the first of February 2017; because only the
        // year is shown, the range starts in 2017.
        startDate.set(2017, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends now and the picker opens on the current year, so no future year can be
        // chosen.
        currentYear = endDate.get(Calendar.YEAR) + "";

        yearPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // statsYear is updated before the builders below read it; with the order swapped,
                // the requests would carry the previous year.
                statsYear = yearFormat.format(new Date(date.getTime()));
                tvYear.setText(statsYear + "年");

                if ("食安执法者".equals(identityRole)) {
                    requestAdminMemberStats(buildAdminMemberStatsEntity());
                    requestAdminGatherStats(buildAdminGatherStatsEntity());
                } else if ("食安办人员".equals(identityRole)) {
                    requestAdminMemberStats(buildAdminMemberStatsEntityForUnit());
                    requestAdminGatherStats(buildAdminGatherStatsEntityForUnit());
                } else if ("食安从业人员".equals(identityRole)) {
                    requestMemberStats(buildMemberStatsEntity());
                    requestGatherStats(buildGatherStatsEntity());
                }

                // String compare of four-digit years, for example "2023" against "2023", so the
                // block shows only for the current year.
                if (statsYear.equals(currentYear)) {
                    llRecommend.setVisibility(View.VISIBLE);
                } else {
                    llRecommend.setVisibility(View.GONE);
                }
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();
    }

    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        // Safe to call at any click, since onCreate built yearPicker before the view could be
        // clicked.
        yearPicker.show();
    }

    /**
     * unitId is sent as the id; memberRoleId and statsYear come from shared fields.
     */
    private StatsMemberTeachingByIdV2Entity buildMemberStatsEntity() {
        StatsMemberTeachingByIdV2Entity entity = new StatsMemberTeachingByIdV2Entity();
        entity.setId(unitId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        return entity;
    }

    //学习步骤达到过关率与完成课时数
    private void requestMemberStats(StatsMemberTeachingByIdV2Entity entity) {
        // Every request follows this pattern: network on IO, delivery on the main thread so the
        // handler may touch views, and the subscription is added to the inherited
        // compositeSubscription.
        Subscription subscription = learningApi.statsMemberTeachingByIdV2(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsMemberTeachingByIdV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(StatsMemberTeachingByIdV2Bean statsMemberTeachingByIdV2Bean) {
                        handleMemberStats(statsMemberTeachingByIdV2Bean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void handleMemberStats(StatsMemberTeachingByIdV2Bean bean) {
        // "00" means success and "91" triggers a re-login; any other code leaves the screen
        // unchanged and skips the privilege request.
        if (!"00".equals(bean.getResultCd())) {
            if ("91".equals(bean.getResultCd())) {
                ReLoginUtil.reLogin();
            }
            return;
        }
        // A point, whatever the phone's language, as the ring's progress parses it back.
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The percentage must be an integer string, because parseInt rejects decimals such as
        // "75.5".
        percentage = Integer.parseInt(bean.getPercentage());
        avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
        avPractitionersAnswer.setProgress(percentage);

        // Completed lessons are capped at 40. For 52 lessons the ring shows 40 with text "100";
        // for 13 it shows 13 and 13 / 40 * 100 gives "32.50".
        if (Integer.parseInt(bean.getCountFinished()) > 40) {
            avPractitionersTime.setFinishTeaching(40);
            finishedPercentText = "100";
        } else {
            avPractitionersTime.setFinishTeaching(Integer.parseInt(bean.getCountFinished()));
            finishedPercentText = format.format(Integer.parseInt(bean.getCountFinished()) / 40.0f * 100);
        }
        avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
        // The cast drops the fraction, so "32.50" sets progress 32.
        avPractitionersTime.setProgress((int) Float.parseFloat(finishedPercentText));
        avPractitionersTime.setText(false);
        avPractitionersTime.setCountTeaching(40);

        // The unit average is requested only after a successful member response, so percentage is
        // already set when handlePrivilege compares against it.
        requestPrivilege(buildPrivilegeEntity());
    }

    /**
     * Carries the same three values as buildMemberStatsEntity, for the lesson list endpoint.
     */
    private ListGatherAndTeachingRefEntity buildGatherStatsEntity() {
        ListGatherAndTeachingRefEntity entity = new ListGatherAndTeachingRefEntity();
        entity.setId(unitId);
        entity.setStatsYear(statsYear);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    //本年度完成课时数和课时详情
    private void requestGatherStats(ListGatherAndTeachingRefEntity entity) {
        Subscription subscription = learningApi.listGatherAndTeachingRef(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean listGatherAndTeachingRefBean) {
                        handleGatherStats(listGatherAndTeachingRefBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void handleGatherStats(ListGatherAndTeachingRefBean bean) {
        if ("00".equals(bean.getResultCd())) {
            // A null or empty group list goes to the else branch, which zeros the counts and
            // empties the list.
            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                recommendedCount = 0;
                totalClassHours = 0;

                teachingGatherList.clear();
                // Every lesson in every group counts toward the total, and a lesson whose learning
                // count is null or "0" also counts as unfinished. For example, groups with 3 and 2
                // lessons, one unfinished in the first, give total 5, unfinished 1, completed 4,
                // and a list holding only the first group.
                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean bean1 : bean.getTeachingGatherVoList()) {
                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean bean2 : bean1.getTeachingVoList()) {
                        if (bean2.getCountLearning() == null || "0".equals(bean2.getCountLearning())) {
                            // Checked before adding, so a group with several unfinished lessons
                            // appears in the list once while each of those lessons still adds to
                            // the count.
                            if (!teachingGatherList.contains(bean1)) {
                                teachingGatherList.add(bean1);
                            }
                            recommendedCount++;
                        }
                        totalClassHours++;
                    }
                }
                unfinishedClassAdapter.setItems(teachingGatherList);
                tvReleaseClassHours.setText(statsYear + "年新发布课时数：" + totalClassHours);
                // Completed is derived as total minus unfinished, not read from the response.
                tvCompleteClassHours.setText("已完成课时数：" + (totalClassHours - recommendedCount));

                // The unfinished label is hidden when every lesson is done.
                if (recommendedCount == 0) {
                    tvTeachingGatherCount.setVisibility(View.GONE);
                } else {
                    tvTeachingGatherCount.setVisibility(View.VISIBLE);
                    tvTeachingGatherCount.setText("未完成课时统计：" + recommendedCount + "课时");
                }
            } else {
                teachingGatherList.clear();
                unfinishedClassAdapter.setItems(teachingGatherList);
                tvReleaseClassHours.setText(statsYear + "年新发布课时数：0");
                tvCompleteClassHours.setText("已完成课时数：0");
                tvTeachingGatherCount.setVisibility(View.GONE);
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * Enforcement staff send adminId with class admin id "1".
     */
    private StatsAdminMemberTeachingByIdV2Entity buildAdminMemberStatsEntity() {
        StatsAdminMemberTeachingByIdV2Entity entity = new StatsAdminMemberTeachingByIdV2Entity();
        entity.setId(adminId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        entity.setClassAdminId("1");
        return entity;
    }

    /**
     * Office staff send adminSFId with class admin id "513"; otherwise the same as
     * buildAdminMemberStatsEntity.
     */
    private StatsAdminMemberTeachingByIdV2Entity buildAdminMemberStatsEntityForUnit() {
        StatsAdminMemberTeachingByIdV2Entity entity = new StatsAdminMemberTeachingByIdV2Entity();
        entity.setId(adminSFId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        entity.setClassAdminId("513");
        return entity;
    }

    //学习步骤达到过关率与完成课时数
    private void requestAdminMemberStats(StatsAdminMemberTeachingByIdV2Entity entity) {
        Subscription subscription = learningApi.statsAdminMemberTeachingByIdV2(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsAdminMemberTeachingByIdV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(StatsAdminMemberTeachingByIdV2Bean statsAdminMemberTeachingByIdV2Bean) {
                        handleAdminMemberStats(statsAdminMemberTeachingByIdV2Bean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Same ring logic as handleMemberStats, but it reads the fields without checking the result
     * code and does not request the unit average, so llAverageValue stays hidden for admin roles.
     */
    private void handleAdminMemberStats(StatsAdminMemberTeachingByIdV2Bean bean) {
        // A point, whatever the phone's language, as the ring's progress parses it back.
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        percentage = Integer.parseInt(bean.getPercentage());
        avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
        avPractitionersAnswer.setProgress(percentage);

        if (Integer.parseInt(bean.getCountFinished()) > 40) {
            avPractitionersTime.setFinishTeaching(40);
            finishedPercentText = "100";
        } else {
            avPractitionersTime.setFinishTeaching(Integer.parseInt(bean.getCountFinished()));
            finishedPercentText = format.format(Integer.parseInt(bean.getCountFinished()) / 40.0f * 100);
        }
        avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
        avPractitionersTime.setProgress((int) Float.parseFloat(finishedPercentText));
        avPractitionersTime.setText(false);
        avPractitionersTime.setCountTeaching(40);
    }

    /**
     * No person id is set; the list endpoint is filtered by year, role and the single class admin
     * id "1".
     */
    private ListGatherAndTeachingRefAdminEntity buildAdminGatherStatsEntity() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear(statsYear);
        entity.setMemberRoleId(memberRoleId);

        List<String> call = new ArrayList<>();
        call.add("1");
        entity.setClassAdminIdList(call);
        return entity;
    }

    /**
     * Same as buildAdminGatherStatsEntity, but with class admin id "513".
     */
    private ListGatherAndTeachingRefAdminEntity buildAdminGatherStatsEntityForUnit() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear(statsYear);
        entity.setMemberRoleId(memberRoleId);

        List<String> call = new ArrayList<>();
        call.add("513");
        entity.setClassAdminIdList(call);
        return entity;
    }

    //本年度完成课时数和推荐课时
    private void requestAdminGatherStats(ListGatherAndTeachingRefAdminEntity entity) {
        Subscription subscription = learningApi.listGatherAndTeachingRefAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean listGatherAndTeachingRefAdminBean) {
                        handleAdminGatherStats(listGatherAndTeachingRefAdminBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Same counting as handleGatherStats; only the label text differs, naming the unfinished
     * lessons as recommended ones.
     */
    private void handleAdminGatherStats(ListGatherAndTeachingRefBean bean) {
        if ("00".equals(bean.getResultCd())) {
            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                recommendedCount = 0;
                totalClassHours = 0;

                teachingGatherList.clear();
                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean bean1 : bean.getTeachingGatherVoList()) {
                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean bean2 : bean1.getTeachingVoList()) {
                        if (bean2.getCountLearning() == null || "0".equals(bean2.getCountLearning())) {
                            if (!teachingGatherList.contains(bean1)) {
                                teachingGatherList.add(bean1);
                            }
                            recommendedCount++;
                        }
                        totalClassHours++;
                    }
                }
                unfinishedClassAdapter.setItems(teachingGatherList);
                tvReleaseClassHours.setText(statsYear + "年新发布课时数：" + totalClassHours);
                tvCompleteClassHours.setText("已完成课时数：" + (totalClassHours - recommendedCount));

                if (recommendedCount == 0) {
                    tvTeachingGatherCount.setVisibility(View.GONE);
                } else {
                    tvTeachingGatherCount.setVisibility(View.VISIBLE);
                    tvTeachingGatherCount.setText("推荐完成课时：" + recommendedCount + "课时");
                }
            } else {
                teachingGatherList.clear();
                unfinishedClassAdapter.setItems(teachingGatherList);
                tvReleaseClassHours.setText(statsYear + "年新发布课时数：0");
                tvCompleteClassHours.setText("已完成课时数：0");
                tvTeachingGatherCount.setVisibility(View.GONE);
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    //查询所在单位的平均正确率
    private GetMsaUnitMemberPrivilegeEntity buildPrivilegeEntity() {
        GetMsaUnitMemberPrivilegeEntity entity = new GetMsaUnitMemberPrivilegeEntity();
        entity.setUnitId(unitId);
        entity.setYear(statsYear);
        return entity;
    }

    private void requestPrivilege(GetMsaUnitMemberPrivilegeEntity entity) {
        Subscription subscription = learningApi.getMsaUnitMemberPrivilege(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaUnitMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaUnitMemberPrivilegeBean getMsaUnitMemberPrivilegeBean) {
                        handlePrivilege(getMsaUnitMemberPrivilegeBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void handlePrivilege(GetMsaUnitMemberPrivilegeBean bean) {
        if ("00".equals(bean.getResultCd())) {
            llAverageValue.setVisibility(View.VISIBLE);
            // The average must be an integer string, like the member percentage it is compared
            // with.
            averageValue = Integer.parseInt(bean.getMsaAdminVo().getCorrectPercentage());
            // For example, percentage 80 and average 75 give the "higher" text; the three branches
            // cover every integer case, so one label is always set.
            if (percentage > averageValue) {
                tvAverageValue.setText("该表现高于企业平均值（平均：" + averageValue + "%）");
            } else if (percentage == averageValue) {
                tvAverageValue.setText("该表现等于企业平均值（平均：" + averageValue + "%）");
            } else if (percentage < averageValue) {
                tvAverageValue.setText("该表现低于企业平均值（平均：" + averageValue + "%）");
            }
        } else if ("91".equals(bean.getResultCd())) {
            // On failure the block stays as before, hidden unless an earlier response showed it.
            ReLoginUtil.reLogin();
        }
    }

}
