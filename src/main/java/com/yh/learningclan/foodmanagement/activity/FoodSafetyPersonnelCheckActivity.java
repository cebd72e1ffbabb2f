/*
 * Shows one staff member's yearly assessment. It fills in profile details from the launching
 * intent, two progress rings, the year's released and completed class hours, and the course groups
 * that still hold unlearned lessons. onCreate reads the intent extras, sets up the views and the
 * year picker, then starts two independent requests for the current year. The teaching-stats reply
 * fills both rings and, only on success, starts the learning-stats request, which compares the
 * answer percentage that reply stored with the office average. Picking another year rewrites the
 * shared year field and reruns both chains, so every request builder reads year at call time, and
 * all replies are handled on the main thread.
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
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.fenvonia.moduleregulation.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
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

/**
 * 食安人员考核
 */
public class FoodSafetyPersonnelCheckActivity extends BaseActivity {

    /**
     * Views assigned by ButterKnife.bind in onCreate, after setContentView; they are null before
     * that call and are set back to null by the binding's unbind.
     */
    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;
    @BindView(R2.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R2.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R2.id.tv_food_safety_name)
    TextView tvFoodSafetyName;
    /**
     * Ring showing the percentage of correct answers taken from the teaching-stats reply.
     */
    @BindView(R2.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    /**
     * Ring showing finished class hours against a fixed requirement of 40, filled by the
     * teaching-stats reply.
     */
    @BindView(R2.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    /**
     * Lists course groups that contain at least one lesson with no learning recorded.
     */
    @BindView(R2.id.rv_unfinished_class)
    RecyclerView rvUnfinishedClass;
    @BindView(R2.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_release_class_hours)
    TextView tvReleaseClassHours;
    @BindView(R2.id.tv_complete_class_hours)
    TextView tvCompleteClassHours;
    @BindView(R2.id.iv_people_administrator)
    ImageView ivPeopleAdministrator;
    @BindView(R2.id.tv_average_value)
    TextView tvAverageValue;
    /**
     * Visibility changes only in the year picker callback: shown when the picked year is the
     * current year, hidden otherwise.
     */
    @BindView(R2.id.ll_recommend)
    LinearLayout llRecommend;

    /**
     * Four-digit year read by all three request builders and the year labels; it starts at the
     * device's current year and is replaced by each picker selection.
     */
    private String year;//选择的年份
    /**
     * Set in initYearPicker from the device clock and compared with each picked year to decide
     * whether llRecommend is shown.
     */
    private String currentYear;//当前年份

    /**
     * Intent extras read once in onCreate; imageId is used as the base URL of the avatar image.
     */
    private String foodSafetyName;
    private String imageId;
    private String personName;
    private String personPhone;

    /**
     * The same list instance is cleared and handed to the adapter on every course reply, so it
     * only ever holds groups from the latest reply.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedClasses = new ArrayList<>();//未完成的课程
    /**
     * Number of lessons whose learning count is null or "0"; reset before each non-empty course
     * reply is counted.
     */
    private int unfinishedHours = 0;//未完成课时

    private FoodManagementApi foodManagementApi;
    private TeachingGatherVoListAdapter adapter;
    private LinearLayoutManager layoutManager;


    private String adminId;
    private String memberRoleId;
    /**
     * Built in initYearPicker from onCreate, so it exists before tvYear can be tapped.
     */
    private TimePickerView yearPicker;
    private Date now;
    private SimpleDateFormat yearFormat;

    private boolean isAdministrator;//是否是管理员

    /**
     * Counts every lesson in every group of the course reply, learned or not; completed hours are
     * derived as releasedHours minus unfinishedHours.
     */
    private int releasedHours = 0;//新发布课时
    /**
     * Either "100" when finished hours exceed 40, or the finished share of 40 formatted with two
     * decimals.
     */
    private String timePercentage;//完成课时百分比
    /**
     * Written by the teaching-stats reply and read by the learning-stats reply, which is why the
     * learning request is only started from that reply.
     */
    private int answerPercentage;//学习测试答案对的百分比
    private int averageCorrectPercentage;//平均分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_safety_personnel_check);
        ButterKnife.bind(this);
        tlTitle.setTitle("详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Retrofit-style service built from the HttpMethod instance; all three loaders go through
        // it.
        foodManagementApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminId = getIntent().getStringExtra("adminId");
        foodSafetyName = getIntent().getStringExtra("foodSafetyName");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        imageId = getIntent().getStringExtra("imageId");
        personName = getIntent().getStringExtra("name");
        personPhone = getIntent().getStringExtra("phone");
        // Read from the "isRoleType" extra, defaulting to false when the extra is absent, and used
        // only to show or hide the badge.
        isAdministrator = getIntent().getBooleanExtra("isRoleType", false);

        //初始化年份
        yearFormat = new SimpleDateFormat("yyyy");
        now = new Date();
        year = yearFormat.format(now);
        tvYear.setText(year + "年");

        //设置头像
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_head).centerCrop();
        // A resize query asking for a 280-pixel-wide copy is appended to imageId; icon_head shows
        // until the image loads and the result is center-cropped into the circle.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(options).into(civUnitPersonnelHead);
        //设置姓名
        tvPeopleName.setText(personName);
        tvPeoplePhone.setText(personPhone);
        //是否是管理员
        if (isAdministrator) {
            ivPeopleAdministrator.setVisibility(View.VISIBLE);
        } else {
            ivPeopleAdministrator.setVisibility(View.GONE);
        }
        //设置所属食安办名称
        tvFoodSafetyName.setText("所属食安办：" + foodSafetyName);

        // The adapter starts empty and receives unfinishedClasses when the course reply arrives.
        adapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(adapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);

        // Must run before the first load because it also sets currentYear, which the picker
        // callback compares against.
        initYearPicker();
        //加载数据
        loadTeachingStats(buildTeachingStatsRequest());

        // Independent of the teaching-stats chain; the two replies may arrive in either order.
        loadGatherList(buildGatherListRequest());
    }


    /**
     * 初始化日期选择控件
     */
    private void initYearPicker() {
        // Lower bound of the picker range; because only the year column is shown, only the year
        // 2017 matters.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 1);

        // Current moment: the picker's default selection and its upper bound, so no future year
        // can be picked.
        Calendar endDate = Calendar.getInstance();
        currentYear = endDate.get(Calendar.YEAR) + "";
        // On confirm, takes the year of the picked date, updates the field and the label, reloads
        // both data sets, then toggles the recommendation panel.
        yearPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy");
                final long time = date.getTime();
                String format = sf.format(new Date(time));
                year = format;
                tvYear.setText(year + "年");

                //刷新数据
                loadTeachingStats(buildTeachingStatsRequest());
                loadGatherList(buildGatherListRequest());
                // The recommendation panel is only meaningful for the current year; earlier years
                // hide it.
                if (year.equals(currentYear)) {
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

    /**
     * Wired by the generated binding through a debouncing click listener.
     */
    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        //选择年
        yearPicker.show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item opens a HelpDialog whose close button dismisses it; every item, help or
        // not, is also passed on to the superclass.
        if (item.getItemId() == R.id.help) {
            final HelpDialog helpDialog = new HelpDialog(this);
            helpDialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获得统计数据请求对象
     */
    private StatsAdminMemberTeachingByIdV2Entity buildTeachingStatsRequest() {
        StatsAdminMemberTeachingByIdV2Entity statsAdminMemberTeachingByIdV2Entity = new StatsAdminMemberTeachingByIdV2Entity();
        statsAdminMemberTeachingByIdV2Entity.setId(adminId);
        statsAdminMemberTeachingByIdV2Entity.setMemberRoleId(memberRoleId);
        statsAdminMemberTeachingByIdV2Entity.setStatsYear(year);
        statsAdminMemberTeachingByIdV2Entity.setClassAdminId("513");
        return statsAdminMemberTeachingByIdV2Entity;
    }

    /**
     * 加载统计数据
     */
    private void loadTeachingStats(StatsAdminMemberTeachingByIdV2Entity statsAdminMemberTeachingByIdV2Entity) {
        // Runs the request on the IO scheduler and handles the reply on the main thread; errors
        // are shown as a toast, and any result code other than "00" leaves the rings unchanged.
        Subscription subscriptionLearning = foodManagementApi.statsAdminMemberTeachingByIdV2(statsAdminMemberTeachingByIdV2Entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showToast(throwable);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(final Object o) {
                        final StatsAdminMemberTeachingByIdV2Bean statsAdminMemberTeachingByIdV2Bean = (StatsAdminMemberTeachingByIdV2Bean) o;
                        if ("00".equals(statsAdminMemberTeachingByIdV2Bean.getResultCd())) {
                            // A point, whatever the phone's language, as the ring's progress parses it back.
                            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            // Integer.parseInt throws on text that is not a whole number, such as
                            // "75.5".
                            answerPercentage = Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.getPercentage());
                            avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                            avPractitionersAnswer.setProgress(answerPercentage);//进度百分比

                            // Finished hours are capped at the 40-hour requirement. With 45
                            // finished, the ring shows 40 and "100"; with 30 finished, 30 / 40f *
                            // 100 = 75.0 gives "75.00"; with 13 finished, 32.5 gives "32.50".
                            if (Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.getCountFinished()) > 40) {
                                avPractitionersTime.setFinishTeaching(40);//完成课时时间
                                timePercentage = "100";
                            } else {
                                avPractitionersTime.setFinishTeaching(Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.getCountFinished()));//完成课时时间
                                timePercentage = df.format(Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.getCountFinished()) / 40f * 100);
                            }

                            avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                            // Parsing back and casting truncates, so "32.50" becomes progress 32.
                            avPractitionersTime.setProgress((int) Float.parseFloat(timePercentage));//进度百分比
                            avPractitionersTime.setText(false);
                            avPractitionersTime.setCountTeaching(40);//规定课时时间


                            // Started only here, after answerPercentage has been set, so the
                            // comparison with the average uses this year's value.
                            loadLearningStats(buildLearningStatsRequest());
                        }
                    }
                });
        // Kept in the inherited compositeSubscription together with the other requests.
        compositeSubscription.add(subscriptionLearning);
    }

    /**
     * 获取课程数据请求对象
     */
    private ListGatherAndTeachingRefAdminEntity buildGatherListRequest() {
        ListGatherAndTeachingRefAdminEntity listGatherAndTeachingRefAdminEntity = new ListGatherAndTeachingRefAdminEntity();
        listGatherAndTeachingRefAdminEntity.setStatsYear(year);
        listGatherAndTeachingRefAdminEntity.setMemberRoleId(memberRoleId);
        List<String> list = new ArrayList<>();
        list.add("513");
        listGatherAndTeachingRefAdminEntity.setClassAdminIdList(list);
        return listGatherAndTeachingRefAdminEntity;
    }

    /**
     * 加载课程数据
     */
    private void loadGatherList(ListGatherAndTeachingRefAdminEntity listGatherAndTeachingRefAdminEntity) {
        // On "00" rebuilds the unfinished list and the hour counters; on "91" calls
        // ReLoginUtil.reLogin; errors are shown as a toast.
        Subscription subscriptionGatherList = foodManagementApi.listGatherAndTeachingRefAdmin(listGatherAndTeachingRefAdminEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showToast(throwable);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(final Object o) {
                        final ListGatherAndTeachingRefBean listGatherAndTeachingRefBean = (ListGatherAndTeachingRefBean) o;
                        if ("00".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            // A null or empty group list clears the adapter, shows zero released
                            // and completed hours and hides the recommended-hours text.
                            if (listGatherAndTeachingRefBean.getTeachingGatherVoList() == null || listGatherAndTeachingRefBean.getTeachingGatherVoList().isEmpty()) {
                                unfinishedClasses.clear();
                                adapter.setItems(unfinishedClasses);
                                tvReleaseClassHours.setText(year + "年新发布课时数：0");
                                tvCompleteClassHours.setText("已完成课时数：" + 0);
                                tvTeachingGatherCount.setVisibility(View.GONE);
                            } else {
                                // The counters are fields that survive year changes, so without
                                // this reset each reload would add to the previous totals.
                                unfinishedHours = 0;
                                releasedHours = 0;
                                unfinishedClasses.clear();
                                //如果有几个课程类型Teaching里面有未完成就算未完成
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean : listGatherAndTeachingRefBean.getTeachingGatherVoList()) {
                                    List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoList = teachingGatherVoListBean.getTeachingVoList();
                                    for (int i = 0; i < teachingVoList.size(); i++) {
                                        ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = teachingVoList.get(i);
                                        // A lesson counts as unfinished when its learning count is
                                        // missing or exactly "0".
                                        if (teachingVoListBean.getCountLearning() == null || "0".equals(teachingVoListBean.getCountLearning())) {
                                            // Adds each group once even when several of its
                                            // lessons are unfinished.
                                            if (!unfinishedClasses.contains(teachingGatherVoListBean)) {
                                                unfinishedClasses.add(teachingGatherVoListBean);
                                            }
                                            unfinishedHours += 1;
                                        }
                                        // Every lesson counts toward released hours, whether it is
                                        // finished or not.
                                        releasedHours++;
                                    }
                                }
                                adapter.setItems(unfinishedClasses);
                                tvReleaseClassHours.setText(year + "年新发布课时数：" + releasedHours);
                                tvCompleteClassHours.setText("已完成课时数：" + (releasedHours - unfinishedHours));

                                // The recommended-hours text appears only when at least one lesson
                                // is unfinished.
                                if (unfinishedHours == 0) {
                                    tvTeachingGatherCount.setVisibility(View.GONE);
                                } else {
                                    tvTeachingGatherCount.setVisibility(View.VISIBLE);
                                    tvTeachingGatherCount.setText("推荐完成课时：" + unfinishedHours + "课时");
                                }
                            }
                        } else if ("91".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscriptionGatherList);
    }

    /**
     * 获取学习统计数据请求对象
     */
    private GetMsaAdminMemberLearningByIdEntity buildLearningStatsRequest() {
        GetMsaAdminMemberLearningByIdEntity getMsaAdminMemberLearningByIdEntity = new GetMsaAdminMemberLearningByIdEntity();
        getMsaAdminMemberLearningByIdEntity.setAdminId(adminId);
        getMsaAdminMemberLearningByIdEntity.setYear(year);
        return getMsaAdminMemberLearningByIdEntity;
    }

    /**
     * 加载学习统计数据
     */
    private void loadLearningStats(GetMsaAdminMemberLearningByIdEntity getMsaAdminMemberLearningByIdEntity) {
        // Handles the reply on the main thread; on "00" writes the comparison text, on "91" calls
        // ReLoginUtil.reLogin, and a failure leaves tvAverageValue as it was.
        Subscription subscriptionLearningStats = foodManagementApi.getMsaAdminMemberLearningById(getMsaAdminMemberLearningByIdEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(final Object o) {
                        final GetMsaAdminMemberLearningByIdBean getMsaAdminMemberLearningByIdBean = (GetMsaAdminMemberLearningByIdBean) o;
                        if ("00".equals(getMsaAdminMemberLearningByIdBean.getResultCd())) {
                            // The average is the correct percentage of the first entry in
                            // msaAdminVo, parsed as a whole number.
                            averageCorrectPercentage = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCorrectPercentage());
                            // The three branches cover every ordering of two ints. With
                            // answerPercentage 80 and average 75, the "higher than average" text
                            // is shown with 75%.
                            if (answerPercentage > averageCorrectPercentage) {
                                tvAverageValue.setText("该表现高于食安办平均值（平均：" + averageCorrectPercentage + "%）");
                            } else if (answerPercentage == averageCorrectPercentage) {
                                tvAverageValue.setText("该表现等于食安办平均值（平均：" + averageCorrectPercentage + "%）");

                            } else if (answerPercentage < averageCorrectPercentage) {

                                tvAverageValue.setText("该表现低于食安办平均值（平均：" + averageCorrectPercentage + "%）");
                            }
                        } else if ("91".equals(getMsaAdminMemberLearningByIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }

                    }
                });
        compositeSubscription.add(subscriptionLearningStats);
    }
}
