/*
 * Shows one unit member's training profile for a chosen year and lets the viewer remove that
 * member from the unit. onCreate reads the member and unit from the launching Intent, fills the
 * header, and starts two independent requests for the year held in selectedYear: per-member lesson
 * statistics and the list of lesson groups. The statistics response chains a third request for the
 * unit-wide privilege data, so its comparison can use the answer percentage the first response
 * stored. Picking another year rewrites selectedYear and repeats both requests. Removal goes
 * through a confirmation dialog, posts a MemberRemovedEvent on success, and closes the screen.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.bus.EventBus;
import com.yh.learningclan.foodmanagement.R;
import com.fenvonia.moduleregulation.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.event.MemberRemovedEvent;
import com.yh.learningclan.foodmanagement.bean.GetMsaUnitMemberPrivilegeBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.fenvonia.moduleidentify.dialog.RelieveWarningDialog;
import com.yh.learningclan.foodmanagement.entity.DeleteMemberCertManageEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaUnitMemberPrivilegeEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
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

//单位人员信息
public class UnitPersonnelActivity extends BaseActivity {

    @BindView(R.id.tl_title)
    Toolbar tlTitle;

    @BindView(R.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;

    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;

    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone;

    @BindView(R.id.tv_people_type)
    TextView tvPeopleType;

    @BindView(R.id.iv_people_administrator)
    ImageView ivPeopleAdministrator;

    @BindView(R.id.tv_affiliated_unit)
    TextView tvAffiliatedUnit;

    @BindView(R.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;

    @BindView(R.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;

    @BindView(R.id.rv_unfinished_class)
    RecyclerView rvUnfinishedClass;

    @BindView(R.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;

    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.tv_release_class_hours)
    TextView tvReleaseClassHours;

    @BindView(R.id.tv_complete_class_hours)
    TextView tvCompleteClassHours;

    @BindView(R.id.tv_average_value)
    TextView tvAverageValue;

    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;

    @BindView(R.id.tv_dissociated)
    TextView tvDissociated;

    /**
     * Values copied from the launching Intent in onCreate; unitId and memberRoleId key the
     * requests built below, and the rest only feed the header and dialog text.
     */
    private String unitId;
    private String memberRoleId;
    private String unitName;
    private String imageId;
    private String memberName;
    private String memberPhone;
    private String personType;
    private Boolean isRoleType;
    private FoodManagementApi apiService;
    private TeachingGatherVoListAdapter teachingAdapter;
    private LinearLayoutManager layoutManager;
    private TimePickerView yearPicker;
    private SimpleDateFormat yearFormat;
    private Date currentDate;
    /**
     * Four-digit year string, such as "2024", shared by every request builder; it starts at the
     * current year and changes only when the picker confirms a year.
     */
    private String selectedYear;
    /**
     * Written by the statistics handler and read later by the privilege handler, which runs only
     * after it has been set.
     */
    private int answerPercentage;
    private int averagePercentage;
    private String timePercentage;
    /**
     * Current year as text, used to show the recommendation block only while the selected year is
     * this year.
     */
    private String currentYear;
    //推荐课时数组
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> gatherList = new ArrayList<>();
    /**
     * Lessons in the latest non-empty group list whose countLearning is null or "0";
     * totalLessonTime counts every lesson in that list.
     */
    private int LessonTime = 0;
    
    private int totalLessonTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_personnel);
        ButterKnife.bind(this);
        tlTitle.setTitle("详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shared by all four requests this screen makes.
        apiService = HttpMethod.getInstance(UnitPersonnelActivity.this)
                .create(FoodManagementApi.class);
        unitId = getIntent().getStringExtra("unitId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        unitName = getIntent().getStringExtra("unitName");
        imageId = getIntent().getStringExtra("imageId");
        memberName = getIntent().getStringExtra("name");
        memberPhone = getIntent().getStringExtra("phone");
        personType = getIntent().getStringExtra("personType");
        // A missing extra reads as false, so the administrator badge stays hidden.
        isRoleType = getIntent().getBooleanExtra("isRoleType", false);
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // The initial year comes from the device clock and is formatted with the same "yyyy"
        // pattern the picker uses.
        selectedYear = yearFormat.format(currentDate);
        tvYear.setText(selectedYear+"年");
        RequestOptions setDrawable=new RequestOptions();
        setDrawable.placeholder(R.drawable.icon_head).centerCrop();
        // The resize query is appended to imageId as given, so imageId is expected to be a full
        // image URL without its own query; the placeholder shows until the load ends.
        Glide.with(UnitPersonnelActivity.this)
                .load(imageId+"?x-oss-process=image/resize,w_280")
                .apply(setDrawable)
                .into(civUnitPersonnelHead);
        tvPeopleName.setText(memberName);
        tvPeoplePhone.setText(memberPhone);
        // Only "0", "1", "2" and "4" are mapped; any other value, including null, leaves the type
        // text unchanged.
        if("0".equals(personType)){
            tvPeopleType.setText("A类：食品安全管理员");
        }else if("1".equals(personType)){
            tvPeopleType.setText("B类：负责人/业主/店长");
        }else if("2".equals(personType)){
            tvPeopleType.setText("C类：关键环节操作人员及其他相关从业人员");
        }else if("4".equals(personType)){
            tvPeopleType.setText("D类：网络运输");
        }
        if(isRoleType){
            ivPeopleAdministrator.setVisibility(View.VISIBLE);
        }else {
            ivPeopleAdministrator.setVisibility(View.GONE);
        }
        tvAffiliatedUnit.setText("所属单位："+unitName);
        // The adapter starts empty and is filled by the group-list response through setItems.
        teachingAdapter = new TeachingGatherVoListAdapter<>(UnitPersonnelActivity.this);
        layoutManager = new LinearLayoutManager(UnitPersonnelActivity.this);
        rvUnfinishedClass.setAdapter(teachingAdapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);
        // The picker must exist before tv_year can be tapped, since onTvYearClicked calls show on
        // it directly.
        initYearPicker();
        // The two requests run in parallel and may return in either order; each writes to
        // different views.
        loadTeachingStats(buildTeachingStatsEntity());
        loadGatherAndTeaching(buildGatherRefEntity());
    }
    
    private void initYearPicker() {
        Calendar startCalendar = Calendar.getInstance();
        // Lower bound of the selectable range; the upper bound is the moment this method runs.
        startCalendar.set(2017, 1, 1);
        Calendar nowCalendar = Calendar.getInstance();
        currentYear = nowCalendar.get(Calendar.YEAR)+"";
        yearPicker = new TimePickerBuilder(UnitPersonnelActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                // The picker hands back a Date, and only its year is kept, so every request asks
                // for a whole year.
                selectedYear = format.format(new Date(date.getTime()));
                tvYear.setText(selectedYear + "年");
                // Both requests are rebuilt from the new selectedYear; the privilege request
                // follows from the statistics response as in onCreate.
                loadTeachingStats(buildTeachingStatsEntity());
                loadGatherAndTeaching(buildGatherRefEntity());
                // For example, picking last year hides the recommendation block, and picking this
                // year shows it again.
                if(selectedYear.equals(currentYear)){
                    llRecommend.setVisibility(View.VISIBLE);
                }else {
                    llRecommend.setVisibility(View.GONE);
                }
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(nowCalendar)
                .setRangDate(startCalendar, nowCalendar)
                .isDialog(false)
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            // A new dialog is built on each tap; its close button only dismisses it.
            final HelpDialog helpDialog = new HelpDialog(UnitPersonnelActivity.this);
            helpDialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_year)
    public void onTvYearClicked(){
        // Reuses the picker built in onCreate, which keeps the last confirmed year until it is
        // changed.
        yearPicker.show();
    }

    /**
     * Asks for one member's statistics within one unit for selectedYear, read at build time.
     */
    private StatsMemberTeachingByIdV2Entity buildTeachingStatsEntity() {
        StatsMemberTeachingByIdV2Entity entity = new StatsMemberTeachingByIdV2Entity();
        entity.setId(unitId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(selectedYear);
        return entity;
    }

    /**
     * Fetches on the io scheduler and handles on the main thread because the handler touches
     * views; the subscription is added to the inherited compositeSubscription.
     */
    private void loadTeachingStats(StatsMemberTeachingByIdV2Entity entity) {
        final Subscription s = apiService.statsMemberTeachingByIdV2(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsMemberTeachingByIdV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only show a toast, so the rings keep their earlier values and
                        // the privilege request is not made.
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(StatsMemberTeachingByIdV2Bean statsMemberTeachingByIdV2Bean) {
                        handleStats(statsMemberTeachingByIdV2Bean);
                    }
                    
                    public void handleStats(StatsMemberTeachingByIdV2Bean statsMemberTeachingByIdV2Bean) {
                        // A point, whatever the phone's language, as the ring's progress parses it back.
                        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        // The percentage arrives as text and must parse as a whole number; the
                        // ring shows it directly.
                        answerPercentage = Integer.parseInt(statsMemberTeachingByIdV2Bean.getPercentage());
                        avPractitionersAnswer.setRoundProgressColor(
                                getResources().getColor(R.color.colorFFCD36));
                        avPractitionersAnswer.setProgress(answerPercentage);
                        // The finished count is capped at 40: a count of 55 shows 40 finished and
                        // a full ring ("100").
                        if(Integer.parseInt(statsMemberTeachingByIdV2Bean
                                        .getCountFinished())>40){
                            avPractitionersTime.setFinishTeaching(40);
                            timePercentage = "100";
                        }else {
                            avPractitionersTime.setFinishTeaching(Integer.parseInt
                                    (statsMemberTeachingByIdV2Bean.getCountFinished()));
                            // Below the cap the ratio is done in float: 30 finished gives
                            // 30/40*100 = 75, formatted as "75.00"; 40 exactly gives "100.00".
                            timePercentage = format.format((float) Integer.parseInt(statsMemberTeachingByIdV2Bean
                                    .getCountFinished())/40*100);
                        }
                        avPractitionersTime.setRoundProgressColor(
                                getResources().getColor(R.color.color4AAFEA));
                        // Parses the text back and cuts off the decimals, so "62.50" sets progress
                        // 62.
                        avPractitionersTime.setProgress((int) Float.parseFloat(timePercentage));
                        avPractitionersTime.setText(false);
                        avPractitionersTime.setCountTeaching(40);
                        // Started here rather than in onCreate so answerPercentage already holds
                        // this year's value when the comparison runs.
                        loadPrivilege(buildPrivilegeEntity());
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * Same unit, member and year as the statistics request, read from the fields when built.
     */
    private ListGatherAndTeachingRefEntity buildGatherRefEntity() {
        ListGatherAndTeachingRefEntity entity = new ListGatherAndTeachingRefEntity();
        entity.setId(unitId);
        entity.setStatsYear(selectedYear);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    /**
     * The error callback is empty, so a failed request leaves the previous list and counts on
     * screen with no message.
     */
    private void loadGatherAndTeaching(ListGatherAndTeachingRefEntity entity) {
        final Subscription s = apiService.listGatherAndTeachingRef(entity)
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
                        handleGatherRef(listGatherAndTeachingRefBean);
                    }
                    
                    public void handleGatherRef(ListGatherAndTeachingRefBean listGatherAndTeachingRefBean) {
                        // Only result code "00" updates the views; "91" calls ReLoginUtil.reLogin,
                        // and any other code changes nothing.
                        if ("00".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            if (listGatherAndTeachingRefBean
                                            .getTeachingGatherVoList() == null
                                    || listGatherAndTeachingRefBean
                                    .getTeachingGatherVoList().isEmpty()) {
                                // A null or empty list clears the adapter and shows zero counts,
                                // with the recommendation count hidden.
                                gatherList.clear();
                                teachingAdapter.setItems(gatherList);
                                tvReleaseClassHours.setText(selectedYear+"年新发布课时数：0");
                                tvCompleteClassHours.setText("已完成课时数：0");
                                tvTeachingGatherCount.setVisibility(View.GONE);
                            } else {
                                // Both counters are reset before the loop so a second load, for
                                // example after changing year, does not add to the first.
                                LessonTime = 0;
                                //新发布课时数
                                totalLessonTime = 0;
                                gatherList.clear();
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean bean :
                                        listGatherAndTeachingRefBean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean
                                            .TeachingVoListBean teachingVoListBean :
                                            bean.getTeachingVoList()) {
                                        // A lesson counts as not yet done when countLearning is
                                        // null or "0"; each such lesson adds one to LessonTime.
                                        if (teachingVoListBean.getCountLearning() == null ||
                                                "0".equals(teachingVoListBean.getCountLearning())) {
                                            // A group is listed once even when several of its
                                            // lessons are not done; contains relies on the bean's
                                            // equals.
                                            if (!gatherList.contains(bean)){
                                                gatherList.add(bean);
                                            }
                                            LessonTime++;
                                        }
                                        // Every lesson is counted here, done or not.
                                        totalLessonTime++;
                                    }
                                }
                                teachingAdapter.setItems(gatherList);
                                tvReleaseClassHours.setText(selectedYear+"年新发布课时数："+totalLessonTime);
                                // Completed lessons are derived, not read: 12 lessons with 5 not
                                // done show 7 completed and a recommendation of 5.
                                tvCompleteClassHours.setText("已完成课时数："+
                                        (totalLessonTime-LessonTime)+"");
                                // With every lesson done, the recommendation line is hidden
                                // instead of showing zero.
                                if(LessonTime==0){
                                    tvTeachingGatherCount.setVisibility(View.GONE);
                                }else {
                                    tvTeachingGatherCount.setVisibility(View.VISIBLE);
                                    tvTeachingGatherCount.setText("推荐完成课时："+LessonTime+"课时");
                                }
                            }
                        } else if ("91".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            // Reached for result code "91" in this and the other handlers.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(s);
    }
    
    /**
     * Only unit and year are sent, so the average it returns covers the whole unit rather than one
     * member.
     */
    private GetMsaUnitMemberPrivilegeEntity buildPrivilegeEntity() {
        GetMsaUnitMemberPrivilegeEntity entity = new GetMsaUnitMemberPrivilegeEntity();
        entity.setUnitId(unitId);
        entity.setYear(selectedYear);
        return entity;
    }
    
    /**
     * Called only from the statistics handler; its error callback is empty, so a failure leaves
     * the average text unchanged.
     */
    private void loadPrivilege(GetMsaUnitMemberPrivilegeEntity entity) {
        final Subscription s = apiService.getMsaUnitMemberPrivilege(entity)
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
                    public void onNext(GetMsaUnitMemberPrivilegeBean
                                               getMsaUnitMemberPrivilegeBean) {
                        handlePrivilege(getMsaUnitMemberPrivilegeBean);
                    }

                    public void handlePrivilege(GetMsaUnitMemberPrivilegeBean
                                                       getMsaUnitMemberPrivilegeBean) {
                        if ("00".equals(getMsaUnitMemberPrivilegeBean.getResultCd())) {
                            // correctPercentage must parse as a whole number, the same scale as
                            // answerPercentage.
                            averagePercentage = Integer.parseInt(getMsaUnitMemberPrivilegeBean
                                    .getMsaAdminVo().getCorrectPercentage());
                            // Exactly one branch applies because the three comparisons cover every
                            // pair of ints; for example 80 against 75 gives the "higher" text.
                            if (answerPercentage > averagePercentage) {
                                tvAverageValue.setText("该表现高于企业平均值（平均：" +
                                        averagePercentage + "%）");
                            } else if (answerPercentage == averagePercentage) {
                                tvAverageValue.setText("该表现等于企业平均值（平均：" +
                                        averagePercentage + "%）");
                            } else if (answerPercentage < averagePercentage) {
                                tvAverageValue.setText("该表现低于企业平均值（平均：" +
                                        averagePercentage + "%）");
                            }
                        } else if ("91".equals(getMsaUnitMemberPrivilegeBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(s);
    }

    @OnClick(R.id.tv_dissociated)
    public void onTvDissociatedClicked(){
        // The message names both the member and the unit so the user sees what is about to be
        // removed.
        final RelieveWarningDialog dialog=new RelieveWarningDialog(UnitPersonnelActivity.this);
        dialog.setMessage("您正在把【" + memberName + "】移出【" + unitName + "】，" +
                "同时该学员会退出相关班级，食安培训课程将无法继续学习，请确认是否移出。");
        // Back and outside taps do not close the dialog, so the user must choose cancel or
        // confirm.
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, so nothing on screen shows that the
                // request is pending.
                dialog.dismiss();
                deleteMemberCert(buildDeleteEntity());
            }
        });
        dialog.show();
    }
    
    /**
     * Removal is keyed only by memberRoleId.
     */
    private DeleteMemberCertManageEntity buildDeleteEntity() {
        DeleteMemberCertManageEntity entity = new DeleteMemberCertManageEntity();
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }
    
    
    /**
     * Unlike the other requests, every non-success result code that is not "91" is shown to the
     * user as the server's message.
     */
    private void deleteMemberCert(DeleteMemberCertManageEntity entity) {
        final Subscription s = apiService.deleteMemberCertManage(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleDelete(resultBean);
                    }

                    public void handleDelete(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("学员【" + memberName + "】已被解除权限");
                            // Posted before finish so other screens can refresh their member
                            // lists; this screen then closes.
                            EventBus.getInstance()
                                    .post(new MemberRemovedEvent());
                            finish();
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(s);
    }
}
