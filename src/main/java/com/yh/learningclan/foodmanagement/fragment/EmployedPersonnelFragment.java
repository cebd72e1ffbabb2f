/*
 * Shows staff statistics for a fixed area in three charts: a pie of two person groups, a
 * horizontal bar chart of four person-type counts per street, and a coverage line chart.
 * onCreateView binds the views and builds one unit-type list that both request entities share. It
 * then fires two independent RxJava requests whose results arrive on the main thread. The count
 * response fills employedCount and publicCount and then draws the pie. The street response fills
 * streetNames and four parallel count lists and then draws the bars, and the two icon clicks
 * switch which chart and side panels are visible.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;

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
import com.fenvonia.extra.util.ReLoginUtil;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmployedPersonnelFragment extends Fragment
    implements OnChartValueSelectedListener {
    Unbinder unbinder;
    @BindView(R2.id.pc_personnel)
    PieChart pcPersonnel;
    @BindView(R2.id.lc_coverage)
    LineChart lcCoverage;
    @BindView(R2.id.tv_personnel_statistics)
    TextView tvPersonnelStatistics;
    @BindView(R2.id.rl_permissions)
    RelativeLayout rlPermissions;
    @BindView(R2.id.iv_bar_graph)
    ImageView ivBarGraph;
    @BindView(R2.id.iv_some_figure)
    ImageView ivSomeFigure;
    @BindView(R2.id.tv_permissions_title)
    TextView tvPermissionsTitle;
    @BindView(R2.id.hbc_expense)
    HorizontalBarChart hbcExpense;
    @BindView(R2.id.tv_use_number)
    TextView tvUseNumber;
    @BindView(R2.id.tv_unused_number)
    TextView tvUnusedNumber;
    @BindView(R2.id.tv_no_permission_number)
    TextView tvNoPermissionNumber;
    @BindView(R2.id.ll_activation)
    LinearLayout llActivation;
    @BindView(R2.id.ll_entry)
    LinearLayout llEntry;
    @BindView(R2.id.ll_permissions)
    LinearLayout llPermissions;
    @BindView(R2.id.ll_coverage)
    LinearLayout llCoverage;
    @BindView(R2.id.v_line)
    View vLine;

    /**
     * Sum of the first two values in the count response, drawn as the first pie slice; stays 0
     * until a response with code "00" arrives.
     */
    private int employedCount;
    /**
     * Third value of the count response, drawn as the second pie slice.
     */
    private int publicCount;
    private FoodManagementApi memberService;
    /**
     * Built once in onCreateView and passed by reference to both request entities.
     */
    private List<String> unitTypes;
    /**
     * Street names in response order; index i is the x position of street i's bars and the index
     * the bar axis formatter looks up.
     */
    private List<String> streetNames = new ArrayList<>();
    /**
     * The four type lists run parallel to streetNames: item i holds one person type's count string
     * ("0", "1", "2" or "4") for street i, appended by the street response loop.
     */
    private List<String> typeZeroCounts = new ArrayList<>();
    private List<String> typeOneCounts = new ArrayList<>();
    private List<String> typeTwoCounts = new ArrayList<>();
    private List<String> typeFourCounts = new ArrayList<>();
    private List<String> axisLabels = new ArrayList<>();
    private List<String> coverageLabels = new ArrayList<>();
    private List<String> coverageValues = new ArrayList<>();
    /**
     * Passed to the line chart's x axis as its label count.
     */
    private int labelCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employed_personnel, container, false);
        // Binding has to follow inflation and come before any use of the @BindView fields, such as
        // ivBarGraph just below.
        unbinder = ButterKnife.bind(this, view);
        memberService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // The bar chart is the chart shown first, so its icon starts out selected.
        ivBarGraph.setSelected(true);

        // The same list object is placed in both request entities below.
        unitTypes = new ArrayList<>();
        unitTypes.add("1");
        unitTypes.add("2");
        unitTypes.add("3");

        // The two requests start back to back without waiting on each other; either may answer
        // first, and each one only touches its own chart.
        CountMsaUnitMemberEntity countMsaUnitMemberEntity = createCountEntity();
        loadMemberCount(countMsaUnitMemberEntity);

        ListMsaUnitMemberCountEntity listMsaUnitMemberCountEntity = createListEntity();
        loadStreetCounts(listMsaUnitMemberCountEntity);
        return view;
    }

    /**
     * Builds the total-count request for area code "310114" and the unit types held in unitTypes.
     */
    private CountMsaUnitMemberEntity createCountEntity() {
        CountMsaUnitMemberEntity msaUnitMemberEntity = new CountMsaUnitMemberEntity();
        msaUnitMemberEntity.setAreaCode("310114");
        msaUnitMemberEntity.setUnitTypeList(unitTypes);
        return msaUnitMemberEntity;
    }

    private void loadMemberCount(CountMsaUnitMemberEntity countMsaUnitMemberEntity) {
        // Subscribes on the IO scheduler and delivers on the main thread, so onCountLoaded can
        // update views directly. Completion and errors are ignored, so a failed request leaves the
        // pie and the text views unchanged.
        Subscription subscription = memberService.countMsaUnitMember(countMsaUnitMemberEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onCountLoaded((CountMsaUnitMemberBean) o);
                    }

                    // Reads countList by position: indices 0 and 1 sum to employedCount, index 2
                    // is publicCount, and indices 3 and 4 are the self-paid and publicly paid
                    // totals. Example: ["10","5","20","12","8"] gives employedCount 15,
                    // publicCount 20 and a no-permission count of 15 + 20 - 12 - 8 = 15. Result
                    // codes other than "00" and "91" are ignored.
                    public void onCountLoaded(CountMsaUnitMemberBean countMsaUnitMemberBean) {
                        if ("00".equals(countMsaUnitMemberBean.getResultCd())) {
                            employedCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(0)) + Integer.parseInt(countMsaUnitMemberBean.getCountList().get(1));
                            publicCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(2));
                            tvUseNumber.setText("自费人数：" + countMsaUnitMemberBean.getCountList().get(3) + "人");
                            tvUnusedNumber.setText("公费人数：" + countMsaUnitMemberBean.getCountList().get(4) + "人");
                            // Everyone not counted as self-paid or publicly paid has no permission
                            tvNoPermissionNumber.setText("无权限人数：" + (employedCount + publicCount - Integer.parseInt(countMsaUnitMemberBean.getCountList().get(3))
                                    - Integer.parseInt(countMsaUnitMemberBean.getCountList().get(4))) + "人");

                            setupPieChart();
                        } else if ("91".equals(countMsaUnitMemberBean.getResultCd())) {
                            // Result code "91" sends the user through ReLoginUtil.reLogin instead
                            // of drawing anything.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Called only from the count response, so employedCount and publicCount are already set when
     * it runs.
     */
    private void setupPieChart() {
        pcPersonnel.getDescription().setEnabled(false);
        pcPersonnel.setDragDecelerationFrictionCoef(0.9f);
        pcPersonnel.setDrawCenterText(true);
        // Center text shows the total; with 15 and 20 it reads 共35人.
        pcPersonnel.setCenterText("共" + (employedCount + publicCount) + "人");

        pcPersonnel.setDrawHoleEnabled(true);
        pcPersonnel.setHoleColor(Color.WHITE);

        pcPersonnel.setCenterTextSize(14f);
        pcPersonnel.setCenterTextColor(getResources().getColor(R.color.colorText3));

        // Hole and transparent circle use the same radius of 40 percent of the pie.
        pcPersonnel.setTransparentCircleRadius(40f);
        pcPersonnel.setHoleRadius(40f);

        // A rotation of 270 degrees starts the first slice at the top.
        pcPersonnel.setRotationAngle(270f);
        pcPersonnel.setRotationEnabled(true);
        pcPersonnel.setHighlightPerTapEnabled(true);

        // Only non-empty groups get a slice
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Slice values are percentages of the total, labelled with the head count. With 15 and 20
        // the slices are 42.857 labelled 15人 and 57.143 labelled 20人. The else branch also runs
        // when both counts are 0.
        if (employedCount == 0 && publicCount != 0) {
            entries.add(new PieEntry((float) publicCount / (employedCount + publicCount) * 100, publicCount + "人"));
        } else if (employedCount != 0 && publicCount == 0) {
            entries.add(new PieEntry((float) employedCount / (employedCount + publicCount) * 100, employedCount + "人"));
        } else {
            entries.add(new PieEntry((float) employedCount / (employedCount + publicCount) * 100, employedCount + "人"));
            entries.add(new PieEntry((float) publicCount / (employedCount + publicCount) * 100, publicCount + "人"));
        }

        // setPieData repeats the same three-way test so that each color lines up with its slice.
        setPieData(entries);
        pcPersonnel.getLegend().setEnabled(false);
        pcPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcPersonnel.setEntryLabelColor(Color.WHITE);
        pcPersonnel.setEntryLabelTextSize(14f);
    }

    /**
     * Picks colors by the same conditions as the entries in setupPieChart. A lone slice gets the
     * color its group has when both groups show: colorFFCD36 for employedCount and color4AAFEA for
     * publicCount.
     */
    private void setPieData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        if (employedCount == 0 && publicCount != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        } else if (employedCount != 0 && publicCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }
        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        // PercentFormatter adds a percent sign to values that are already percentages; 42.857
        // shows as 42.9 %.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(14f);
        pieData.setValueTextColor(Color.WHITE);
        pcPersonnel.setData(pieData);

        // Clears any highlight left over from earlier data.
        pcPersonnel.highlightValues(null);
        // Inverts each data set's current value-drawing flag rather than setting a fixed one, so
        // the result depends on the flag the set had before.
        for (IDataSet iDataSet : ((PieData) pcPersonnel.getData()).getDataSets()) {
            iDataSet.setDrawValues(!iDataSet.isDrawValuesEnabled());
        }
        // Redraws the pie with the new data and settings.
        pcPersonnel.invalidate();
    }

    /**
     * Rebuilt on every tap of the line-chart icon. It reads axisLabels, coverageLabels, labelCount
     * and coverageValues.
     */
    private void setupLineChart() {
        lcCoverage.setNoDataText("没有数据");
        lcCoverage.setNoDataTextColor(Color.BLUE);
        lcCoverage.setDrawGridBackground(false);
        lcCoverage.setDrawBorders(false);
        lcCoverage.getDescription().setEnabled(false);
        lcCoverage.setScaleEnabled(false);
        lcCoverage.getAxisRight().setEnabled(false);

        XAxis xAxis = lcCoverage.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // AdminNameFormatter takes its x-axis labels from axisLabels.
        xAxis.setValueFormatter(new AdminNameFormatter(axisLabels));
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // A minimum of -0.5 keeps the point at x = 0 off the axis edge, and granularity 1 places
        // labels on whole indices only.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-50f);
        xAxis.setLabelCount(labelCount);

        YAxis yAxis = lcCoverage.getAxisLeft();
        yAxis.setTextSize(12f);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(true);
        // The y axis is fixed from 0 to 100, so coverage values outside that range fall outside
        // the drawn area.
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);
        yAxis.setAxisMaximum(100f);
        yAxis.setLabelCount(10);

        lcCoverage.getLegend().setEnabled(false);
        // The marker is given coverageLabels, a list separate from the axis labels.
        CoverageMarkerView coverageMarkerView = new CoverageMarkerView(getActivity(), R.layout.coverage_marker_view, coverageLabels);
        coverageMarkerView.setChartView(lcCoverage);
        lcCoverage.setMarker(coverageMarkerView);

        ArrayList<Entry> values = new ArrayList<>();
        // Point i is coverageValues[i] parsed as a float, and a non-numeric string throws
        // NumberFormatException. Example: ["80","65.5"] gives the points (0, 80) and (1, 65.5).
        for (int i = 0; i < coverageValues.size(); ++i) {
            float value = Float.parseFloat(coverageValues.get(i));
            values.add(new Entry(i, value));
        }
        LineDataSet dataSet = new LineDataSet(values, "覆盖率");
        dataSet.setColor(getResources().getColor(R.color.color1E9FFF));
        dataSet.setValueTextSize(12f);
        dataSet.setDrawCircleHole(true);
        dataSet.setValueTextColor(getResources().getColor(R.color.color1E9FFF));
        dataSet.setCircleColor(getResources().getColor(R.color.color1E9FFF));
        dataSet.setLineWidth(0f);
        dataSet.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(10f);
        lcCoverage.setData(lineData);
    }

    /**
     * Builds the per-street request with the same area code and the same unitTypes list as
     * createCountEntity.
     */
    private ListMsaUnitMemberCountEntity createListEntity() {
        ListMsaUnitMemberCountEntity msaUnitMemberCountEntity = new ListMsaUnitMemberCountEntity();
        msaUnitMemberCountEntity.setAreaCode("310114");
        msaUnitMemberCountEntity.setUnitTypeList(unitTypes);
        return msaUnitMemberCountEntity;
    }

    private void loadStreetCounts(ListMsaUnitMemberCountEntity listMsaUnitMemberCountEntity) {
        // Uses the same threading and subscription handling as loadMemberCount, but only result
        // code "00" is handled, so nothing here triggers a re-login.
        Subscription subscription = memberService.listMsaUnitMemberCount(listMsaUnitMemberCountEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onStreetCountsLoaded((ListMsaUnitMemberCountBean) o);
                    }

                    public void onStreetCountsLoaded(ListMsaUnitMemberCountBean listMsaUnitMemberCountBean) {
                        if ("00".equals(listMsaUnitMemberCountBean.getResultCd())) {
                            // Names are appended in response order, which fixes each street's x
                            // index.
                            for (ListMsaUnitMemberCountBean.StreetVoListBean streetVoListBean : listMsaUnitMemberCountBean.getStreetVoList()) {
                                streetNames.add(streetVoListBean.getName());
                            }

                            // Sort each street's counts into one list per person type
                            for (int i = 0; i < listMsaUnitMemberCountBean.getStreetVoList().size(); ++i) {
                                // Each person-type item goes to the list for its type string, and
                                // types other than "0", "1", "2" and "4" are dropped. Example: a
                                // street whose types 0, 1, 2 and 4 carry "3", "1", "5" and "0"
                                // adds one item to each list at that street's index.
                                for (int t = 0; t < listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().size(); ++t) {
                                    if ("0".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getPersonType())) {
                                        typeZeroCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getCount());
                                    } else if ("1".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getPersonType())) {
                                        typeOneCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getCount());
                                    } else if ("2".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getPersonType())) {
                                        typeTwoCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getCount());
                                    } else if ("4".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getPersonType())) {
                                        typeFourCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(t).getCount());
                                    }
                                }
                            }

                            // Runs only after the lists are filled, because the axis formatter and
                            // setBarData index into them.
                            setupBarChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void setupBarChart() {
        hbcExpense.setDrawBarShadow(false);
        hbcExpense.setDrawValueAboveBar(true);
        hbcExpense.setPinchZoom(false);
        hbcExpense.setDrawGridBackground(false);
        hbcExpense.setScaleEnabled(false);

        hbcExpense.getAxisRight().setEnabled(false);
        hbcExpense.getDescription().setEnabled(false);

        XAxis xAxis = hbcExpense.getXAxis();
        // Bar positions are street indices, so the axis value is cast to int and looked up in
        // streetNames; a value of 2.0 shows the third street.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return streetNames.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // Granularity 1 keeps labels on whole positions so the cast lands on an index, and the
        // -0.5 minimum leaves half a slot before the first bar at 0.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        // Requests one label per street.
        xAxis.setLabelCount(streetNames.size());

        YAxis yAxis = hbcExpense.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);

        // setBarData gets the street count and reads that many items from each type list.
        setBarData(streetNames.size());
        // setFitBars widens the axis range so the outer bars are drawn whole.
        hbcExpense.setFitBars(true);
        hbcExpense.animateXY(2000, 2000);
        hbcExpense.getLegend().setEnabled(false);

        // The marker gets the street names and all four type lists, so touching a bar can show
        // that street's counts for every type.
        PersonnelMarkerView personnelMarkerView = new PersonnelMarkerView(getActivity(), R.layout.personnel_distribution_view, streetNames,
                typeZeroCounts, typeOneCounts, typeTwoCounts, typeFourCounts);
        personnelMarkerView.setChartView(hbcExpense);
        hbcExpense.setMarker(personnelMarkerView);
    }

    /**
     * Builds four data sets over the same x positions 0..count-1, one per person type, in the
     * order 0, 1, 2, 4. Every type list needs an item for each i below count, or get(i) throws
     * IndexOutOfBoundsException. A count of 0 gives four empty sets.
     */
    private void setBarData(int count) {
        ArrayList<BarEntry> zeroEntrys = new ArrayList<>();
        ArrayList<BarEntry> oneEntrys = new ArrayList<>();
        ArrayList<BarEntry> twoEntrys = new ArrayList<>();
        ArrayList<BarEntry> fourEntrys = new ArrayList<>();

        // Example: street 1 with counts "3", "1", "5" and "0" yields the entries (1, 3), (1, 1),
        // (1, 5) and (1, 0), one in each set.
        for (int i = 0; i < count; ++i) {
            float valueZero = Float.parseFloat(typeZeroCounts.get(i));
            zeroEntrys.add(new BarEntry(i, valueZero));

            float valueOne = Float.parseFloat(typeOneCounts.get(i));
            oneEntrys.add(new BarEntry(i, valueOne));

            float valueTwo = Float.parseFloat(typeTwoCounts.get(i));
            twoEntrys.add(new BarEntry(i, valueTwo));

            float valueFour = Float.parseFloat(typeFourCounts.get(i));
            fourEntrys.add(new BarEntry(i, valueFour));
        }

        BarDataSet zeroDataSet = new BarDataSet(zeroEntrys, "A类食品安全管理员");
        zeroDataSet.setColor(getResources().getColor(R.color.color5D7092));
        zeroDataSet.setValueTextColor(getResources().getColor(R.color.color5D7092));
        // A highlighted bar in any of the four sets is drawn in white.
        zeroDataSet.setHighLightColor(getResources().getColor(R.color.white));
        zeroDataSet.setDrawValues(false);

        BarDataSet oneDataSet = new BarDataSet(oneEntrys, "B类负责人/业主/店长");
        oneDataSet.setColor(getResources().getColor(R.color.color269A99));
        oneDataSet.setValueTextColor(getResources().getColor(R.color.color269A99));
        oneDataSet.setHighLightColor(getResources().getColor(R.color.white));
        oneDataSet.setDrawValues(false);

        BarDataSet twoDataSet = new BarDataSet(twoEntrys, "C类关键岗位操作人员");
        twoDataSet.setColor(getResources().getColor(R.color.color5B8FF9));
        twoDataSet.setValueTextColor(getResources().getColor(R.color.color5B8FF9));
        twoDataSet.setHighLightColor(getResources().getColor(R.color.white));
        twoDataSet.setDrawValues(false);

        BarDataSet fourDataSet = new BarDataSet(fourEntrys, "D类网络");
        fourDataSet.setColor(getResources().getColor(R.color.color44D7B6));
        fourDataSet.setValueTextColor(getResources().getColor(R.color.color44D7B6));
        fourDataSet.setHighLightColor(getResources().getColor(R.color.white));
        fourDataSet.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(zeroDataSet);
        dataSets.add(oneDataSet);
        dataSets.add(twoDataSet);
        dataSets.add(fourDataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        // A bar width of 0.8 x units leaves a 0.2 gap between neighbouring street positions.
        barData.setBarWidth(0.8f);
        hbcExpense.setData(barData);
    }

    @OnClick(R2.id.iv_bar_graph)
    public void onIvBarGraphClicked() {
        hbcExpense.setVisibility(View.VISIBLE);
        lcCoverage.setVisibility(View.GONE);
        // Both icons are cleared first, so exactly one of the two ends up selected.
        resetIconSelection();
        ivBarGraph.setSelected(true);

        llPermissions.setVisibility(View.VISIBLE);
        llActivation.setVisibility(View.VISIBLE);
        llCoverage.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_some_figure)
    public void onIvSomeFigureClicked() {
        hbcExpense.setVisibility(View.GONE);
        lcCoverage.setVisibility(View.VISIBLE);
        resetIconSelection();
        ivSomeFigure.setSelected(true);

        llPermissions.setVisibility(View.GONE);
        llActivation.setVisibility(View.GONE);
        llCoverage.setVisibility(View.VISIBLE);

        setupLineChart();
    }

    private void resetIconSelection() {
        ivBarGraph.setSelected(false);
        ivSomeFigure.setSelected(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
