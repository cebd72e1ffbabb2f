/*
 * Shows one member's yearly details: header data taken from the launching Intent, an
 * answer-accuracy ring, a class-hour ring measured against a target of 40, and a list of gathers
 * that still have unfinished class hours. onCreate reads the extras, sets the selected year to the
 * current one and starts two requests. Picking another year in the picker repeats both requests
 * for that year. When the teaching-stats response carries result code "00", it starts a third
 * request for an average, which is compared with the percentage that step stored in a field. Every
 * request subscribes on the io scheduler, delivers on the main thread and is added to
 * compositeSubscription.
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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.fenvonia.moduleregulation.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean.TeachingGatherVoListBean;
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

public class AdmiraltyDetailsActivity extends BaseActivity {
    @BindView(R2.id.tl_title)
    Toolbar tlTitle;

    @BindView(R2.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;

    @BindView(R2.id.tv_people_name)
    TextView tvPeopleName;

    @BindView(R2.id.tv_people_phone)
    TextView tvPeoplePhone;

    @BindView(R2.id.tv_admiralty_name)
    TextView tvAdmiraltyName;

    @BindView(R2.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;

    @BindView(R2.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;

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

    @BindView(R2.id.ll_recommend)
    LinearLayout llRecommend;

    /**
     * Created in onCreate from HttpMethod; every load method sends its request through it.
     */
    private FoodManagementApi apiService;

    /**
     * Built once by initYearPicker and shown from the year label's click handler.
     */
    private TimePickerView yearPicker;

    private TeachingGatherVoListAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Backing list handed to the adapter. It is cleared on every "00" gather response, so a year
     * change replaces the rows rather than appending to them.
     */
    private List<TeachingGatherVoListBean> teachingGatherList = new ArrayList<>();

    private SimpleDateFormat yearFormat;

    /**
     * This and the following string fields are filled from Intent extras in onCreate; a missing
     * extra leaves its field null.
     */
    private String adminId;
    private String admiraltyName;
    private String memberRoleId;
    private String imageId;
    private String name;
    private String phone;
    /**
     * Selected year as four digits. All three create methods read it, so any request built after a
     * picker change uses the new year.
     */
    private String year;
    /**
     * Set once in initYearPicker and compared with year to decide whether the recommendation block
     * is shown.
     */
    private String currentYear;
    private String percentText;
    /**
     * Both counters are reset to zero in handleGatherList before each non-empty response is
     * counted.
     */
    private int unfinishedCount = 0;
    private int totalCount = 0;
    /**
     * Accuracy percentage from the teaching-stats response. It holds the current value when
     * handleLearningStats reads it, because the learning request is started only after this field
     * is assigned.
     */
    private int percentage;
    private int averagePercentage;
    /**
     * From the isRoleType extra, false when the extra is absent; it toggles the administrator
     * badge.
     */
    private boolean administrator;
    private Date currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admiralty_details);

        // Binding must come before any use of the @BindView fields below, which are null until
        // then.
        ButterKnife.bind(this);

        tlTitle.setTitle("详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);

        adminId = getIntent().getStringExtra("adminId");
        admiraltyName = getIntent().getStringExtra("admiraltyName");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        imageId = getIntent().getStringExtra("imageId");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        administrator = getIntent().getBooleanExtra("isRoleType", false);

        // The first year comes from the device clock, so the first loads are for the current year
        // and the recommendation block keeps its layout visibility.
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        year = yearFormat.format(currentDate);

        tvYear.setText(year + "年");

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.icon_head).centerCrop();
        // The URL is the imageId extra with a resize query appended for a 280-pixel width; the
        // head icon is shown as a placeholder while it loads.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(options).into(civUnitPersonnelHead);

        tvPeopleName.setText(name);
        tvPeoplePhone.setText(phone);
        if (administrator) {
            ivPeopleAdministrator.setVisibility(View.VISIBLE);
        } else {
            ivPeopleAdministrator.setVisibility(View.GONE);
        }
        tvAdmiraltyName.setText("所属监管所：" + admiraltyName);

        adapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(adapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);

        // The picker must exist before the year label can be tapped, because onTvYearClicked calls
        // show on it.
        initYearPicker();

        // The two loads run independently, so their responses can arrive in either order.
        loadTeachingStats(createTeachingStatsEntity());

        loadGatherList(createGatherEntity());
    }

    private void initYearPicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 1);
        Calendar now = Calendar.getInstance();
        // Captured once; if the activity stays open into a new year, this value and the picker's
        // upper bound keep the old year.
        currentYear = now.get(Calendar.YEAR) + "";

        // Year-only picker, selectable from 2017 up to the current year
        yearPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // Only the year of the chosen date is kept; for example, picking 2019 sets year to
                // "2019" and the label to "2019年".
                year = yearFormat.format(new Date(date.getTime()));
                tvYear.setText(year + "年");

                loadTeachingStats(createTeachingStatsEntity());

                loadGatherList(createGatherEntity());

                // Recommendations are only shown for the current year
                if (year.equals(currentYear)) {
                    llRecommend.setVisibility(View.VISIBLE);
                } else {
                    llRecommend.setVisibility(View.GONE);
                }
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).setCancelText("取消").setSubmitText("确认").
                setDate(now).setRangDate(startDate, now).isDialog(false).build();
    }

    /**
     * Wired to tv_year clicks by the binding class.
     */
    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        yearPicker.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item opens a dialog, but every item, including the toolbar's up arrow,
        // still reaches the superclass handler.
        if (item.getItemId() == R.id.help) {
            // A new dialog is made for each tap, and its close listener dismisses that same
            // instance, which is why the local is final.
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
     * Teaching-stats request body: member id, role id and selected year, plus the class admin id
     * "1" that createGatherEntity also sends inside a list.
     */
    private StatsAdminMemberTeachingByIdV2Entity createTeachingStatsEntity() {
        StatsAdminMemberTeachingByIdV2Entity entity = new StatsAdminMemberTeachingByIdV2Entity();
        entity.setId(adminId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(year);
        entity.setClassAdminId("1");

        return entity;
    }

    /**
     * Delivery on the main thread lets the handler touch views directly; the subscription is added
     * to compositeSubscription from BaseActivity.
     */
    private void loadTeachingStats(StatsAdminMemberTeachingByIdV2Entity entity) {
        Subscription subscription = apiService.statsAdminMemberTeachingByIdV2(entity).subscribeOn(rx.schedulers.Schedulers.io())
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
                        handleTeachingStats(statsAdminMemberTeachingByIdV2Bean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Only result code "00" is handled. Any other code leaves both rings as they were and never
     * starts the learning request. Percentage and countFinished arrive as strings and go through
     * Integer.parseInt, so they must be whole numbers.
     */
    private void handleTeachingStats(StatsAdminMemberTeachingByIdV2Bean statsAdminMemberTeachingByIdV2Bean) {
        if ("00".equals(statsAdminMemberTeachingByIdV2Bean.getResultCd())) {
            // A point, whatever the phone's language, as the ring's progress parses it back.
            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            // Kept in a field because handleLearningStats compares against it later.
            percentage = Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.getPercentage());

            avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
            avPractitionersAnswer.setProgress(percentage);

            // Finished class hours are measured against a target of 40 and capped at 100%
            if (Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.getCountFinished()) > 40) {
                avPractitionersTime.setFinishTeaching(40);
                percentText = "100";
            } else {
                avPractitionersTime.setFinishTeaching(Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.
                        getCountFinished()));
                percentText = format.format(Integer.parseInt(statsAdminMemberTeachingByIdV2Bean.getCountFinished())
                        / 40.0F * 100.0F);
            }

            avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
            // The cast truncates, so 35 finished hours ("87.50") show as 87.
            avPractitionersTime.setProgress((int) Float.parseFloat(percentText));
            avPractitionersTime.setText(false);
            // The ring's total is fixed at 40, matching the cap above.
            avPractitionersTime.setCountTeaching(40);

            // Chained here so the average arrives only after percentage has been set from this
            // response.
            loadLearningStats(createLearningEntity());
        }
    }

    /**
     * Uses the same year and role id as the teaching request, with the class admin id wrapped in a
     * one-element list.
     */
    private ListGatherAndTeachingRefAdminEntity createGatherEntity() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear(year);
        entity.setMemberRoleId(memberRoleId);
        List<String> list = new ArrayList<>();
        list.add("1");
        entity.setClassAdminIdList(list);

        return entity;
    }

    /**
     * Runs the same way as loadTeachingStats; its response feeds the unfinished-class list and the
     * class-hour counts.
     */
    private void loadGatherList(ListGatherAndTeachingRefAdminEntity entity) {
        Subscription subscription = apiService.listGatherAndTeachingRefAdmin(entity).subscribeOn(rx.schedulers.Schedulers.io())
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
                        handleGatherList(listGatherAndTeachingRefBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * There are four outcomes. "00" with gathers rebuilds the list and counts. "00" with a null or
     * empty list resets everything to zero. "91" calls ReLoginUtil.reLogin. Any other code leaves
     * the screen unchanged.
     */
    private void handleGatherList(ListGatherAndTeachingRefBean listGatherAndTeachingRefBean) {
        if ("00".equals(listGatherAndTeachingRefBean.getResultCd())) {
            if (listGatherAndTeachingRefBean.getTeachingGatherVoList() != null && !listGatherAndTeachingRefBean.
                    getTeachingGatherVoList().isEmpty()) {
                // Reset here because these fields survive across year changes.
                unfinishedCount = 0;
                totalCount = 0;
                teachingGatherList.clear();

                // A class hour with no learning record counts as unfinished; its gather is listed once
                for (TeachingGatherVoListBean bean : listGatherAndTeachingRefBean.getTeachingGatherVoList()) {
                    // Example: gather A has hours with counts "0" and "3", and gather B has one
                    // hour with a null count. That gives total 3, unfinished 2 and completed 1,
                    // with A and B each listed once.
                    for (TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean : bean.getTeachingVoList()) {
                        if (teachingVoListBean.getCountLearning() == null ||
                                "0".equals(teachingVoListBean.getCountLearning())) {
                            if (!teachingGatherList.contains(bean)) {
                                teachingGatherList.add(bean);
                            }
                            unfinishedCount++;
                        }

                        totalCount++;
                    }
                }

                adapter.setItems(teachingGatherList);
                tvReleaseClassHours.setText(year + "年新发布课时数：" + totalCount);
                tvCompleteClassHours.setText("已完成课时数：" + (totalCount - unfinishedCount));

                // When every hour is done the recommendation count is hidden instead of reading
                // zero.
                if (unfinishedCount == 0) {
                    tvTeachingGatherCount.setVisibility(View.GONE);
                } else {
                    tvTeachingGatherCount.setVisibility(View.VISIBLE);
                    tvTeachingGatherCount.setText("推荐完成课时：" + unfinishedCount + "课时");
                }
            } else {
                // Clearing here removes rows left from the previously selected year.
                teachingGatherList.clear();
                adapter.setItems(teachingGatherList);
                tvReleaseClassHours.setText(year + "年新发布课时数：" + "0");
                tvCompleteClassHours.setText("已完成课时数：" + "0");
                tvTeachingGatherCount.setVisibility(View.GONE);
            }
        } else if ("91".equals(listGatherAndTeachingRefBean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * Sends only the admin id and year; the role id is not part of this request.
     */
    private GetMsaAdminMemberLearningByIdEntity createLearningEntity() {
        GetMsaAdminMemberLearningByIdEntity entity = new GetMsaAdminMemberLearningByIdEntity();
        entity.setAdminId(adminId);
        entity.setYear(year);

        return entity;
    }

    /**
     * Started only from handleTeachingStats after a "00" response.
     */
    private void loadLearningStats(GetMsaAdminMemberLearningByIdEntity entity) {
        Subscription subscription = apiService.getMsaAdminMemberLearningById(entity).subscribeOn(rx.schedulers.Schedulers.io())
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
                        handleLearningStats(getMsaAdminMemberLearningByIdBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Reads the average from the first entry of getMsaAdminVo and picks one of three phrases:
     * higher, equal or lower. For example, a percentage of 80 against an average of 75 gives the
     * "higher" text ending "平均：75%". The three comparisons cover every pair of ints, so exactly
     * one branch runs.
     */
    private void handleLearningStats(GetMsaAdminMemberLearningByIdBean getMsaAdminMemberLearningByIdBean) {
        if ("00".equals(getMsaAdminMemberLearningByIdBean.getResultCd())) {
            averagePercentage = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).
                    getCorrectPercentage());

            if (percentage > averagePercentage) {
                tvAverageValue.setText("该表现高于监管所平均值（平均：" + averagePercentage + "%）");
            } else if (percentage == averagePercentage) {
                tvAverageValue.setText("该表现等于监管所平均值（平均：" + averagePercentage + "%）");
            } else if (percentage < averagePercentage) {
                tvAverageValue.setText("该表现低于监管所平均值（平均：" + averagePercentage + "%）");
            }
        } else if ("91".equals(getMsaAdminMemberLearningByIdBean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }
}
