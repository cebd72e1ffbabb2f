/*
 * Shows one admin unit's image, name and manager, plus its learning statistics for a chosen year.
 * onCreate reads the extras, fills the year spinner, preselects the requested year and registers
 * the selection listener. Every selection sets statsYear, builds a request with buildStatsEntity
 * and calls loadStats. loadStats writes the response into the text views and records
 * unfinishedCount and totalCount, which the two row click listeners check before opening
 * AdminMembersActivity with the unit's details. Result code "91" instead calls
 * ReLoginUtil.reLogin.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.StatsAdminTeachingByIdEntity;

import java.util.ArrayList;
import java.util.List;

public class AdminDetailActivity extends BaseActivity {

    @BindView(R2.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R2.id.iv_admin_icon)
    ImageView ivAdminIcon;
    @BindView(R2.id.tv_admin)
    TextView tvAdmin;
    @BindView(R2.id.tv_manager)
    TextView tvManager;
    @BindView(R2.id.tv_cert_member)
    TextView tvCertMember;
    @BindView(R2.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R2.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R2.id.rl_unfinished)
    RelativeLayout rlUnfinished;
    @BindView(R2.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R2.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R2.id.tv_count_unfinished)
    TextView tvCountUnfinished;

    @BindView(R2.id.tb_department_detail)
    Toolbar tbDepartmentDetail;
    @BindView(R2.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R2.id.ll_admin)
    LinearLayout llAdmin;

    private RegulationApi api;
    /**
     * Used when no statsYear extra arrives, as from AdminActivity. A value outside the spinner's
     * three years ends up as "2017" through the switch below.
     */
    private String statsYear = "2019";
    private String adminId;
    private String imageId;
    private String manager;
    private String unitName;
    private String classAdminId;
    /**
     * Both counts stay "0" until a stats response arrives, so the two rows ignore clicks until
     * then.
     */
    private String unfinishedCount = "0";
    private String totalCount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_detail);
        ButterKnife.bind(this);
        tbDepartmentDetail.setTitle("单位详细");
        setSupportActionBar(tbDepartmentDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only a present extra replaces the default; a missing one keeps "2019".
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        adminId = getIntent().getStringExtra("adminId");
        imageId = getIntent().getStringExtra("imageId");
        manager = getIntent().getStringExtra("manager");
        unitName = getIntent().getStringExtra("name");
        classAdminId = getIntent().getStringExtra("classAdminId");

        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30));
        // The list order fixes the index mapping used by both switches: 0 is 2017, 1 is 2018, 2 is
        // 2019.
        List<String> mList = new ArrayList<>();
        mList.add("2017年");
        mList.add("2018年");
        mList.add("2019年");
        ArrayAdapter adapter = new ArrayAdapter(AdminDetailActivity.this, R.layout.item_select, mList);
        adapter.setDropDownViewResource(R.layout.item_drop_year);
        acsYear.setAdapter(adapter);

        // An unmatched year leaves the spinner on position 0. For example, "2020" shows 2017, and
        // the listener then sets statsYear to "2017".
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

        // Nothing else calls loadStats, so the first stats load comes from this listener when the
        // spinner reports its initial selection after onCreate returns. api is assigned later in
        // onCreate, but before that callback runs.
        acsYear.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch sets statsYear before building the request, because buildStatsEntity
                // reads the field at call time.
                switch (position) {
                    case 0:
                        statsYear = "2017";
                        tvStatsYear.setText("2017年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                    case 1:
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                    case 2:
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Built from the context returned by LCApplication.getCurrentContext rather than from this
        // activity.
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.department)
                .centerCrop();
        // imageId is used as a URL with a resize query appended asking for width 640. The
        // department drawable shows while the image loads.
        Glide.with(AdminDetailActivity.this)
                .load(imageId + "?x-oss-process=image/resize,w_640")
                .apply(requestOptions)
                .into(ivAdminIcon);

        tvAdmin.setText(unitName);
        tvManager.setText(manager);

        rlUnfinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from=unfinished tells AdminMembersActivity which list to show. The current
                // statsYear is sent so the list matches the year on screen.
                if (!"0".equals(unfinishedCount)) {
                    Intent intent = new Intent(AdminDetailActivity.this, AdminMembersActivity.class);
                    intent.putExtra("from", "unfinished");
                    intent.putExtra("id", adminId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("imageId", imageId);
                    intent.putExtra("manager", manager);
                    intent.putExtra("classAdminId", classAdminId);
                    startActivity(intent);
                }
            }
        });

        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the unfinished row, but gated on totalCount and sent with from=total.
                if (!"0".equals(totalCount)) {
                    Intent intent = new Intent(AdminDetailActivity.this, AdminMembersActivity.class);
                    intent.putExtra("from", "total");
                    intent.putExtra("id", adminId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("imageId", imageId);
                    intent.putExtra("manager", manager);
                    intent.putExtra("classAdminId", classAdminId);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_return_admin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        if (item.getItemId() == R.id.return_admin) {
            // Starts AdminActivity through a plain intent; the item is still passed on to super.
            startActivity(new Intent(AdminDetailActivity.this, AdminActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies classAdminId, adminId and the current statsYear into a new request entity.
     */
    private StatsAdminTeachingByIdEntity buildStatsEntity() {
        StatsAdminTeachingByIdEntity entity = new StatsAdminTeachingByIdEntity();
        entity.setClassAdminId(classAdminId);
        entity.setId(adminId);
        entity.setStatsYear(statsYear);
        return entity;
    }

    //根据查询单位未完成人数，总人数
    private void loadStats(StatsAdminTeachingByIdEntity entity) {
        Subscription subscription = api.statsAdminTeachingById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsTeachingByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(StatsTeachingByIdBean statsTeachingByIdBean) {
                        if ("00".equals(statsTeachingByIdBean.getResultCd())) {
                            // A missing member count, or the literal string "null", is shown as 0.
                            if (statsTeachingByIdBean.getCertMember() == null
                                    || "null".equals(statsTeachingByIdBean.getCertMember())) {
                                tvCertMember.setText("学员人数:" + "0人");
                            } else {
                                tvCertMember.setText("学员人数:" + statsTeachingByIdBean.getCertMember() + "人");
                            }
                            tvCountLearning.setText("人均学习课时:" + statsTeachingByIdBean.getCountLearning() + "个");
                            // learningTimes is parsed as a long for TimeUtil.minute2FitTimeSpan. A
                            // null or non-numeric value throws here, and RxJava passes the
                            // exception to the empty onError. The views set below then keep their
                            // previous text.
                            tvLearningTimes.setText("人均学习时长:" + TimeUtil.minute2FitTimeSpan(Long.parseLong(statsTeachingByIdBean.getLearningTimes())));

                            // When countTeaching is "0", the unfinished count is forced to 0.
                            // Otherwise it is totalMember minus countFinished: for example, 25 -
                            // 18 = 7, stored as "7", which makes the unfinished row clickable.
                            if ("0".equals(statsTeachingByIdBean.getCountTeaching())) {
                                tvCountUnfinished.setText("未完成学习人数:0人");
                                unfinishedCount = "0";
                            } else {
                                tvCountUnfinished.setText("未完成学习人数:" + (Integer.valueOf(statsTeachingByIdBean.getTotalMember()) - Integer.valueOf(statsTeachingByIdBean.getCountFinished()))+ "人");
                                unfinishedCount = String.valueOf(Integer.valueOf(statsTeachingByIdBean.getTotalMember()) - Integer.valueOf(statsTeachingByIdBean.getCountFinished()));
                            }
                            tvTotalMember.setText("人员统计:" + statsTeachingByIdBean.getTotalMember() + "人");
                            // The raw totalMember string gates the total row; "0" keeps that row
                            // inert.
                            totalCount = statsTeachingByIdBean.getTotalMember();
                        } else if ("91".equals(statsTeachingByIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Tracked in compositeSubscription from BaseActivity, like the requests in AdminActivity.
        compositeSubscription.add(subscription);
    }

}
