/*
 * Shows one member's yearly study statistics. onCreate reads the member id, role id, image, name
 * and an optional year from the launching Intent, picks a class admin id from the stored user
 * type, and fills a three-year spinner. Each spinner selection stores the year in statsYear and
 * calls loadStats, which builds two request entities from these shared fields and fires two
 * independent requests whose results fill separate groups of views. The second response also
 * rebuilds unfinishedCourses and unfinishedCount, and tapping the unfinished-count row passes that
 * list to MineUnfinishedCourseActivity.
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
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminMemberTeachingByIdEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineAdminIndividualDetailActivity extends BaseActivity {

    @BindView(R.id.tb_individual_detail)
    Toolbar tbIndividualDetail;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_finished_count)
    TextView tvFinishedCount;
    @BindView(R.id.tv_unfinished_count)
    TextView tvUnfinishedCount;

    /**
     * Created near the end of onCreate. It must exist before loadStats runs, which first happens
     * from the spinner listener.
     */
    private RegulationApi statsApi;

    private String memberId;
    private String memberRoleId;
    private String imageId;
    private String memberName;
    /**
     * Used when the Intent carries no "statsYear" extra. It must be one of the spinner's three
     * years to get a matching preselection.
     */
    private String statsYear = "2019";
    /**
     * Stays null unless the stored TYPE is "1" or "11", and both request entities then carry that
     * null.
     */
    private String classAdminId;
    /**
     * Rebuilt on each teaching-gather response and reset on failure. Each group appears once even
     * when several of its teachings are unfinished. The unfinished-row click handler reads this
     * list.
     */
    private int unfinishedCount = 0;
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedCourses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_detail2);
        ButterKnife.bind(this);
        tbIndividualDetail.setTitle("我的学习进度");
        setSupportActionBar(tbIndividualDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only a non-null extra replaces the default year.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }

        memberId = getIntent().getStringExtra("id");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        imageId = getIntent().getStringExtra("imageId");
        memberName = getIntent().getStringExtra("name");

        // The stored user type decides which class admin id is sent with the requests
        switch (PreferencesUtils.getString(LCApplication.getCurrentContext(), "TYPE")) {
            case "1":
                classAdminId = "1";
                break;

            case "11":
                classAdminId = "513";
                break;
        }

        statsApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // Appends a resize query asking for a 280-wide image. The placeholder is shown while the
        // image loads.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(options).into(civHead);
        tvName.setText(memberName);
        // Converts 30 dp to pixels so the drop-down opens below the spinner.
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30f));

        // The list order fixes positions 0, 1 and 2, which both the switch below and the listener
        // map back to years. Adding a year means extending the list and both switches.
        List<String> list = new ArrayList<>();
        list.add("2017年");
        list.add("2018年");
        list.add("2019年");
        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(this, R.layout.item_select, list);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop_year);
        acsYear.setAdapter(spinnerAdapter);

        // The selection is set before the listener is attached. A year outside these three matches
        // no case and leaves the selection as it is.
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
        }
        // Sets the heading for the starting year. The listener rewrites it on each selection.
        tvStatsYear.setText(statsYear + "年度学习情况");

        // loadStats is called only from this listener. The first load therefore depends on the
        // spinner reporting the selection made above once it is laid out.
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        statsYear = "2017";
                        tvStatsYear.setText("2017年度学习情况");
                        loadStats();
                        break;

                    case 1:
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习情况");
                        loadStats();
                        break;

                    case 2:
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习情况");
                        loadStats();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Starts both requests without waiting for either to finish. Each response writes only its own
     * views, so the order in which they return does not matter.
     */
    private void loadStats() {
        requestStats(createStatsEntity());
        requestTeachingGather(createTeachingEntity());
    }

    /**
     * Reads statsYear when it is called, so each request carries the year chosen at that moment.
     */
    private StatsAdminMemberTeachingByIdEntity createStatsEntity() {
        StatsAdminMemberTeachingByIdEntity entity = new StatsAdminMemberTeachingByIdEntity();
        entity.setId(memberId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        entity.setClassAdminId(classAdminId);
        return entity;
    }

    /**
     * Errors reset the views to zero, so a failed request does not leave the previous year's values.
     */
    private void requestStats(StatsAdminMemberTeachingByIdEntity entity) {
        // The request runs on the io scheduler and results are delivered on the main thread,
        // because the callbacks write to views.
        Subscription subscription = statsApi.statsAdminMemberTeachingById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvCountLearning.setText("已完成课时:0个");
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(0L));
                        tvPercentage.setText("平均正确率:0%");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes this endpoint emits a StatsMemberTeachingByIdBean.
                        bindMemberStats((StatsMemberTeachingByIdBean) o);
                    }

                    public void bindMemberStats(StatsMemberTeachingByIdBean bean) {
                        tvCountLearning.setText("已完成课时:" + bean.getCountLearning() + "个");
                        long learningTimes = 0;
                        // Guards against both a null value and the literal text "null". For
                        // example, "95" becomes 95L and "null" becomes 0L before it is passed to
                        // the time formatter.
                        if (bean.getLearningTimes() != null && !"null".equals(bean.getLearningTimes())) {
                            learningTimes = Long.parseLong(bean.getLearningTimes());
                        }
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(learningTimes));
                        // A percentage of "87.5" is shown as-is with a "%" sign. A null value or
                        // the literal "null" is shown as 0%.
                        if (bean.getPercentage() == null || "null".equals(bean.getPercentage())) {
                            tvPercentage.setText("平均正确率:0%");
                        } else {
                            tvPercentage.setText("平均正确率:" + bean.getPercentage() + "%");
                        }
                    }
                });
        // Kept in compositeSubscription, inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * Unlike the stats entity, this one carries no member id.
     */
    private ListGatherAndTeachingRefAdminEntity createTeachingEntity() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setClassAdminId(classAdminId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        return entity;
    }

    private void requestTeachingGather(ListGatherAndTeachingRefAdminEntity entity) {
        Subscription subscription = statsApi.listGatherAndTeachingRefAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the list here makes a tap on the unfinished row do nothing
                        // after a failed request.
                        unfinishedCount = 0;
                        unfinishedCourses.clear();
                        tvTotalCount.setText("全部课时：0");
                        tvFinishedCount.setText("已学习课时：0");
                        tvUnfinishedCount.setText("未学习课时：0");
                    }

                    @Override
                    public void onNext(Object o) {
                        bindGatherList((ListGatherAndTeachingRefBean) o);
                    }

                    public void bindGatherList(ListGatherAndTeachingRefBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                                // Example: group A holds three teachings with counts "2", "0" and
                                // null, and group B holds two teachings with counts "4" and "1".
                                // Then total is 5 and unfinishedCount is 2, A is added to
                                // unfinishedCourses once, and the views show 5, 3 and 2.
                                int total = 0;
                                unfinishedCount = 0;
                                unfinishedCourses.clear();
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean group : bean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teaching : group.getTeachingVoList()) {
                                        total++;
                                        // A teaching without learning records counts as unfinished
                                        if (teaching.getCountLearning() == null || "0".equals(teaching.getCountLearning())) {
                                            if (!unfinishedCourses.contains(group)) {
                                                unfinishedCourses.add(group);
                                            }
                                            unfinishedCount++;
                                        }
                                    }
                                }
                                tvTotalCount.setText("全部课时：" + total);
                                tvFinishedCount.setText("已学习课时：" + (total - unfinishedCount));
                                tvUnfinishedCount.setText("未学习课时：" + unfinishedCount);
                            } else {
                                unfinishedCount = 0;
                                unfinishedCourses.clear();
                                tvTotalCount.setText("全部课时：0");
                                tvFinishedCount.setText("已学习课时：0");
                                tvUnfinishedCount.setText("未学习课时：0");
                            }
                        } else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        } else {
                            unfinishedCount = 0;
                            unfinishedCourses.clear();
                            tvTotalCount.setText("全部课时：0");
                            tvFinishedCount.setText("已学习课时：0");
                            tvUnfinishedCount.setText("未学习课时：0");
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Wired through the view binding's debounced listener. It starts nothing while the list is
     * empty. The "list" key must match the one MineUnfinishedCourseActivity reads.
     */
    @OnClick(R.id.ll_unfinished_count)
    public void onLlUnfinishedCountClicked() {
        if (!unfinishedCourses.isEmpty()) {
            Intent intent = new Intent(this, MineUnfinishedCourseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) unfinishedCourses);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
