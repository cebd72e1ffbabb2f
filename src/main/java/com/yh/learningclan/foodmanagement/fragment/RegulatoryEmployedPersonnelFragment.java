/*
 * Shows staff statistics for one administrator on two charts fed by three network queries, each
 * run on an IO thread and handled on the main thread. onCreateView starts two of them: a count
 * query that fills three summary labels and a two-slice pie chart, and a member-count query that
 * fills bcPermissions with four single-bar sets. The three tab handlers start the privilege query,
 * which rebuilds the same bcPermissions with three two-bar sets, so whichever response arrives
 * last decides what that chart shows. Results reach the views through fields: a handler stores the
 * parsed values, a build method turns them into barData, and an update method reads barData.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscription;
import rx.Subscriber;

import android.graphics.Color;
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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberCountBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberCountEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs an "adminId" argument and a host activity that is a BaseActivity, because every fetch
 * casts getActivity() to reach its compositeSubscription.
 */
public class RegulatoryEmployedPersonnelFragment extends Fragment {

    /**
     * Created in onCreateView and used by all three fetch methods.
     */
    private FoodManagementApi apiService;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_oneself_expense)
    TextView tvOneselfExpense;
    @BindView(R.id.tv_public_expense)
    TextView tvPublicExpense;
    @BindView(R.id.tv_no_permission_number)
    TextView tvNoPermissionNumber;
    @BindView(R.id.pc_admiralty_personnel)
    PieChart pcAdmiraltyPersonnel;
    @BindView(R.id.tv_total_access)
    TextView tvTotalAccess;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_production)
    TextView tvProduction;
    @BindView(R.id.bc_permissions)
    BarChart bcPermissions;
    /**
     * Read from the arguments once and copied into every request entity.
     */
    private String adminId;
    /**
     * Sum of countList entries 0 and 1 from the last successful count response; together with
     * groupTwoCount it decides how many pie slices are built and which colours they get.
     */
    private int groupOneCount;
    private int groupTwoCount;
    /**
     * These three strings are set together by handlePrivilegeResult and parsed as floats by
     * buildPrivilegeBarData, so each must hold a number by then.
     */
    private String assignedPrivilege;
    private String startLearning;
    private String paidMember;
    /**
     * Shared by both bar-chart paths: each build method replaces it, and the matching update
     * method then reads it, so a build must always run before its update.
     */
    private BarData barData;
    /**
     * The four counts from the first street's person types, parsed by buildMemberBarData.
     */
    private String countA;
    private String countB;
    private String countC;
    private String countD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_personnel, container, false);
        // Binding must happen before any bound TextView or chart is touched below.
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // getArguments() must be non-null and hold "adminId"; this runs before the request
        // builders so they can copy it.
        adminId = getArguments().getString("adminId");
        // Only marks the first tab as selected; its privilege query is not sent here, so
        // bcPermissions first shows the member-count chart until a tab is clicked.
        tvTotalAccess.setSelected(true);
        tvTotalAccess.setTextColor(getResources().getColor(R.color.white));
        //Admiralty
        fetchCountMsaUnitMember(buildCountEntity());
        //Permissions chart
        fetchMsaUnitMemberCount(buildCountMemberEntity());
        return view;
    }

    // Build entity for the personnel count
    private CountMsaUnitMemberEntity buildCountEntity() {
        CountMsaUnitMemberEntity countMsaUnitMemberEntity = new CountMsaUnitMemberEntity();
        // Every request entity in this class uses the same fixed area code.
        countMsaUnitMemberEntity.setAreaCode("310114");
        countMsaUnitMemberEntity.setAdminId(adminId);
        return countMsaUnitMemberEntity;
    }

    /**
     * Sends the count request; a response is rendered only through handleCountResult, and the
     * empty onError leaves the labels and pie chart unchanged on failure.
     */
    private void fetchCountMsaUnitMember(CountMsaUnitMemberEntity paramEntity) {
        // The subscription is registered with the host activity's compositeSubscription after
        // subscribe returns, so the host can cancel it.
        Subscription subscription = apiService.countMsaUnitMember(paramEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountMsaUnitMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CountMsaUnitMemberBean countMsaUnitMemberBean) {
                        handleCountResult(countMsaUnitMemberBean);
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * countList must hold at least five numeric strings; a result code other than "00" leaves
     * every view unchanged.
     */
    private void handleCountResult(CountMsaUnitMemberBean countBean) {
        if ("00".equals(countBean.getResultCd())) {
            // Entries 3 and 4 are shown as sent, without parsing.
            tvOneselfExpense.setText("自费人数："+ countBean.getCountList().get(3) +"人");
            tvPublicExpense.setText("公费人数："+ countBean.getCountList().get(4) +"人");
            // Adds entries 0 to 2 and subtracts 3 and 4; with 10, 20, 30, 5, 7 the label shows 48.
            tvNoPermissionNumber.setText("无权限人数："+ (
                    Integer.parseInt(countBean.getCountList().get(0))+
                            Integer.parseInt(countBean.getCountList().get(1))+
                            Integer.parseInt(countBean.getCountList().get(2))-
                            Integer.parseInt(countBean.getCountList().get(3))-
                            Integer.parseInt(countBean.getCountList().get(4))
                    ) + "人");
            // With the same example, groupOneCount is 10+20=30 and groupTwoCount is 30, so the pie
            // is split evenly.
            groupOneCount = Integer.parseInt(countBean.getCountList().get(0)) +
                    Integer.parseInt(countBean.getCountList().get(1));
            groupTwoCount = Integer.parseInt(countBean.getCountList().get(2));
            // Runs only after both group fields are set, because the pie text, slices and colours
            // all read them.
            updatePieChart();
        }

    }

    // Update PieChart
    private void updatePieChart() {
        pcAdmiraltyPersonnel.getDescription().setEnabled(false);
        pcAdmiraltyPersonnel.setDragDecelerationFrictionCoef(0.9f);
        pcAdmiraltyPersonnel.setDrawCenterText(true);
        // Shows the total of both groups, e.g. 30+30 gives 60.
        pcAdmiraltyPersonnel.setCenterText("共"+(groupOneCount+groupTwoCount)+"人");
        pcAdmiraltyPersonnel.setDrawHoleEnabled(true);
        pcAdmiraltyPersonnel.setHoleColor(Color.WHITE);
        pcAdmiraltyPersonnel.setCenterTextSize(14f);
        pcAdmiraltyPersonnel.setCenterTextColor(getResources().getColor(R.color.colorText3));
        pcAdmiraltyPersonnel.setTransparentCircleRadius(40f);
        pcAdmiraltyPersonnel.setHoleRadius(40f);
        // Starting at 270 degrees puts the first slice's edge at the top.
        pcAdmiraltyPersonnel.setRotationAngle(270f);
        pcAdmiraltyPersonnel.setRotationEnabled(true);
        pcAdmiraltyPersonnel.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // A group of zero gets no slice, so a one-group result draws one full slice instead of an
        // empty one; setPieData repeats this same three-way test so colours line up with slices.
        if (groupOneCount == 0 && groupTwoCount !=0) {
            // A slice's value is its share in percent: with 0 and 12 this is 12/12*100 = 100.
            entries.add(new PieEntry((float) groupTwoCount /(groupOneCount+groupTwoCount)*100, groupTwoCount+"人"));
        } else if (groupOneCount != 0 && groupTwoCount ==0) {
            entries.add(new PieEntry((float) groupOneCount/(groupOneCount+groupTwoCount)*100, groupOneCount+"人"));
        } else {
            // Group one is added first, e.g. 30 and 10 give 75 then 25, and colours are added in
            // the same order.
            entries.add(new PieEntry((float) groupOneCount/(groupOneCount+groupTwoCount)*100, groupOneCount+"人"));
            entries.add(new PieEntry((float) groupTwoCount /(groupOneCount+groupTwoCount)*100, groupTwoCount+"人"));
        }
        // The data is attached before the legend, animation and label styling below are applied.
        setPieData(entries);

        Legend l = pcAdmiraltyPersonnel.getLegend();
        l.setEnabled(false);
        pcAdmiraltyPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcAdmiraltyPersonnel.setEntryLabelColor(Color.WHITE);
        pcAdmiraltyPersonnel.setEntryLabelTextSize(14f);
    }

    private void setPieData(ArrayList<PieEntry> entries) {
        // The entries come from updatePieChart in group-one, group-two order.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // The colour list must follow the slice order: colorFFCD36 goes with group one and
        // color4AAFEA with group two.
        if (groupOneCount == 0 && groupTwoCount !=0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        } else if (groupOneCount != 0 && groupTwoCount ==0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Slice values are already percentages, so PercentFormatter only formats them and adds the
        // percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcAdmiraltyPersonnel.setData(data);
        // Clears any highlighted slice left from earlier data.
        pcAdmiraltyPersonnel.highlightValues(null);

        // Inverts each data set's current value-drawing flag.
        for (IDataSet<?> set : pcAdmiraltyPersonnel.getData().getDataSets()) {
            set.setDrawValues(!set.isDrawValuesEnabled());
        }
        // Redraws the chart with the new data.
        pcAdmiraltyPersonnel.invalidate();
    }

    // Build privilege entity for unit types 1, 2 and 3
    private ListMsaUnitMemberPrivilegeEntity buildAllPrivilegeEntity() {
        // The three privilege builders differ only in the unit-type list they send: all three
        // types, types 2 and 3, or type 1 alone.
        ListMsaUnitMemberPrivilegeEntity privilegeEntity = new ListMsaUnitMemberPrivilegeEntity();
        privilegeEntity.setAreaCode("310114");
        privilegeEntity.setAdminId(adminId);
        List<String> typeList = new ArrayList<>();
        typeList.add("1");
        typeList.add("2");
        typeList.add("3");
        privilegeEntity.setUnitTypeList(typeList);
        return privilegeEntity;
    }

    // Build privilege entity for unit types 2 and 3
    private ListMsaUnitMemberPrivilegeEntity buildBusinessPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity privilegeEntity = new ListMsaUnitMemberPrivilegeEntity();
        privilegeEntity.setAreaCode("310114");
        privilegeEntity.setAdminId(adminId);
        List<String> typeList = new ArrayList<>();
        typeList.add("2");
        typeList.add("3");
        privilegeEntity.setUnitTypeList(typeList);
        return privilegeEntity;
    }

    // Build privilege entity for unit type 1
    private ListMsaUnitMemberPrivilegeEntity buildProductionPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity privilegeEntity = new ListMsaUnitMemberPrivilegeEntity();
        privilegeEntity.setAreaCode("310114");
        privilegeEntity.setAdminId(adminId);
        List<String> typeList = new ArrayList<>();
        typeList.add("1");
        privilegeEntity.setUnitTypeList(typeList);
        return privilegeEntity;
    }

    /**
     * Shared by the three tab handlers; each click sends a new request, and only
     * handlePrivilegeResult renders the response, while the empty onError leaves the chart as it
     * is.
     */
    private void fetchMsaUnitMemberPrivilege(ListMsaUnitMemberPrivilegeEntity paramEntity)
    {
        Subscription subscription = apiService.listMsaUnitMemberPrivilege(paramEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaUnitMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaUnitMemberPrivilegeBean listMsaUnitMemberPrivilegeBean) {
                        handlePrivilegeResult(listMsaUnitMemberPrivilegeBean);
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

    }

    /**
     * A result code other than "00" leaves the fields and chart unchanged.
     */
    private void handlePrivilegeResult(ListMsaUnitMemberPrivilegeBean listBean) {
        if ("00".equals(listBean.getResultCd())) {
            // A null or empty list is shown as three zero bars, so the build step always gets
            // parseable strings.
            if (listBean.getMsaAdminVo() == null || listBean.getMsaAdminVo().isEmpty()) {
                assignedPrivilege = "0";
                startLearning = "0";
                paidMember = "0";
            } else {
                // Only the first entry of the list is used.
                assignedPrivilege = listBean.getMsaAdminVo().get(0).getAssignedPrivilege();
                startLearning = listBean.getMsaAdminVo().get(0).getStartLearning();
                paidMember = listBean.getMsaAdminVo().get(0).getPaidMember();
            }
            // The build must come first, because updatePrivilegeChart reads the barData it
            // replaces.
            buildPrivilegeBarData();
            updatePrivilegeChart();
        }
    }

    // Update privilege chart
    private void updatePrivilegeChart() {
        // The setup here matches updateMemberChart except that the legend is shown, so the three
        // series can be told apart without axes.
        bcPermissions.setDrawGridBackground(false);
        bcPermissions.setNoDataText("正在加载");

        Description description = new Description();
        description.setEnabled(false);
        bcPermissions.setDescription(description);
        bcPermissions.setScaleEnabled(false);
        Legend legend = bcPermissions.getLegend();
        legend.setEnabled(true);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setTextSize(12f);
        // With all axes off, bars are read only through their value labels and the legend.
        bcPermissions.getXAxis().setEnabled(false);
        bcPermissions.getAxisRight().setEnabled(false);
        bcPermissions.getAxisLeft().setEnabled(false);

        // groupBars needs groupSpace + sets*(barWidth+barSpace) to be one x unit per group; for
        // three sets here it is 0.04 + 3*(0.36+0.12) = 1.48.
        float groupSpace = 0.04f;
        float barSpace = 0.12f;
        // The width is set before groupBars, which uses it to place the bars.
        barData.setBarWidth(0.36f);

        // Grouping starts at x=0 and moves every bar from its entry x to a place inside its group.
        barData.groupBars(0, groupSpace, barSpace);
        // Initialization privilege chart data
        bcPermissions.setData(barData);
    }

    /**
     * Turns the three privilege strings into three one-colour bar sets and stores them in barData.
     */
    private void buildPrivilegeBarData() {
        ArrayList<BarEntry> yAssignedPrivilege = new ArrayList<>();
        ArrayList<BarEntry> yStartLearning = new ArrayList<>();
        ArrayList<BarEntry> yPaidMember = new ArrayList<>();

        yAssignedPrivilege.clear();
        yStartLearning.clear();
        yPaidMember.clear();

        // Builds two x positions, 0 and 1, each with the same three values, so the chart shows two
        // identical groups.
        for (int i = 0; i < 2; i++) {
            // assigned Privilege
            float vAssignedPrivilege = Float.parseFloat(assignedPrivilege);
            yAssignedPrivilege.add(new BarEntry(i, vAssignedPrivilege));

            // start Learning
            float vStartLearning = Float.parseFloat(startLearning);
            yStartLearning.add(new BarEntry(i, vStartLearning));

            // paid Member
            float vPaidMember = Float.parseFloat(paidMember);
            yPaidMember.add(new BarEntry(i,vPaidMember));
        }

        // Runs before barData is replaced, so it acts on whatever data the chart already holds.
        bcPermissions.notifyDataSetChanged();
        bcPermissions.invalidate();

        BarDataSet tempAssignedPrivilege;
        BarDataSet tempStartLearning;
        BarDataSet tempPaidMember;
        tempAssignedPrivilege = new BarDataSet(yAssignedPrivilege, "权限总数");
        tempAssignedPrivilege.setColor(getResources().getColor(R.color.colorTextC));
        tempAssignedPrivilege.setValueTextSize(14f);
        // The same formatter is used for all seven bar sets: it drops the fraction, so 12.0 is
        // labelled 12 and 12.9 becomes 12.
        tempAssignedPrivilege.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + ((int) value);
            }
        });
        tempStartLearning = new BarDataSet(yStartLearning, "已激活并学习的人数");
        tempStartLearning.setColor(getResources().getColor(R.color.color018DFE));
        tempStartLearning.setValueTextSize(14f);
        tempStartLearning.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + ((int) value);
            }
        });
        tempPaidMember = new BarDataSet(yPaidMember, "自费人数");
        tempPaidMember.setColor(getResources().getColor(R.color.colorFFCD36));
        tempPaidMember.setValueTextSize(14f);
        tempPaidMember.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + ((int) value);
            }
        });

        // Set order fixes the bar order inside each group: total, activated-and-learning, then
        // self-paid.
        barData = new BarData(tempAssignedPrivilege, tempStartLearning, tempPaidMember);
    }

    // Build member count entity
    private ListMsaUnitMemberCountEntity buildCountMemberEntity() {
        ListMsaUnitMemberCountEntity countEntity = new ListMsaUnitMemberCountEntity();
        countEntity.setAreaCode("310114");
        countEntity.setAdminId(adminId);
        return countEntity;
    }

    /**
     * Sends the member-count request started in onCreateView; only handleMemberCountResult renders
     * the response, and the empty onError leaves the chart unchanged.
     */
    private void fetchMsaUnitMemberCount(ListMsaUnitMemberCountEntity paramEntity) {
        Subscription subscription = apiService.listMsaUnitMemberCount(paramEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaUnitMemberCountBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaUnitMemberCountBean listMsaUnitMemberCountBean) {
                        handleMemberCountResult(listMsaUnitMemberCountBean);
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Needs at least one street whose person-type list has four entries; other streets and any
     * fifth type are ignored.
     */
    private void handleMemberCountResult(ListMsaUnitMemberCountBean countBean) {
        if ("00".equals(countBean.getResultCd())) {
            countA = countBean.getStreetVoList().get(0).getPersonTypeVoList().get(0).getCount();
            countB = countBean.getStreetVoList().get(0).getPersonTypeVoList().get(1).getCount();
            countC = countBean.getStreetVoList().get(0).getPersonTypeVoList().get(2).getCount();
            countD = countBean.getStreetVoList().get(0).getPersonTypeVoList().get(3).getCount();
            // Same order as the privilege path: build barData, then hand it to the chart.
            buildMemberBarData();
            updateMemberChart();
        }
    }

    // Update member chart
    private void updateMemberChart() {
        // The setup here matches updatePrivilegeChart except that the legend is hidden.
        bcPermissions.setDrawGridBackground(false);
        bcPermissions.setNoDataText("正在加载");

        Description description = new Description();
        description.setEnabled(false);
        bcPermissions.setDescription(description);
        bcPermissions.setScaleEnabled(false);
        Legend legend = bcPermissions.getLegend();
        legend.setEnabled(false);
        bcPermissions.getXAxis().setEnabled(false);
        bcPermissions.getAxisRight().setEnabled(false);
        bcPermissions.getAxisLeft().setEnabled(false);

        float groupSpace = 0.04f;
        float barSpace = 0.12f;
        // With four sets, groupBars gives 0.04 + 4*(0.36+0.12) = 1.96 per group.
        barData.setBarWidth(0.36f);

        barData.groupBars(0, groupSpace, barSpace);
        // Initialization privilege chart data
        bcPermissions.setData(barData);
    }

    /**
     * Makes one set per person type, each holding a single bar.
     */
    private void buildMemberBarData() {
        ArrayList<BarEntry> yCountA = new ArrayList<>();
        ArrayList<BarEntry> yCountB = new ArrayList<>();
        ArrayList<BarEntry> yCountC = new ArrayList<>();
        ArrayList<BarEntry> yCountD = new ArrayList<>();

        yCountA.clear();
        yCountB.clear();
        yCountC.clear();
        yCountD.clear();

        // The x values 0 to 3 are each set's own, and groupBars moves the bars into one group from
        // x=0.
        float vCountA = Float.parseFloat(countA);
        yCountA.add(new BarEntry(0, vCountA));
        float vCountB = Float.parseFloat(countB);
        yCountB.add(new BarEntry(1, vCountB));
        float vCountC = Float.parseFloat(countC);
        yCountC.add(new BarEntry(2, vCountC));
        float vCountD = Float.parseFloat(countD);
        yCountD.add(new BarEntry(3, vCountD));

        // As in buildPrivilegeBarData, this acts on the data the chart holds before barData is
        // replaced below.
        bcPermissions.notifyDataSetChanged();
        bcPermissions.invalidate();

        BarDataSet setYCountA;
        BarDataSet setYCountB;
        BarDataSet setYCountC;
        BarDataSet setYCountD;
        // The labels show on no legend here, since updateMemberChart hides it; each set is told
        // apart only by its colour.
        setYCountA = new BarDataSet(yCountA, "A类食品安全管理员");
        setYCountA.setColor(getResources().getColor(R.color.color5D7092));
        setYCountA.setValueTextSize(14f);
        setYCountA.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + ((int) value);
            }
        });
        setYCountB = new BarDataSet(yCountB, "B类负责人/业主/店长");
        setYCountB.setColor(getResources().getColor(R.color.color269A99));
        setYCountB.setValueTextSize(14f);
        setYCountB.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + ((int) value);
            }
        });
        setYCountC = new BarDataSet(yCountC, "C类关键岗位操作人员");
        setYCountC.setColor(getResources().getColor(R.color.color5B8FF9));
        setYCountC.setValueTextSize(14f);
        setYCountC.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + ((int) value);
            }
        });
        setYCountD = new BarDataSet(yCountD, "D类网络");
        setYCountD.setColor(getResources().getColor(R.color.color44D7B6));
        setYCountD.setValueTextSize(14f);
        setYCountD.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + ((int) value);
            }
        });

        // Set order A, B, C, D fixes the left-to-right order of the bars in the group.
        barData = new BarData(setYCountA, setYCountB, setYCountC, setYCountD);
    }

    /**
     * The three tab handlers follow the same steps: clear all tab styles, mark the clicked tab,
     * then request privilege data for its unit types.
     */
    @OnClick(R.id.tv_total_access)
    public void onTvTotalAccessClicked() {
        // Must run first so exactly one tab is left selected and white.
        resetTabStyles();
        tvTotalAccess.setSelected(true);
        tvTotalAccess.setTextColor(getResources().getColor(R.color.white));
        // Sends unit types 1, 2 and 3.
        fetchMsaUnitMemberPrivilege(buildAllPrivilegeEntity());
    }

    /**
     * Sends unit types 2 and 3.
     */
    @OnClick(R.id.tv_business)
    public void onTvBusinessClicked() {
        resetTabStyles();
        tvBusiness.setSelected(true);
        tvBusiness.setTextColor(getResources().getColor(R.color.white));
        fetchMsaUnitMemberPrivilege(buildBusinessPrivilegeEntity());
    }
    /**
     * Sends unit type 1 alone.
     */
    @OnClick(R.id.tv_production)
    public void onTvProductionClicked() {
        resetTabStyles();
        tvProduction.setSelected(true);
        tvProduction.setTextColor(getResources().getColor(R.color.white));
        fetchMsaUnitMemberPrivilege(buildProductionPrivilegeEntity());
    }

    /**
     * Sets all three tabs back to unselected with colorText3, which the click handlers then
     * override for one tab.
     */
    private void resetTabStyles() {
        tvTotalAccess.setSelected(false);
        tvBusiness.setSelected(false);
        tvProduction.setSelected(false);
        tvTotalAccess.setTextColor(getResources().getColor(R.color.colorText3));
        tvBusiness.setTextColor(getResources().getColor(R.color.colorText3));
        tvProduction.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        this.unbinder.unbind();
    }
}
