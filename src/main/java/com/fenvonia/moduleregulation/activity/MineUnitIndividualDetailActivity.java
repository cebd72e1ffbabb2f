/*
 * Shows one person's learning progress for a chosen role and year: an avatar and name, summary
 * stats, and counts of total, studied and unstudied course hours. onCreate reads login data and
 * the unit from preferences and the person's IDs from the launching Intent. It then builds a role
 * spinner from whichever IDs are present, plus a year spinner. Each role or year selection stores
 * selectedRole and statsYear and sends two RxJava requests: one for stats, rendered by showStats,
 * and one for the course list, rendered by showGatherList. The two admin roles use the admin
 * endpoints with different classAdminId values; the 食安从业人员 role uses the member endpoints keyed by
 * id.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminMemberTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsMemberTeachingByIdEntity;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineUnitIndividualDetailActivity extends BaseActivity {

    @BindView(R2.id.civ_head) CircleImageView civHead;
    @BindView(R2.id.tb_individual_detail) Toolbar tbIndividualDetail;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_count_learning) TextView tvCountLearning;
    @BindView(R2.id.tv_learning_times) TextView tvLearningTimes;
    @BindView(R2.id.tv_percentage) TextView tvPercentage;
    @BindView(R2.id.tv_total_count) TextView tvTotalCount;
    @BindView(R2.id.tv_finished_count) TextView tvFinishedCount;
    @BindView(R2.id.tv_unfinished_count) TextView tvUnfinishedCount;
    @BindView(R2.id.tv_stats_year) TextView tvStatsYear;
    @BindView(R2.id.personnel_type) AppCompatSpinner personnelType;
    @BindView(R2.id.acs_year) AppCompatSpinner acsYear;

    /**
     * id keys only the member-role requests; adminId and adminSFId key the two admin-role stats
     * requests and also decide which role options appear.
     */
    private String id;
    private String adminId;
    private String adminSFId;
    private String name;
    private String imageId;
    private String memberRoleId;
    private String unitId;
    private String personType;
    private List<String> roleTypeList;

    private RegulationApi api;
    /**
     * Gather groups holding at least one unstudied teaching, rebuilt by each showGatherList call
     * and passed to MineUnfinishedCourseActivity on tap; a group is added at most once.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedGatherList = new ArrayList<>();
    private List<String> yearOptions = new ArrayList<>();
    /**
     * Year sent with every request; it starts at 2020, which onCreate maps to the last year
     * option, and the year spinner overwrites it.
     */
    private String statsYear = "2020";
    /**
     * Count of unstudied teachings from the latest list response; showGatherList resets it to 0
     * before counting and on any result code other than "00" or "91".
     */
    private int unfinishedCount = 0;
    /**
     * Replaced on every admin-role load, so it carries the selectedRole's ID and the statsYear in
     * effect at that moment.
     */
    private StatsAdminMemberTeachingByIdEntity adminStatsEntity;
    private String selectedRole;    //当前选中的人员类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_detail2);
        // Binding must follow setContentView so the @BindView fields exist before the toolbar and
        // spinners are touched below.
        ButterKnife.bind(this);
        tbIndividualDetail.setTitle("我的学习进度");
        setSupportActionBar(tbIndividualDetail);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取登录信息
        String spLoginInfo = PreferencesUtils.getString(this, "LoginForMobileMSABean");
        Gson gson = new Gson();
        // The stored preference is JSON parsed into LoginForMobileBean; only its role type list is
        // kept.
        LoginForMobileBean msaInfo = gson.fromJson(spLoginInfo, LoginForMobileBean.class);
        roleTypeList = msaInfo.getMsaRoleTypeList();

        // personType and unitId come from app-wide preferences, while the person's IDs, name and
        // image come from the Intent extras below.
        personType = PreferencesUtils.getString(LCApplication.getCurrentContext(), "PERSONTYPE");
        unitId = PreferencesUtils.getString(LCApplication.getCurrentContext(), "UNITID");
        id = getIntent().getStringExtra("id");
        adminId = getIntent().getStringExtra("adminId");
        adminSFId = getIntent().getStringExtra("adminSFId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        imageId = getIntent().getStringExtra("imageId");
        name = getIntent().getStringExtra("name");
        // One API proxy is created here and shared by all four load methods.
        api = HttpMethod.getInstance(LCApplication.getCurrentContext())
            .create(RegulationApi.class);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // imageId is used as a URL with a resize query appended; no_img is the placeholder while
        // the image loads.
        Glide.with(this)
            .load(imageId + "?x-oss-process=image/resize,w_280")
            .apply(options)
            .into(civHead);
        tvName.setText(name);

        //判断人员类型
        personnelType.setDropDownVerticalOffset(SizeUtil.dp2px(30));
        // Options are added in a fixed order: 食安执法者, 食安办人员, 食安从业人员. The first two need only a
        // non-null extra, so an empty string still adds them; the third needs a non-empty unitId.
        List<String> roleOptions = new ArrayList<>();
        if (adminId != null) {
            roleOptions.add("食安执法者");
        }
        if (adminSFId != null) {
            roleOptions.add("食安办人员");
        }
        if (unitId != null && !unitId.isEmpty()) {
            roleOptions.add("食安从业人员");
        }
        ArrayAdapter<String> adapterPerson = new ArrayAdapter<>(this, R.layout.item_select, roleOptions);
        // The drop-down row layout depends only on whether the 食安从业人员 option is present.
        if (roleOptions.contains("食安从业人员")) {
            adapterPerson.setDropDownViewResource(R.layout.item_drop_year);
        } else {
            adapterPerson.setDropDownViewResource(R.layout.item_personnel_type);
        }
        personnelType.setAdapter(adapterPerson);
        // Every option matches exactly one branch, so after the loop the last option is selected;
        // for example, with all three present it is 食安从业人员. With an empty list nothing is
        // selected.
        for (int i = 0; i < roleOptions.size(); i++) {
            if (roleOptions.get(i).contains("食安执法者")) {
                personnelType.setSelection(i);
            }
            if (roleOptions.get(i).contains("食安办人员")) {
                personnelType.setSelection(i);
            }
            if (roleOptions.get(i).contains("食安从业人员")) {
                personnelType.setSelection(i);
            }
        }
        // Android also calls this for the initial selection once the spinner is laid out, so the
        // first data load for the person starts here.
        personnelType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sets selectedRole before loading so a later year change in loadAdminStats
                // reloads the same role; the request mirrors loadAdminStats.
                if (roleOptions.get(position).contains("食安执法者")) {
                    selectedRole = "食安执法者";
                    adminStatsEntity = new StatsAdminMemberTeachingByIdEntity();
                    adminStatsEntity.setId(adminId);
                    adminStatsEntity.setMemberRoleId(memberRoleId);
                    adminStatsEntity.setStatsYear(statsYear);
                    // The classAdminId here must match the one in buildAdminGatherRequest, just as
                    // "513" below matches buildSfAdminGatherRequest.
                    adminStatsEntity.setClassAdminId("1");
                    loadAdminMemberStats(adminStatsEntity);
                    loadAdminGatherList(buildAdminGatherRequest());
                }
                if (roleOptions.get(position).contains("食安办人员")) {
                    selectedRole = "食安办人员";
                    adminStatsEntity = new StatsAdminMemberTeachingByIdEntity();
                    adminStatsEntity.setId(adminSFId);
                    adminStatsEntity.setMemberRoleId(memberRoleId);
                    adminStatsEntity.setStatsYear(statsYear);
                    adminStatsEntity.setClassAdminId("513");
                    loadAdminMemberStats(adminStatsEntity);
                    loadAdminGatherList(buildSfAdminGatherRequest());
                }
                // Member stats and courses are keyed by id and unit-based role, not by an admin
                // ID.
                if (roleOptions.get(position).contains("食安从业人员")) {
                    selectedRole = "食安从业人员";
                    loadMemberStatsAndGather();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30));
        // Labels carry a 年 suffix, so the listener below maps position to year rather than parsing
        // the label; keep both in the same order.
        List<String> dataYear = new ArrayList<>();
        dataYear.add("2017年");
        dataYear.add("2018年");
        dataYear.add("2019年");
        dataYear.add("2020年");
        ArrayAdapter<String> adapterYear = new ArrayAdapter<>(this, R.layout.item_select, dataYear);
        adapterYear.setDropDownViewResource(R.layout.item_drop_year);
        acsYear.setAdapter(adapterYear);
        // Maps the current statsYear to its option index; a value outside these four cases sets no
        // selection, leaving the spinner's default.
        switch (statsYear) {
            case "2017":
                acsYear.setSelection(0);
                break;
            case "2018":
                acsYear.setSelection(1);
                break;
            case "2019":
                acsYear.setSelection(2);
                break;
            case "2020":
                acsYear.setSelection(3);
                break;
        }
        tvStatsYear.setText(statsYear + "年度学习情况");
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case must set statsYear before calling the loads, because every request
                // builder reads the field at call time.
                switch (position) {
                    case 0:
                        //2017年
                        statsYear = "2017";
                        tvStatsYear.setText("2017年度学习情况");
                        // Each of the three loads checks selectedRole, so at most one of them
                        // sends requests. selectedRole may still be null when no role is
                        // available, in which case none of them sends requests.
                        loadAdminStats();
                        loadSfAdminStats();
                        if ("食安从业人员".equals(selectedRole)) {
                            loadMemberStatsAndGather();
                        }
                        break;
                    case 1:
                        //2018年
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习情况");
                        loadAdminStats();
                        loadSfAdminStats();
                        if ("食安从业人员".equals(selectedRole)) {
                            loadMemberStatsAndGather();
                        }
                        break;
                    case 2:
                        //2019年
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习情况");
                        loadAdminStats();
                        loadSfAdminStats();
                        if ("食安从业人员".equals(selectedRole)) {
                            loadMemberStatsAndGather();
                        }
                        break;
                    case 3:
                        //2020年
                        statsYear = "2020";
                        tvStatsYear.setText("2020年度学习情况");
                        loadAdminStats();
                        loadSfAdminStats();
                        if ("食安从业人员".equals(selectedRole)) {
                            loadMemberStatsAndGather();
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //时间切换触发时获取执法人员信息
    private void loadAdminStats() {
        // Does nothing unless 食安执法者 is selected; runs after statsYear is updated so both requests
        // use the new year.
        if ("食安执法者".equals(selectedRole)) {
            adminStatsEntity = new StatsAdminMemberTeachingByIdEntity();
            adminStatsEntity.setId(adminId);
            adminStatsEntity.setMemberRoleId(memberRoleId);
            adminStatsEntity.setStatsYear(statsYear);
            adminStatsEntity.setClassAdminId("1");
            loadAdminMemberStats(adminStatsEntity);
            loadAdminGatherList(buildAdminGatherRequest());
        }
    }

    //时间切换触发时获取食安办人员信息
    private void loadSfAdminStats() {
        // Same as loadAdminStats but for 食安办人员, keyed by adminSFId with classAdminId "513".
        if ("食安办人员".equals(selectedRole)) {
            adminStatsEntity = new StatsAdminMemberTeachingByIdEntity();
            adminStatsEntity.setId(adminSFId);
            adminStatsEntity.setMemberRoleId(memberRoleId);
            adminStatsEntity.setStatsYear(statsYear);
            adminStatsEntity.setClassAdminId("513");
            loadAdminMemberStats(adminStatsEntity);
            loadAdminGatherList(buildSfAdminGatherRequest());
        }
    }

    //构建获取执法人员未学习封装对象
    private ListGatherAndTeachingRefAdminEntity buildAdminGatherRequest() {
        // Unlike the stats request, the admin course-list request has no person ID; it is keyed by
        // classAdminId, memberRoleId and statsYear, all read at call time.
        ListGatherAndTeachingRefAdminEntity gatherRequest = new ListGatherAndTeachingRefAdminEntity();
        gatherRequest.setClassAdminId("1");
        gatherRequest.setMemberRoleId(memberRoleId);
        gatherRequest.setStatsYear(statsYear);
        return gatherRequest;
    }

    //构造获取食安办人员未学习封装对象
    private ListGatherAndTeachingRefAdminEntity buildSfAdminGatherRequest() {
        // Differs from buildAdminGatherRequest only in classAdminId, which selects the 食安办人员
        // courses.
        ListGatherAndTeachingRefAdminEntity gatherRequest = new ListGatherAndTeachingRefAdminEntity();
        gatherRequest.setClassAdminId("513");
        gatherRequest.setMemberRoleId(memberRoleId);
        gatherRequest.setStatsYear(statsYear);
        return gatherRequest;
    }

    private void loadMemberStatsAndGather() {
        // The two requests run independently and update separate views, so their responses may
        // arrive in either order.
        loadMemberStats(buildMemberStatsRequest());
        loadMemberGatherList(buildMemberGatherRequest());
    }

    private void loadAdminMemberStats(StatsAdminMemberTeachingByIdEntity statsRequest) {

        // Runs the network call on the io scheduler and delivers results on the main thread, which
        // onNext needs because it writes to views. The subscription is added to the
        // compositeSubscription inherited from BaseActivity.
        Subscription subscription = api.statsAdminMemberTeachingById(statsRequest)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                // On failure nothing is shown, so the stat views keep whatever the previous load
                // wrote.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object obj) {
                    // The admin endpoint's response is cast to the same bean as the member
                    // endpoint's, which lets showStats render both.
                    showStats((StatsMemberTeachingByIdBean) obj);
                }
            });
        compositeSubscription.add(subscription);
    }

    private void loadAdminGatherList(ListGatherAndTeachingRefAdminEntity gatherRequest) {
        Subscription subscription = api.listGatherAndTeachingRefAdmin(gatherRequest)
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
                public void onNext(Object obj) {
                    ListGatherAndTeachingRefBean data = (ListGatherAndTeachingRefBean) obj;
                    showGatherList(data);
                }
            });
        compositeSubscription.add(subscription);
    }

    private void showStats(StatsMemberTeachingByIdBean data) {
        // Count is concatenated as is, so a null value appears as the text "null".
        tvCountLearning.setText("已完成课时:" + data.getCountLearning() + "课时");
        // The learning-time string is parsed as a long and passed to TimeUtil.minute2FitTimeSpan.
        // A null value or the literal text "null" becomes 0.
        long learningTime = data.getLearningTimes() != null && !"null".equals(data.getLearningTimes()) ? Long.parseLong(data.getLearningTimes()) : 0;
        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(learningTime));
        // Percentage is shown unchanged with a % sign, e.g. "85" shows 平均正确率:85%; null or "null"
        // shows 0%.
        if (data.getPercentage() == null || "null".equals(data.getPercentage())) {
            tvPercentage.setText("平均正确率:0%");
        } else {
            tvPercentage.setText("平均正确率:" + data.getPercentage() + "%");
        }
    }

    private void showGatherList(ListGatherAndTeachingRefBean teachingRefBean) {

        // Only "00" fills the counts, and "91" calls ReLoginUtil.reLogin and leaves the views and
        // list untouched. Any other code zeros the counts and clears the list, as an empty "00"
        // response does.
        if ("00".equals(teachingRefBean.getResultCd())) {
            if (teachingRefBean.getTeachingGatherVoList() != null && !teachingRefBean.getTeachingGatherVoList().isEmpty()) {
                int totalCount = 0;
                unfinishedCount = 0;
                unfinishedGatherList.clear();
                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean gatherVoListBean : teachingRefBean.getTeachingGatherVoList()) {
                    // Example: gather A has teachings with countLearning "2", "0" and null, and
                    // gather B has one with "1". That gives totalCount 4 and unfinishedCount 2, so
                    // 2 are studied, and unfinishedGatherList holds only A.
                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean : gatherVoListBean.getTeachingVoList()) {
                        totalCount++;
                        // A null or "0" countLearning counts as unstudied; any other text counts
                        // as studied.
                        if (teachingVoListBean.getCountLearning() == null || "0".equals(teachingVoListBean.getCountLearning())) {
                            // Keeps each gather once even when several of its teachings are
                            // unstudied; contains relies on the bean's equals.
                            if (!unfinishedGatherList.contains(gatherVoListBean)) {
                                unfinishedGatherList.add(gatherVoListBean);
                            }
                            unfinishedCount++;
                        }
                    }
                }
                tvTotalCount.setText("全部课时：" + totalCount);
                // Studied hours are derived, not returned: total minus unstudied.
                tvFinishedCount.setText("已学习课时：" + (totalCount - unfinishedCount));
                tvUnfinishedCount.setText("未学习课时：" + unfinishedCount);
            } else {
                unfinishedCount = 0;
                unfinishedGatherList.clear();
                tvTotalCount.setText("全部课时：" + 0);
                tvFinishedCount.setText("已学习课时：" + 0);
                tvUnfinishedCount.setText("未学习课时：" + 0);
            }
        } else if ("91".equals(teachingRefBean.getResultCd())) {
            ReLoginUtil.reLogin();
        } else {
            unfinishedCount = 0;
            unfinishedGatherList.clear();
            tvTotalCount.setText("全部课时：" + 0);
            tvFinishedCount.setText("已学习课时：" + 0);
            tvUnfinishedCount.setText("未学习课时：" + 0);
        }
    }

    /**
     * Member stats are keyed by id and carry no classAdminId, unlike the admin stats request.
     */
    private StatsMemberTeachingByIdEntity buildMemberStatsRequest() {
        StatsMemberTeachingByIdEntity statsRequest = new StatsMemberTeachingByIdEntity();
        statsRequest.setId(id);
        statsRequest.setMemberRoleId(memberRoleId);
        statsRequest.setStatsYear(statsYear);
        return statsRequest;
    }

    private void loadMemberStats(StatsMemberTeachingByIdEntity statsRequest) {

        // Same io/main-thread pattern as loadAdminMemberStats; the result goes to the shared
        // showStats, so whichever stats response arrives last sets the views.
        Subscription subscription = api.statsMemberTeachingById(statsRequest)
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
                public void onNext(Object obj) {
                    showStats((StatsMemberTeachingByIdBean) obj);
                }
            });
        compositeSubscription.add(subscription);
    }

    private ListGatherAndTeachingRefEntity buildMemberGatherRequest() {
        // Mirrors buildMemberStatsRequest, so both member requests carry the same id, memberRoleId
        // and statsYear.
        ListGatherAndTeachingRefEntity gatherRequest = new ListGatherAndTeachingRefEntity();
        gatherRequest.setId(id);
        gatherRequest.setMemberRoleId(memberRoleId);
        gatherRequest.setStatsYear(statsYear);
        return gatherRequest;
    }

    private void loadMemberGatherList(ListGatherAndTeachingRefEntity gatherRequest) {
        // Member course list goes through the same showGatherList as the admin lists, so the
        // counts and unfinishedGatherList follow whichever response arrives last.
        Subscription subscription = api.listGatherAndTeachingRef(gatherRequest)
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
                public void onNext(Object obj) {
                    ListGatherAndTeachingRefBean data = (ListGatherAndTeachingRefBean) obj;
                    showGatherList(data);
                }
            });
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.ll_unfinished_count)
    public void onLlUnfinishedCountClicked() {
        // Tapping does nothing until a "00" list response has produced at least one unstudied
        // gather.
        if (!unfinishedGatherList.isEmpty()) {
            Intent i = new Intent(this, MineUnfinishedCourseActivity.class);
            Bundle bundle = new Bundle();
            // The field is created as an ArrayList, so the cast holds for the list type; the
            // receiving screen reads it under the key "list".
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) unfinishedGatherList);
            i.putExtras(bundle);
            startActivity(i);
        }
    }
}
