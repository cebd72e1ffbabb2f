/*
 * Shows one unit's details and its learning statistics for a chosen year. onCreate reads the unit
 * id and an optional year from the launching Intent, fills the year spinner and builds the
 * RegulationApi service, then loads the unit detail. Choosing a spinner item stores statsYear and
 * requests that year's statistics. Each request runs on the io scheduler, delivers its result on
 * the main thread and is added to the inherited compositeSubscription. The results fill the views
 * and the fields licenseNumber, unfinishedCount, totalCount and attentionState, which the click
 * handlers later read to pick a member-list screen or to flip the attention label.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.GetUnitByIdBean;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.GetUnitByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门详细
 */
public class DepartmentDetailActivity extends BaseActivity {
    /**
     * 特殊许可证编号
     */
    private final static String[] specialLicenseNumbers = {"JD23101140001", "JD23101140002",
            "JD23101140003", "JD23101140004", "JD23101140005", "JD23101140006",
            "JD23101140007", "JD23101140008", "JD23101140009", "JD23101140010"};

    @BindView(R.id.tb_department_detail)
    Toolbar tbDepartmentDetail;
    @BindView(R.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R.id.tv_cert_member)
    TextView tvCertMember;
    @BindView(R.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R.id.tv_count_unfinished)
    TextView tvCountUnfinished;
    @BindView(R.id.rl_unfinished)
    RelativeLayout rlUnfinished;
    @BindView(R.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.rl_unit_dynamic)
    RelativeLayout rlUnitDynamic;
    @BindView(R.id.ll_add_text)
    LinearLayout llAddText;

    /**
     * Stays null until late in onCreate; every request method below calls it, so none of them may
     * run before that assignment.
     */
    private RegulationApi apiService;
    /**
     * 关注状态（0：未关注,1:已关注）
     */
    private String attentionState = "0";
    /**
     * 统计年份
     */
    private String statsYear = "2019";
    /**
     * 单位id
     */
    private String unitId;
    /**
     * 未完成
     */
    private String unfinishedCount = "0";
    /**
     * 人员统计
     */
    private String totalCount = "0";
    /**
     * 许可证编号
     */
    private String licenseNumber;

    /**
     * Order matters: views must be bound before the toolbar and spinner are configured, and
     * statsYear must be read from the Intent before the spinner's initial selection is chosen from
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_detail);
        ButterKnife.bind(this);

        tbDepartmentDetail.setTitle("单位详细");
        setSupportActionBar(tbDepartmentDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra replaces the default year only when present; without it statsYear keeps its
        // field default.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        // unitId is sent with every unit, statistics and attention request and passed to each
        // started screen; it stays null if the Intent has no "id" extra.
        unitId = getIntent().getStringExtra("id");

        // Converts 30 dp to pixels so the dropdown opens below the spinner at the same visual
        // distance on any screen density.
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));

        // Positions 0, 1 and 2 of this list must stay aligned with the year switch below and with
        // the cases in onItemSelected; adding a year means changing all three.
        List<String> studyYear = new ArrayList<>();
        studyYear.add("2017年");
        studyYear.add("2018年");
        studyYear.add("2019年");
        ArrayAdapter<String> subjectSelectAd = new ArrayAdapter<>(this, R.layout.item_select, studyYear);
        subjectSelectAd.setDropDownViewResource(R.layout.item_drop_year);
        acsYear.setAdapter(subjectSelectAd);
        // A year with no matching case, such as "2020", sets no selection, so the spinner stays at
        // its first item while statsYear keeps "2020" until the listener overwrites it.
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
        // Statistics are requested only from this listener, so the first statistics load relies on
        // the spinner reporting its initial selection. Each case sets statsYear before calling
        // createStatsRequest, because that method reads the field.
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0:
                        statsYear = "2017";
                        tvStatsYear.setText("2017年度学习统计");
                        requestStats(createStatsRequest());
                        break;
                    case 1:
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习统计");
                        requestStats(createStatsRequest());
                        break;
                    case 2:
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习统计");
                        requestStats(createStatsRequest());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The service is built here, after the listener is installed; the listener is not called
        // while it is being installed, so apiService is set before any statistics request runs.
        apiService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);
        // The unit detail arrives asynchronously; until it does, licenseNumber is null and the two
        // click handlers below take their regular-screen branch.
        loadUnitDetail();

        //未完成
        rlUnfinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // unfinishedCount starts as "0", so a tap before the statistics arrive, or when
                // nobody is unfinished, does nothing.
                if (!"0".equals(unfinishedCount)) {
                    // Exact, case-sensitive match of licenseNumber against the fixed
                    // specialLicenseNumbers list; the scan stops at the first hit.
                    boolean hasLicenseNumber = false;
                    if (licenseNumber != null) {
                        for (String specialLicenseNumber : specialLicenseNumbers) {
                            if (specialLicenseNumber.equals(licenseNumber)) {
                                hasLicenseNumber = true;
                                break;
                            }
                        }
                    }
                    // Example: licenseNumber "JD23101140003" is in the list, so the special
                    // members screen opens and also gets the count; any other number, or null,
                    // opens UnitPersonnelRemovedActivity.
                    if (licenseNumber == null || !hasLicenseNumber) {
                        Intent intent = new Intent(DepartmentDetailActivity.this, UnitPersonnelRemovedActivity.class);
                        intent.putExtra("from", "unfinished");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DepartmentDetailActivity.this, SpecialDepartmentMembersActivity.class);
                        intent.putExtra("from", "unfinished");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        intent.putExtra("count", unfinishedCount);
                        startActivity(intent);
                    }

                }
            }
        });
        //总计人数
        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard and list lookup as the unfinished handler, but keyed on totalCount,
                // which holds the raw totalMember string from the last statistics result.
                if (!"0".equals(totalCount)) {
                    boolean hasLicenseNumber = false;
                    if (licenseNumber != null) {
                        for (String specialLicenseNumber : specialLicenseNumbers) {
                            if (specialLicenseNumber.equals(licenseNumber)) {
                                hasLicenseNumber = true;
                                break;
                            }
                        }
                    }
                    // Without a listed licence number, DepartmentMembersActivity opens with "from"
                    // set to "total"; the special screen also gets the count.
                    if (licenseNumber == null || !hasLicenseNumber) {
                        Intent intent = new Intent(DepartmentDetailActivity.this, DepartmentMembersActivity.class);
                        intent.putExtra("from", "total");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DepartmentDetailActivity.this, SpecialDepartmentMembersActivity.class);
                        intent.putExtra("from", "total");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        intent.putExtra("count", totalCount);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the return-to-regulation action handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_return_regulation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens RegulationActivity for the return item; every item, including the toolbar's up
        // button, is still passed to the superclass afterwards.
        if (item.getItemId() == R.id.return_regulation) {
            Intent intent = new Intent(DepartmentDetailActivity.this, RegulationActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载单位详细
     */
    private void loadUnitDetail() {
        //发送请求
        requestUnitDetail(createUnitRequest());
    }

    /**
     * 创建单位详细网络请求
     */
    private GetUnitByIdEntity createUnitRequest() {
        // The unit detail request carries only the unit id.
        GetUnitByIdEntity requestEntity = new GetUnitByIdEntity();
        requestEntity.setId(unitId);

        return requestEntity;
    }

    /**
     * 发送获取单位详细网络请求
     */
    private void requestUnitDetail(GetUnitByIdEntity requestEntity) {
        // Fetches the unit on the io scheduler and handles the result on the main thread, where
        // the views may be touched. Errors and completion are ignored, so a failed request leaves
        // the views as laid out.
        Subscription getSubscription = apiService.getUnitById(requestEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUnitResult((GetUnitByIdBean) o);
                    }

                    /**
                     * 处理单位详细网络请求结果
                     */
                    public void handleUnitResult(GetUnitByIdBean unitDetailBean) {
                        // "00" is treated as success and "91" triggers re-login; any other result
                        // code changes nothing on screen.
                        if ("00".equals(unitDetailBean.getResultCd())) {
                            if (unitDetailBean.getUnitVo() != null) {
                                //关注
                                if (unitDetailBean.getUnitVo().getAttention() != null && "1".equals(unitDetailBean.getUnitVo().getAttention())) {
                                    tvAttention.setText("取消关注");
                                    attentionState = "1";
                                } else {
                                    tvAttention.setText("关注");
                                    attentionState = "0";
                                }
                                //单位名称
                                if (unitDetailBean.getUnitVo().getUnitName() != null) {
                                    tvUnitName.setText(unitDetailBean.getUnitVo().getUnitName());
                                }
                                //许可证号
                                if (unitDetailBean.getUnitVo().getLicenseNumber() != null) {
                                    // licenseNumber is set only when the server sends one; it
                                    // decides which member screen the two click handlers open.
                                    tvLicenseNumber.setText(unitDetailBean.getUnitVo().getLicenseNumber());
                                    licenseNumber = unitDetailBean.getUnitVo().getLicenseNumber();
                                }
                                //单位性质
                                if (unitDetailBean.getUnitVo().getUnitType() != null) {
                                    tvUnitType.setText(unitDetailBean.getUnitVo().getUnitType());
                                }
                                //地址
                                if (unitDetailBean.getUnitVo().getAddress() != null && !unitDetailBean.getUnitVo().getAddress().isEmpty()) {
                                    // The address and supervising-unit views are made visible only
                                    // for a non-empty value; otherwise they keep the visibility
                                    // set in the layout.
                                    tvAddress.setVisibility(View.VISIBLE);
                                    tvAddress.setText(unitDetailBean.getUnitVo().getAddress());
                                }
                                //监管单位
                                if (unitDetailBean.getUnitVo().getDepartment() != null && !unitDetailBean.getUnitVo().getDepartment().isEmpty()) {
                                    tvDepartment.setVisibility(View.VISIBLE);
                                    tvDepartment.setText("监管单位:" + unitDetailBean.getUnitVo().getDepartment());
                                }
                            }
                            //管理人员
                            if (unitDetailBean.getMemberVoList() != null && !unitDetailBean.getMemberVoList().isEmpty()) {
                                // One TextView per manager, showing name and phone, is appended to
                                // llAddText; padding is 25 px on top and the text size of 12 is in
                                // sp.
                                for (GetUnitByIdBean.MemberVoListBean memberVoListBean : unitDetailBean.getMemberVoList()) {
                                    TextView textView = new TextView(DepartmentDetailActivity.this);
                                    textView.setText("企业管理员：" + memberVoListBean.getName() + "   " + memberVoListBean.getPhone());
                                    textView.setPadding(0, 25, 0, 0);
                                    textView.setTextSize(12);
                                    textView.setTextColor(getResources().getColor(R.color.colorText3));
                                    llAddText.addView(textView);
                                }
                            }
                        } else if ("91".equals(unitDetailBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Registering the subscription with compositeSubscription lets the base activity manage it
        // together with the others.
        compositeSubscription.add(getSubscription);
    }

    /**
     * 创建统计请求
     */
    private StatsTeachingByIdEntity createStatsRequest() {
        // Reads the current unitId and statsYear, so callers must update statsYear before building
        // the request.
        StatsTeachingByIdEntity statsTeachingByIdEntity = new StatsTeachingByIdEntity();
        statsTeachingByIdEntity.setId(unitId);
        statsTeachingByIdEntity.setStatsYear(statsYear);
        return statsTeachingByIdEntity;
    }

    /**
     * 发送统计网络请求
     */
    private void requestStats(StatsTeachingByIdEntity statsRequest) {
        // Same threading as the unit request; a failure is dropped and the statistics views keep
        // their previous text.
        Subscription getSubscription = apiService.statsTeachingById(statsRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleStatsResult((StatsTeachingByIdBean) o);
                    }

                    /**
                     * 处理统计网络请求结果
                     */
                    public void handleStatsResult(StatsTeachingByIdBean statsBean) {
                        // On "00" every statistics view is rewritten; on "91" the user is sent to
                        // re-login.
                        if ("00".equals(statsBean.getResultCd())) {
                            //学员人数
                            if (statsBean.getCertMember() != null && !"null".equals(statsBean.getCertMember())) {
                                //学员人数有可能为null字符串
                                tvCertMember.setText("学员人数:" + statsBean.getCertMember() + "人");
                            } else {
                                // The server may send certMember as null or as the literal string
                                // "null"; both show as 0 people.
                                tvCertMember.setText("学员人数:" + "0人");
                            }
                            //人均学习课时
                            tvCountLearning.setText("人均学习课时:" + statsBean.getCountLearning()+"课时");
                            //人均学习时长
                            tvLearningTimes.setText("人均学习时长:" + TimeUtil.minute2FitTimeSpan(Long.parseLong(statsBean.getLearningTimes())));
                            //未完成学习人数
                            if ("0".equals(statsBean.getCountTeaching())) {
                                tvCountUnfinished.setText("未完成学习人数:" + "0人");
                                unfinishedCount = "0";
                            } else {
                                tvCountUnfinished.setText("未完成学习人数:" + (Integer.valueOf(statsBean.getTotalMember()) - Integer.valueOf(statsBean.getCountFinished())) + "人");
                                unfinishedCount = String.valueOf(Integer.valueOf(statsBean.getTotalMember()) - Integer.valueOf(statsBean.getCountFinished()));
                            }
                            //人员统计
                            tvTotalMember.setText("人员统计:" + statsBean.getTotalMember() + "人");
                            // The raw string is kept so the total-members click can check it
                            // against "0" and pass it on as the count.
                            totalCount = statsBean.getTotalMember();
                        } else if ("91".equals(statsBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(getSubscription);
    }

    /**
     * 创建关注网络请求
     */
    private UpdateAttentionUnitEntity createAttentionRequest() {
        // Carries only the unit id; whether the tap follows or unfollows is decided locally from
        // attentionState when the response arrives.
        UpdateAttentionUnitEntity updateAttentionUnitEntity = new UpdateAttentionUnitEntity();
        updateAttentionUnitEntity.setId(unitId);
        return updateAttentionUnitEntity;
    }


    @OnClick(R.id.tv_attention)
    public void onTvAttentionClicked() {
        //发送关注网络请求
        Subscription getSubscription = apiService.updateAttentionUnit(createAttentionRequest()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleAttentionResult((ResultBean) o);
                    }

                    /**
                     * 处理关注网络请求结果
                     */
                    public void handleAttentionResult(ResultBean resultBean) {
                        // On success the local state flips: "0" becomes "1" with the unfollow
                        // label, and "1" becomes "0" with the follow label. This relies on
                        // attentionState having been set from the server by the unit detail load.
                        if ("00".equals(resultBean.getResultCd())) {
                            switch (attentionState) {
                                case "0":
                                    ToastUtil.showShortToast("关注成功");
                                    attentionState = "1";
                                    tvAttention.setText("取消关注");
                                    break;
                                case "1":
                                    ToastUtil.showShortToast("取消关注成功");
                                    attentionState = "0";
                                    tvAttention.setText("关注");
                                    break;

                            }
                        } else if ("91".equals(resultBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }

                    }
                });
        // Kept with the other subscriptions in compositeSubscription.
        compositeSubscription.add(getSubscription);
    }

    @OnClick(R.id.rl_unit_dynamic)
    public void onRlUnitDynamicClicked() {
        // Opens the unit's dynamics screen, passing only the unit id.
        Intent intent = new Intent(DepartmentDetailActivity.this, UnitDynamicActivity.class);
        intent.putExtra("id", unitId);
        startActivity(intent);
    }
}
