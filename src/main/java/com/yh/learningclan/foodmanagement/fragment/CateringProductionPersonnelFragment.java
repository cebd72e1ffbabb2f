/*
 * Shows personnel statistics for one kind of enterprise, chosen by the "personnelType" argument,
 * as a donut pie of three totals, a horizontal bar chart of per-street counts by person type, and
 * a line chart behind a second tab. onCreateView fixes the unit-type list and starts two requests
 * built from the same area code and unit types. Their responses arrive on the main thread, fill
 * shared fields, and then build the pie chart or the bar chart. The pie reads only the three count
 * fields, while the bar chart and its marker read the street-name list and four count lists by a
 * shared index. Two image tabs switch which chart and which sections are visible, and the line
 * chart is built only when its tab is clicked.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberCountBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberCountEntity;
import com.yh.learningclan.foodmanagement.formatter.AdminNameFormatter;
import com.yh.learningclan.foodmanagement.view.CoverageMarkerView;
import com.yh.learningclan.foodmanagement.view.PersonnelMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 餐饮|生产 从业人员统计
 */
public class CateringProductionPersonnelFragment extends Fragment implements OnChartValueSelectedListener {

    @BindView(R2.id.tv_personnel_statistics)
    TextView tvPersonnelStatistics;
    @BindView(R2.id.iv_bar_graph)
    ImageView ivBarGraph;
    @BindView(R2.id.iv_some_figure)
    ImageView ivSomeFigure;
    @BindView(R2.id.pc_personnel)
    PieChart pcPersonnel;
    @BindView(R2.id.hbc_expense)
    HorizontalBarChart hbcExpense;
    @BindView(R2.id.lc_coverage)
    LineChart lcCoverage;
    @BindView(R2.id.ll_entry)
    LinearLayout llEntry;
    @BindView(R2.id.v_line)
    View vLine;
    @BindView(R2.id.tv_permissions_title)
    TextView tvPermissionsTitle;
    @BindView(R2.id.rl_permissions)
    RelativeLayout rlPermissions;
    @BindView(R2.id.ll_activation)
    LinearLayout llActivation;
    @BindView(R2.id.ll_coverage)
    LinearLayout llCoverage;
    @BindView(R2.id.ll_permissions)
    LinearLayout llPermissions;
    /**
     * Request service created in onCreateView; both loaders call it to fetch their data.
     */
    private FoodManagementApi httpService;
    /**
     * Read from the fragment arguments; it picks the titles, the unit types sent with both
     * requests, and the formula handleCountBean uses for thirdCount.
     */
    private String personnelType;
    /**
     * firstCount, secondCount and thirdCount are the three pie slices set by handleCountBean;
     * labelCount sets the label count of the line chart's x-axis.
     */
    private int firstCount, secondCount, thirdCount, labelCount;
    /**
     * One name per street in response order; a street's position here is its bar x value and the
     * index the x-axis formatter looks up.
     */
    private List<String> streetNames = new ArrayList<>();
    /**
     * Per-street counts for person types "0", "1", "2" and "4", kept as strings and parsed to
     * floats in setupBarData; entry i matches streetNames entry i only when every street reports
     * each of these types exactly once.
     */
    private List<String> typeZeroCounts = new ArrayList<>();
    private List<String> typeOneCounts = new ArrayList<>();
    private List<String> typeTwoCounts = new ArrayList<>();
    private List<String> typeFourCounts = new ArrayList<>();
    /**
     * Line chart inputs, aligned by index: dateLabels feeds the x-axis formatter, coverageLabels
     * feeds the marker, and coverageValues gives the y values.
     */
    private List<String> dateLabels = new ArrayList<>();
    private List<String> coverageLabels = new ArrayList<>();
    private List<String> coverageValues = new ArrayList<>();

    /**
     * Shared by both request entities; assigned only in the two known personnelType branches of
     * onCreateView.
     */
    private List<String> unitTypeList;

    /**
     * Holds the ButterKnife binding so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catering_production_personnel, container, false);
        // Binding has to come before any use of a bound view field, including ivBarGraph and
        // pcPersonnel just below.
        unbinder = ButterKnife.bind(this, view);
        httpService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // getArguments() must be non-null here; the equals checks below put the literal first, so
        // a missing key only makes personnelType match neither branch.
        personnelType = getArguments().getString("personnelType");
        // Starts with the bar tab selected; the two click handlers keep exactly one tab selected
        // afterwards.
        ivBarGraph.setSelected(true);
        //暂无数据时
        pcPersonnel.setNoDataText("暂无数据");
        // unitTypeList must be assigned before buildCountEntity and buildListEntity run, since
        // both read it when building; any other personnelType leaves titles unset and starts no
        // request.
        if ("production".equals(personnelType)) {
            tvPersonnelStatistics.setText("生产企业从业人员统计");
            tvPermissionsTitle.setText("生产企业权限使用情况分布");
            //生产企业单位类型为1
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadCountData(buildCountEntity());
            loadPersonTypeCounts(buildListEntity());
        } else if ("foodCirculation".equals(personnelType)) {
            tvPersonnelStatistics.setText("经营企业从业人员统计");
            tvPermissionsTitle.setText("经营企业权限使用情况分布");
            //经营企业单位类型为2、3
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadCountData(buildCountEntity());
            loadPersonTypeCounts(buildListEntity());
        }
        return view;
    }

    /**
     * Pairs the fixed default area code with the current unitTypeList for the count request.
     */
    private CountMsaUnitMemberEntity buildCountEntity() {
        CountMsaUnitMemberEntity entity = new CountMsaUnitMemberEntity();
        entity.setAreaCode("310114");//默认区域
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    //餐饮|生产 从业人员统计
    private void loadCountData(CountMsaUnitMemberEntity entity) {
        // The request runs on the io scheduler and delivers on the main thread, so handleCountBean
        // may touch views; the subscription is added to the host activity's compositeSubscription,
        // which requires the host to be a BaseActivity.
        Subscription s = httpService.countMsaUnitMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request is not reported, so the pie chart keeps its "暂无数据" no-data
                    // text.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object countMsaUnitMemberBean) {
                        handleCountBean((CountMsaUnitMemberBean) countMsaUnitMemberBean);
                    }

                    // Needs countList to hold at least five numeric strings; a shorter list throws
                    // IndexOutOfBoundsException, and a non-numeric entry makes Integer.parseInt
                    // throw NumberFormatException.
                    private void handleCountBean(CountMsaUnitMemberBean bean) {
                        if ("00".equals(bean.getResultCd())) {//成功
                            firstCount = Integer.parseInt(bean.getCountList().get(3));
                            secondCount = Integer.parseInt(bean.getCountList().get(4));
                            if ("production".equals(personnelType)) {//生产
                                // Production: the third slice is entry 2 minus the other two, e.g.
                                // entries 2, 3 and 4 of 50, 10 and 15 give 50 - 10 - 15 = 25.
                                thirdCount = Integer.parseInt(bean.getCountList().get(2)) - firstCount - secondCount;
                            } else if ("foodCirculation".equals(personnelType)) {//经营
                                // Circulation: entries 0 and 1 are summed first, e.g. 30 and 20
                                // with entries 3 and 4 of 10 and 15 give 30 + 20 - 10 - 15 = 25.
                                thirdCount = Integer.parseInt(bean.getCountList().get(0)) + Integer.parseInt(bean.getCountList().get(1)) - firstCount - secondCount;
                            }
                            // Drawn only after all three counts are set; a result code other than
                            // "00" leaves the chart untouched.
                            updatePieChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    private void updatePieChart() {
        pcPersonnel.getDescription().setEnabled(false);
        pcPersonnel.setDragDecelerationFrictionCoef(0.90f);

        pcPersonnel.setDrawCenterText(true);//设置环中间的文字是否绘制
        // Center text is the sum of the three slices, e.g. 10 + 15 + 25 gives "共50人".
        pcPersonnel.setCenterText("共" + (firstCount + secondCount + thirdCount) + "人");//设置环中间的文字

        pcPersonnel.setDrawHoleEnabled(true);//设置环中间是否挖空
        pcPersonnel.setHoleColor(Color.WHITE);//设置环中间的颜色
        pcPersonnel.setCenterTextSize(14f);//设置环中间的文字大小
        pcPersonnel.setCenterTextColor(getResources().getColor(R.color.colorText3));//设置环中间的文字颜色

        pcPersonnel.setTransparentCircleRadius(40f);
        pcPersonnel.setHoleRadius(40f);//设置内环大小
        pcPersonnel.setRotationAngle(270f);//开始绘制的角度
        pcPersonnel.setRotationEnabled(true);//设置是否可以滑动
        pcPersonnel.setHighlightPerTapEnabled(true);

        // Each slice value is its share of the total in percent, labelled with its raw head count,
        // e.g. 10 of 50 gives a value of 20 and the label "10人"; zero counts add no slice.
        ArrayList<PieEntry> values = new ArrayList<>();
        if (firstCount != 0)
            values.add(new PieEntry(((float) firstCount / (firstCount + secondCount + thirdCount)) * 100, firstCount + "人"));
        if (secondCount != 0)
            values.add(new PieEntry(((float) secondCount / (firstCount + secondCount + thirdCount)) * 100, secondCount + "人"));
        if (thirdCount != 0)
            values.add(new PieEntry(((float) thirdCount / (firstCount + secondCount + thirdCount)) * 100, thirdCount + "人"));

        setPieData(values);

        pcPersonnel.getLegend().setEnabled(false);//不显示图例

        pcPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcPersonnel.setEntryLabelColor(Color.WHITE);
        pcPersonnel.setEntryLabelTextSize(14f);
    }

    /**
     * Colors are added under the same non-zero tests as the entries in updatePieChart, so the i-th
     * color lands on the i-th slice, e.g. with firstCount 0 the slices for second and third get
     * 4AAFEA and F11515.
     */
    private void setPieData(ArrayList<PieEntry> values) {
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setSelectionShift(5f);
        //颜色设置
        ArrayList<Integer> colors = new ArrayList<>();
        if (firstCount != 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        }
        if (secondCount != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }
        if (thirdCount != 0) {
            colors.add(getResources().getColor(R.color.colorF11515));
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter shows each slice value with a percent sign, which fits because the
        // values are already percentages.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonnel.setData(data);
        // Clears any highlight left over from earlier data before redrawing.
        pcPersonnel.highlightValues(null);
        // Flips each set's draw-values flag; with the library's default of drawing values, this
        // turns the percentage text off and leaves the "N人" entry labels.
        for (IDataSet set : pcPersonnel.getData().getDataSets()) {
            set.setDrawValues(!set.isDrawValuesEnabled());
        }
        pcPersonnel.invalidate();
    }

    //设置 折线 图
    private void setupCoverageChart() {
        // Reads dateLabels, coverageLabels, coverageValues and labelCount at the moment the
        // coverage tab is clicked, and sets up the whole line chart again on every click.
        lcCoverage.setNoDataText("没有数据");
        lcCoverage.setNoDataTextColor(Color.BLUE);
        lcCoverage.setDrawGridBackground(false);
        lcCoverage.setDrawBorders(false);

        // no description text
        lcCoverage.getDescription().setEnabled(false);

        lcCoverage.setScaleEnabled(false);

        lcCoverage.getAxisRight().setEnabled(false);//屏蔽右纵坐标

        XAxis xAxis = lcCoverage.getXAxis();//获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X坐标轴的位置
        xAxis.setValueFormatter(new AdminNameFormatter(dateLabels));//设置坐标标签
        xAxis.setDrawGridLines(false);//网格
        xAxis.setCenterAxisLabels(false);
        // A minimum of -0.5 leaves half a step of margin so the point at x 0 is not drawn on the
        // axis edge; granularity 1 keeps labels on whole indices that match the label lists.
        xAxis.setAxisMinimum(-0.5f);//最小表示
        xAxis.setGranularity(1f);//间隔大小
        xAxis.setLabelRotationAngle(-50);//坐标标签倾斜
        xAxis.setLabelCount(labelCount);//坐标个数

        //设置 Y轴
        YAxis leftAxis = lcCoverage.getAxisLeft();
        leftAxis.setTextSize(12.0f);
        leftAxis.setDrawGridLines(false);//不画网格线
        leftAxis.setDrawAxisLine(true);//画y轴线
        // The y range is fixed at 0 to 100 with ten labels, so values outside that range fall off
        // the plot.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setLabelCount(10);

        lcCoverage.getLegend().setEnabled(false);//不显示图例

        CoverageMarkerView mv = new CoverageMarkerView(getActivity(), R.layout.coverage_marker_view, coverageLabels);
        mv.setChartView(lcCoverage); // 当前的Chart
        lcCoverage.setMarker(mv);

        // coverageValues must hold float strings. The list index becomes the x
        // value, so it lines up with dateLabels and coverageLabels by position.
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < coverageValues.size(); i++) {
            float val = (float) Float.parseFloat(coverageValues.get(i));
            yVals.add(new Entry(i, val));
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, "覆盖率");
        lineDataSet.setColor(getResources().getColor(R.color.color1E9FFF));
        lineDataSet.setValueTextSize(12.0f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.color1E9FFF));
        lineDataSet.setCircleColor(getResources().getColor(R.color.color1E9FFF));
        lineDataSet.setLineWidth(0f);
        lineDataSet.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        data.setValueTextSize(10f);
        lcCoverage.setData(data);
    }

    /**
     * Pairs the fixed default area code with the current unitTypeList for the per-street request.
     */
    private ListMsaUnitMemberCountEntity buildListEntity() {
        ListMsaUnitMemberCountEntity entity = new ListMsaUnitMemberCountEntity();
        entity.setAreaCode("310114");//默认区域
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private void loadPersonTypeCounts(ListMsaUnitMemberCountEntity entity) {
        // Same scheduling and ownership as loadCountData: io thread for the call, main thread for
        // delivery, and the subscription kept by the host BaseActivity.
        Subscription s = httpService.listMsaUnitMemberCount(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request is not reported, so the bar chart is never built.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object listMsaUnitMemberCountBean) {
                        handlePersonTypeBean((ListMsaUnitMemberCountBean) listMsaUnitMemberCountBean);
                    }

                    // Works in two passes over the street list: names first, then each street's
                    // person-type counts sorted into the four lists.
                    private void handlePersonTypeBean(ListMsaUnitMemberCountBean bean) {
                        if ("00".equals(bean.getResultCd())) {//成功
                            for (ListMsaUnitMemberCountBean.StreetVoListBean s : bean.getStreetVoList()) {
                                streetNames.add(s.getName());
                            }
                            // Only type codes "0", "1", "2" and "4" are kept, e.g. a street
                            // reporting types 0 to 4 puts four counts in the lists and drops the
                            // one for type 3.
                            for (int i = 0; i < bean.getStreetVoList().size(); i++) {
                                for (int i1 = 0; i1 < bean.getStreetVoList().get(i).getPersonTypeVoList().size(); i1++) {
                                    if ("0".equals(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getPersonType())) {
                                        typeZeroCounts.add(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getCount());
                                    } else if ("1".equals(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getPersonType())) {
                                        typeOneCounts.add(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getCount());
                                    } else if ("2".equals(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getPersonType())) {
                                        typeTwoCounts.add(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getCount());
                                    } else if ("4".equals(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getPersonType())) {
                                        typeFourCounts.add(bean.getStreetVoList().get(i).getPersonTypeVoList().get(i1).getCount());
                                    }
                                }
                            }
                            // The bar chart is built only after all five lists are filled from
                            // this response.
                            setupBarChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Sets up axes, data, animation and marker for the per-street horizontal bar chart; needs
     * streetNames and the four count lists from handlePersonTypeBean.
     */
    private void setupBarChart() {
        hbcExpense.setDrawBarShadow(false);
        hbcExpense.setDrawValueAboveBar(true);
        hbcExpense.setPinchZoom(false);
        hbcExpense.setDrawGridBackground(false);
        hbcExpense.setScaleEnabled(false);//不允许缩放

        // Turns off the right value axis, leaving only the left value axis shown.
        YAxis leftAxis = hbcExpense.getAxisRight();
        leftAxis.setEnabled(false);//启用或禁用此轴

        // no description text
        hbcExpense.getDescription().setEnabled(false);

        XAxis xAxis = hbcExpense.getXAxis();
        // Maps an x value to a street name by truncating it to an index, which works because
        // granularity 1 keeps labels on whole indices.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return streetNames.get((int) v);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X坐标的位置，默认在上面
        xAxis.setDrawAxisLine(true);//启用或禁用此轴绘制轴线
        xAxis.setDrawGridLines(false);//设置网格
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1);//设置间隔大小
        xAxis.setAxisMinimum(-0.5f);//设置图表X轴的最小值，可用于设置最小偏移量
        // Asks for one label per street so each bar gets its name.
        xAxis.setLabelCount(streetNames.size());

        YAxis axisLeft = hbcExpense.getAxisLeft();
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(1f);

        // add data
        setupBarData(streetNames.size());

        // Fits the x-axis range exactly to the bars.
        hbcExpense.setFitBars(true); // make the x-axis fit exactly all bars

        // programmatically refresh chart
        hbcExpense.animateXY(2000, 2000);
        // hideLegend
        hbcExpense.getLegend().setEnabled(false);

        // The marker receives the same street and count lists, so its positions agree with the bar
        // x values.
        PersonnelMarkerView mv = new PersonnelMarkerView(getActivity(), R.layout.personnel_distribution_view, streetNames, typeZeroCounts, typeOneCounts, typeTwoCounts, typeFourCounts);
        mv.setChartView(hbcExpense); // 当前的Chart
        hbcExpense.setMarker(mv);
    }

    /**
     * For each street index i up to count, adds one entry at x i to each of the four sets, parsing
     * the count strings as floats; a short list throws IndexOutOfBoundsException and a non-numeric
     * string throws NumberFormatException.
     */
    private void setupBarData(int count) {
        ArrayList<BarEntry> justSupervisor = new ArrayList<>();
        ArrayList<BarEntry> leaders = new ArrayList<>();
        ArrayList<BarEntry> imOperator = new ArrayList<>();
        ArrayList<BarEntry> net = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val1 = (float) Float.parseFloat(typeZeroCounts.get(i));
            justSupervisor.add(new BarEntry(i, val1));

            float val2 = (float) Float.parseFloat(typeOneCounts.get(i));
            leaders.add(new BarEntry(i, val2));

            float val3 = (float) Float.parseFloat(typeTwoCounts.get(i));
            imOperator.add(new BarEntry(i, val3));

            float val4 = (float) Float.parseFloat(typeFourCounts.get(i));
            net.add(new BarEntry(i, val4));
        }

        // The set labels are not displayed because setupBarChart disables the legend; colors tell
        // the four person types apart.
        BarDataSet set1 = new BarDataSet(justSupervisor, "A类食品安全管理员");
        set1.setColor(getResources().getColor(R.color.color5D7092));
        set1.setValueTextColor(getResources().getColor(R.color.color5D7092));
        // Highlighted bars are drawn in white.
        set1.setHighLightColor(getResources().getColor(R.color.white));
        set1.setDrawValues(false);
        BarDataSet set2 = new BarDataSet(leaders, "B类负责人/业主/店长");
        set2.setColor(getResources().getColor(R.color.color269A99));
        set2.setValueTextColor(getResources().getColor(R.color.color269A99));
        set2.setHighLightColor(getResources().getColor(R.color.white));
        set2.setDrawValues(false);
        BarDataSet set3 = new BarDataSet(imOperator, "C类关键岗位操作人员");
        set3.setColor(getResources().getColor(R.color.color5B8FF9));
        set3.setValueTextColor(getResources().getColor(R.color.color5B8FF9));
        set3.setHighLightColor(getResources().getColor(R.color.white));
        set3.setDrawValues(false);
        BarDataSet set4 = new BarDataSet(net, "D类网络");
        set4.setColor(getResources().getColor(R.color.color44D7B6));
        set4.setValueTextColor(getResources().getColor(R.color.color44D7B6));
        set4.setHighLightColor(getResources().getColor(R.color.white));
        set4.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        dataSets.add(set4);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Each bar takes 0.8 of one x unit, leaving a 0.2 gap between neighbouring streets.
        data.setBarWidth(0.8f);

        hbcExpense.setData(data);
    }

    /**
     * Selecting a chart value triggers nothing here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Shows the bar chart with the permissions and activation sections and hides the line chart
     * and coverage section.
     */
    @OnClick(R2.id.iv_bar_graph)
    public void onIvBarGraphClicked() {
        hbcExpense.setVisibility(View.VISIBLE);
        lcCoverage.setVisibility(View.GONE);
        // Clearing both tabs before selecting one keeps exactly one of them selected.
        resetTabSelection();
        ivBarGraph.setSelected(true);

        llPermissions.setVisibility(View.VISIBLE);
        llActivation.setVisibility(View.VISIBLE);
        llCoverage.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_some_figure)
    public void onIvSomeFigureClicked() {
        // Shows the line chart and coverage section and hides the bar chart and the other two
        // sections.
        hbcExpense.setVisibility(View.GONE);
        lcCoverage.setVisibility(View.VISIBLE);
        resetTabSelection();
        ivSomeFigure.setSelected(true);

        llPermissions.setVisibility(View.GONE);
        llActivation.setVisibility(View.GONE);
        llCoverage.setVisibility(View.VISIBLE);

        // The line chart is only built here, so it stays unset until this tab is clicked and is
        // set up again on each click.
        setupCoverageChart();
    }

    private void resetTabSelection() {
        ivBarGraph.setSelected(false);
        ivSomeFigure.setSelected(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the request subscriptions belong to the host activity's
        // compositeSubscription, not to this fragment.
        unbinder.unbind();
    }
}
