/*
 * Shows one unit's details and a yearly learning summary, with taps that open member lists and a
 * change log. onCreate reads the year from the launching intent (default "2019") and the unit id
 * from preferences, sets up a two-entry year spinner, and loads the unit info once. The stats load
 * is driven by the spinner's selection callback, which also rewrites statsYear. statsYear, unitId
 * and unfinishedCount are the shared state that the click handlers later pass on or check. Both
 * loads run on an io scheduler, deliver on the main thread, and keep their Subscription in the
 * inherited compositeSubscription.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.GetUnitByIdBean;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.GetUnitByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsTeachingByIdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位管理详情
 */

public class DepartmentManageActivity extends BaseActivity {


    @BindView(R.id.tb_department_manage)
    Toolbar tbDepartmentManage;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R.id.tv_cert_member)
    TextView tvCertMember;
    @BindView(R.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_count_unfinished)
    TextView tvCountUnfinished;

    @BindView(R.id.rl_unfinished)
    RelativeLayout rlUnfinished;
    @BindView(R.id.tv_change_record)
    TextView tvChangeRecord;
    @BindView(R.id.rl_change_record)
    RelativeLayout rlChangeRecord;
    @BindView(R.id.ll_add_text)
    LinearLayout llAddText;

    /**
     * Year sent with the stats request and to the member lists. It starts as "2019", may be
     * replaced by the intent extra, and is overwritten by every spinner selection.
     */
    private String statsYear="2019";
    private RegulationApi api;
    /**
     * Read from the preferences key "UNITID" in onCreate, not from the intent. It is the id in
     * both requests and in every outgoing intent.
     */
    private String unitId;
    /**
     * Kept as a string and compared with "0" to gate the unfinished tap. It stays "0" until
     * stats load, so that tap does nothing before then.
     */
    private String unfinishedCount="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_manage);
        ButterKnife.bind(this);
        tbDepartmentManage.setTitle("单位详细");
        setSupportActionBar(tbDepartmentManage);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra keeps the default. Any other value is accepted here, but only "2018" and
        // "2019" map to a spinner position below.
        if (getIntent().getStringExtra("statsYear")!=null){
            statsYear =getIntent().getStringExtra("statsYear");
        }
        unitId=PreferencesUtils.getString(LCApplication.getCurrentContext(),"UNITID");
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30f));
        List<String> list = new ArrayList<>();
        list.add("2018年");
        list.add("2019年");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.item_select,list);
        adapter.setDropDownViewResource(R.layout.item_drop_year);
        acsYear.setAdapter(adapter);
        // Positions must match the list order above (0 = 2018年, 1 = 2019年). An unmatched year sets
        // no position, and whatever position the spinner then reports rewrites statsYear through
        // the listener.
        switch (statsYear){
            case "2018":
                acsYear.setSelection(0);
                break;
            case "2019":
                acsYear.setSelection(1);
                break;
        }
        // No stats request is made directly in onCreate. Android's Spinner calls onItemSelected
        // for its initial selection after layout, which triggers the first load, and each later
        // choice reloads for that year. api is assigned below, before that first callback can run.
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                switch (position){
                    case 0:
                        // statsYear must be set before buildStatsTeachingEntity reads it, or the
                        // request would carry the previous year.
                        statsYear ="2018";
                        tvStatsYear.setText("2018年度学习统计");
                        loadStatsTeaching(buildStatsTeachingEntity());
                        break;
                    case 1:
                        statsYear="2019";
                        tvStatsYear.setText("2019年度学习统计");
                        loadStatsTeaching(buildStatsTeachingEntity());
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);
        // Unit info does not depend on the year, so it loads once here and is not repeated on
        // spinner changes.
        loadUnitInfo(buildUnitByIdEntity());

    }
    private GetUnitByIdEntity buildUnitByIdEntity(){
        GetUnitByIdEntity entity = new GetUnitByIdEntity();
        entity.setId(unitId);
        return entity;
    }
    /**
     * Fills the header views from the unit record and appends one text row per member.
     */
    private void loadUnitInfo(GetUnitByIdEntity entity){
       Subscription subscription =  api.getUnitById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onUnitLoaded((GetUnitByIdBean)o);
                    }

                    public void onUnitLoaded(GetUnitByIdBean bean){
                        // Result code "00" fills the views and "91" calls ReLoginUtil.reLogin().
                        // Any other code, or an onError, leaves the screen as it was. Each field
                        // is null-checked separately, so a missing one keeps the layout's text.
                        if ("00".equals(bean.getResultCd())){
                            if (bean.getUnitVo()!=null){
                                if (bean.getUnitVo().getUnitName()!=null){
                                    tvUnitName.setText(bean.getUnitVo().getUnitName());
                                }
                                if (bean.getUnitVo().getLicenseNumber()!=null){
                                    tvLicenseNumber.setText(bean.getUnitVo().getLicenseNumber());
                                }
                                if (bean.getUnitVo().getUnitType()!=null){
                                    tvUnitType.setText(bean.getUnitVo().getUnitType());
                                }
                                // The address view is made visible only for a non-null, non-empty
                                // address.
                                if (bean.getUnitVo().getAddress()!=null&&!bean.getUnitVo().getAddress().isEmpty()){
                                    tvAddress.setVisibility(View.VISIBLE);
                                    tvAddress.setText(bean.getUnitVo().getAddress());
                                }
                            }
                            if (bean.getMemberVoList()!=null&&!bean.getMemberVoList().isEmpty()){
                                for (GetUnitByIdBean.MemberVoListBean member: bean.getMemberVoList()
                                     ) {
                                    // Rows are built in code and appended to llAddText. This load
                                    // runs once per onCreate, so rows are not added twice. Padding
                                    // 25 is in pixels and text size 12 is in sp.
                                    TextView tv = new TextView(DepartmentManageActivity.this);
                                    tv.setText("企业管理员："+member.getName()+"   "+member.getPhone());
                                    tv.setPadding(0,25,0,0);
                                    tv.setTextSize(12f);
                                    tv.setTextColor(DepartmentManageActivity.this.getResources().getColor(R.color.colorText3));
                                    llAddText.addView(tv);

                                }
                            }

                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        compositeSubscription.add(subscription);
    }
    /**
     * Built at call time so it captures the statsYear current at that moment.
     */
    private StatsTeachingByIdEntity buildStatsTeachingEntity(){
        StatsTeachingByIdEntity entity = new StatsTeachingByIdEntity();
        entity.setId(unitId);
        entity.setStatsYear(statsYear);
        return entity;
    }
    private void loadStatsTeaching(StatsTeachingByIdEntity entity){
       Subscription subscription = api.statsTeachingById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onStatsLoaded((StatsTeachingByIdBean)o);
                    }

                    public void onStatsLoaded(StatsTeachingByIdBean bean){
                        // Same result-code handling as the unit load: "00" updates the views, "91"
                        // re-logs in, anything else changes nothing.
                        if ("00".equals(bean.getResultCd())){
                            // A null certMember and the literal string "null" both show 0人.
                            if (bean.getCertMember()!=null&&!"null".equals(bean.getCertMember())){
                                tvCertMember.setText("学员人数:"+bean.getCertMember()+"人");
                            }else {
                                tvCertMember.setText("学员人数:0人");
                            }
                            tvCountLearning.setText("人均学习课时:"+bean.getCountLearning()+"个");
                            // learningTimes is parsed as a long and doubled before formatting;
                            // e.g. "45" passes 90 to minute2FitTimeSpan. Long.parseLong throws on
                            // null or non-numeric text.
                            tvLearningTimes.setText("人均学习时长:"+ TimeUtil.minute2FitTimeSpan(Long.parseLong(bean.getLearningTimes())*2L));
                            // When countTeaching is "0" the unfinished count is forced to 0.
                            // Otherwise it is totalMember minus countFinished; e.g. 30 − 12 = 18
                            // is shown and stored as "18", so the unfinished tap becomes active.
                            // Integer.valueOf throws on non-numeric text.
                            if ("0".equals(bean.getCountTeaching())){
                                tvCountUnfinished.setText("未完成学习人数:0人");
                                unfinishedCount="0";
                            }else {
                                tvCountUnfinished.setText("未完成学习人数:"+(Integer.valueOf(bean.getTotalMember())- Integer.valueOf(bean.getCountFinished()))+"人");
                                unfinishedCount= String.valueOf(Integer.valueOf(bean.getTotalMember())- Integer.valueOf(bean.getCountFinished()));
                            }
                            tvTotalMember.setText("人员统计:"+bean.getTotalMember()+"人");
                            // This second setText replaces the first, so the label shown is 单位总人数.
                            tvTotalMember.setText("单位总人数:"+bean.getTotalMember()+"人");

                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        compositeSubscription.add(subscription);
    }
    /**
     * Opens the member list with the unit id and the year currently selected in the spinner.
     */
    @OnClick(R.id.rl_total)
    public void onRlTotalClicked() {
        // 单位成员列表
        Intent intent = new Intent(this,TotalMemberListActivity.class);
        intent.putExtra("id",unitId);
        intent.putExtra("statsYear",statsYear);
        startActivity(intent);
    }
    @OnClick(R.id.rl_unfinished)
    public void onRlUnfinished() {
        // 未完成学习人员列表
        if (!"0".equals(unfinishedCount)){
            Intent intent = new Intent(this,UnfinishedMemberListActivity.class);
            intent.putExtra("from","unfinished");
            intent.putExtra("id",unitId);
            intent.putExtra("statsYear",statsYear);
            startActivity(intent);
        }
    }
    /**
     * Opens the change records with only the unit id, since they do not depend on the selected
     * year.
     */
    @OnClick(R.id.rl_change_record)
    public void onRlChangeRecord() {
        // 单位异动
        Intent intent = new Intent(this,UnitDynamicActivity.class);
        intent.putExtra("id",unitId);
        startActivity(intent);
    }
}
