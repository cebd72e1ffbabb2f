/*
 * Shows two line charts of counts for one unit, logins and learning, over a date range the user
 * picks. onCreate reads the unit id from the intent and sets a default range of the last seven
 * days. It then styles and configures both charts and starts one request per chart. Each refresh
 * clears its chart and calls the stats API off the main thread. On a "00" result code it rebuilds
 * x-axis labels, entries and a tap marker on the main thread. The date pickers only change
 * startDate and endDate; the stats button re-runs both refreshes once the range order is checked.
 * Both charts' axis formatters share the dateLabels and hourLabels fields.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.StatsLearningBean;
import com.fenvonia.moduleregulation.bean.StatsLoginBean;
import com.fenvonia.moduleregulation.view.DateValueMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UnitStatsActivity extends BaseActivity {
    @BindView(R.id.tb_unit_stats)
    Toolbar tbUnitStats;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.linechart_stats_login)
    LineChart linechartStatsLogin;
    @BindView(R.id.linechart_stats_learning)
    LineChart linechartStatsLearning;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_stats)
    TextView tvStats;

    /**
     * Start of the queried range. The picker callback replaces only year, month and day, so the
     * time of day captured in onCreate stays.
     */
    private Calendar startDate;
    /**
     * End of the queried range. Like startDate, it keeps its creation time of day across picker
     * changes.
     */
    private Calendar endDate;
    private XAxis loginXAxis;
    private YAxis loginLeftAxis;
    private YAxis loginRightAxis;
    private Legend loginLegend;
    private XAxis learningXAxis;
    private YAxis learningLeftAxis;
    private YAxis learningRightAxis;
    private Legend learningLegend;
    /**
     * Twenty-five labels, for hours 0 through 24. The x axis uses them when the range yields
     * exactly one date label, indexed by entry position modulo 25.
     */
    private List<String> hourLabels;
    /**
     * Replaced on every successful response and read by both x-axis formatters each time they
     * draw. Whichever response arrives last decides the labels both charts show.
     */
    private List<String> dateLabels = new ArrayList<>();

    private RegulationApi statsApi;

    /**
     * Taken from the launching intent's "id" extra and sent unchanged as the first argument of
     * both stats requests.
     */
    private String unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitId = getIntent().getStringExtra("id");
        statsApi = HttpMethod.getInstance(this).create(RegulationApi.class);

        // Index i holds the label for hour i. The list has 25 entries, and the formatters wrap
        // positions modulo this size.
        hourLabels = new ArrayList<String>() {{
            add("0时");
            add("1时");
            add("2时");
            add("3时");
            add("4时");
            add("5时");
            add("6时");
            add("7时");
            add("8时");
            add("9时");
            add("10时");
            add("11时");
            add("12时");
            add("13时");
            add("14时");
            add("15时");
            add("16时");
            add("17时");
            add("18时");
            add("19时");
            add("20时");
            add("21时");
            add("22时");
            add("23时");
            add("24时");
        }};

        setContentView(R.layout.activity_unit_stats);
        // Binding must follow setContentView because the binder looks views up in the inflated
        // layout. Every @BindView field is null until this call.
        ButterKnife.bind(this);
        tbUnitStats.setTitle("单位统计");
        setSupportActionBar(tbUnitStats);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Default range is today plus the six days before it, seven days in all. Both calendars
        // use GMT+8, so the day fields the pickers read and write are in that zone.
        startDate = Calendar.getInstance();
        startDate.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        startDate.add(Calendar.DAY_OF_YEAR, -6);
        // The label text comes from TimeUtil.getShortTime, the same function that formats the
        // dates sent with each request.
        tvStartTime.setText(TimeUtil.getShortTime(startDate.getTimeInMillis()));

        endDate = Calendar.getInstance();
        endDate.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        tvEndTime.setText(TimeUtil.getShortTime(endDate.getTimeInMillis()));
        styleChart(linechartStatsLogin);
        styleChart(linechartStatsLearning);

        // Axis setup must come before the refreshes. Each response handler writes formatters and
        // label counts onto the axis fields assigned here.
        setupLoginChart();
        setupLearningChart();
        refreshLoginChart();
        refreshLearningChart();

        // The no-data text is set after the requests start. Responses are delivered later on the
        // main thread, so this text is already in place while the charts sit empty.
        linechartStatsLearning.setNoDataText("数据查询中...");
        linechartStatsLearning.invalidate();
        linechartStatsLogin.setNoDataText("数据查询中...");
        linechartStatsLogin.invalidate();
    }

    /**
     * Applies the look shared by both charts: no grid background, no description, white background
     * and an entry animation. Drag is off but touch stays on so the marker can appear on tap.
     */
    private void styleChart(LineChart chart) {//图标风格处理
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(true);
        chart.setDragEnabled(false);
        chart.setTouchEnabled(true);
        // Durations are in milliseconds, so the vertical rise takes 2.5 s and the horizontal sweep
        // 1.5 s.
        chart.animateY(2500);//图标改变Y轴的移动时间
        chart.animateX(1500);//图表改变X轴的移动时间
        Description description = chart.getDescription();//图表描述
        description.setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);//图表背景色
        chart.setDrawBorders(false);//禁止绘制图标边框的线
    }

    /**
     * Keeps the login chart's axes and legend in fields so the response handler can later set the
     * label count and x formatter. The x axis starts at 0 with a step of 1, so each entry index
     * gets one label.
     */
    private void setupLoginChart() {//表格数据处理
        loginXAxis = linechartStatsLogin.getXAxis();//X轴
        loginLeftAxis = linechartStatsLogin.getAxisLeft();//Y轴
        loginRightAxis = linechartStatsLogin.getAxisRight();
        loginXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴显示位置
        loginXAxis.setAxisMinimum(0);//X轴最小值
        loginXAxis.setGranularity(1);//X轴间隔粒度
        loginLeftAxis.setAxisMinimum(0);
        loginRightAxis.setAxisMinimum(0);
        loginXAxis.setDrawGridLines(false);//是否绘制和X轴有关的网格线
        loginRightAxis.setDrawGridLines(false);//是否绘制和Y轴有关的右边的网格线
        loginLeftAxis.setDrawGridLines(false);//是否绘制和Y轴有关的左边的网格线
        loginRightAxis.setEnabled(false);//是否绘制Y轴有关的右边的线
        loginLegend = linechartStatsLogin.getLegend();//图例
        loginLegend.setForm(Legend.LegendForm.LINE);//图例的形状（方块，圆点，线）
        loginLegend.setTextSize(12f);//图例中字体大小
        loginLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//设置图例在图表中的所在部位（垂直方向）
        loginLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//设置图例在图表中的所在部位（水平方向）
        loginLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//设置图例朝向
        loginLegend.setDrawInside(false);//设置图例是否绘制到内容区域内

        // Values below 1 get a blank label, so the zero line shows no number. Other values print
        // truncated to an int, so 3.7 shows as 3.
        loginLeftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 1) return "";
                return (int) value + "";
            }
        });
    }

    /**
     * Same configuration as setupLoginChart, applied to the learning chart and its own axis and
     * legend fields.
     */
    private void setupLearningChart() {//表格数据处理
        learningXAxis = linechartStatsLearning.getXAxis();//X轴
        learningLeftAxis = linechartStatsLearning.getAxisLeft();//Y轴
        learningRightAxis = linechartStatsLearning.getAxisRight();
        learningXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴显示位置
        learningXAxis.setAxisMinimum(0);//X轴最小值
        learningXAxis.setGranularity(1);//X轴间隔粒度
        learningLeftAxis.setAxisMinimum(0);
        learningRightAxis.setAxisMinimum(0);
        learningXAxis.setDrawGridLines(false);//是否绘制和X轴有关的网格线
        learningRightAxis.setDrawGridLines(false);//是否绘制和Y轴有关的右边的网格线
        learningLeftAxis.setDrawGridLines(false);//是否绘制和Y轴有关的左边的网格线
        learningRightAxis.setEnabled(false);//是否绘制Y轴有关的右边的线
        learningLegend = linechartStatsLearning.getLegend();//图例
        learningLegend.setForm(Legend.LegendForm.LINE);//图例的形状（方块，圆点，线）
        learningLegend.setTextSize(12f);//图例中字体大小
        learningLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//设置图例在图表中的所在部位（垂直方向）
        learningLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//设置图例在图表中的所在部位（水平方向）
        learningLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//设置图例朝向
        learningLegend.setDrawInside(false);//设置图例是否绘制到内容区域内

        learningLeftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 1) return "";
                return (int) value + "";
            }
        });
    }

    /**
     * Gives both charts' data sets the same accent color, a thin line, small solid dots and a
     * filled area, with straight segments between points.
     */
    private void styleDataSet(LineDataSet dataSet) {
        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        dataSet.setCircleColor(getResources().getColor(R.color.colorAccent));
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(1f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(true);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Exact zeros get no point label, so days without activity show no number. Every
                // other value prints as an int.
                if (value == 0) return "";
                return (int) value + "";
            }
        });
    }

    /**
     * Opens a picker on startDate's current day. Choosing a date only updates startDate and its
     * label; no request runs until the stats button is pressed.
     */
    @OnClick(R.id.ll_start_time)
    public void onLlStartTimeClicked() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar.MONTH, so they pass
                        // straight through.
                        startDate.set(year, month, dayOfMonth);
                        tvStartTime.setText(TimeUtil.getShortTime(startDate.getTimeInMillis()));
                    }
                }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The latest selectable day is the present moment. If setMaxDate throws, the exception is
        // dropped and the dialog still opens.
        Date curDate = Calendar.getInstance().getTime();
        try {
            datePicker.setMaxDate(curDate.getTime());
        } catch (Exception e) {

        }
        datePickerDialog.show();
    }

    /**
     * Works like the start picker, on endDate and its label, with the same cap at the present day.
     */
    @OnClick(R.id.ll_end_time)
    public void onLlEndTimeClicked() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endDate.set(year, month, dayOfMonth);
                        tvEndTime.setText(TimeUtil.getShortTime(endDate.getTimeInMillis()));
                    }
                }, endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Date curDate = Calendar.getInstance().getTime();
        try {
            datePicker.setMaxDate(curDate.getTime());
        } catch (Exception e) {

        }
        datePickerDialog.show();
    }

    @OnClick(R.id.tv_stats)
    public void onTvStatsClicked() {
        // Compares full instants, not just dates. Choosing the same day for both still passes,
        // because startDate's time of day was captured in onCreate before endDate's.
        if (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
            refreshLoginChart();
            refreshLearningChart();
        } else {
            ToastUtil.showShortToast("截止时间不能小于开始时间");
        }
    }

    /**
     * Clearing the data first makes the chart show its no-data text until a result arrives. A
     * failed or non-"00" response leaves it that way, since onError and the result check draw
     * nothing.
     */
    private void refreshLoginChart() {
        linechartStatsLogin.setData(null);
        linechartStatsLogin.invalidate();
        // The request runs on the io scheduler and is delivered on the Android main thread, so the
        // handler can change views directly.
        Subscription subscription = statsApi.statsLogin(
                unitId, TimeUtil.getShortTime(startDate.getTimeInMillis()), TimeUtil.
                        getShortTime(endDate.getTimeInMillis()))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object object) {
                        // Subscriber is raw, so onNext receives an Object. The cast relies on
                        // statsLogin emitting StatsLoginBean.
                        handleLogin((StatsLoginBean) object);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    public void handleLogin(StatsLoginBean statsLoginBean) {
                        if ("00".equals(statsLoginBean.getResultCd())) {
                                // Labels are computed from startDate and endDate as they stand
                                // when the response arrives, not when the request was sent.
                                dateLabels = TimeUtil.getDate(startDate.getTime(), endDate.getTime());
                                loginXAxis.setValueFormatter(new IAxisValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, AxisBase axis) {
                                        // "value" represents the position of the label on the axis (x or y)
                                        if (dateLabels.size() == 1) {
                                            // A single date label switches the axis to hour
                                            // labels, so entry 13 shows hourLabels[13]. The modulo
                                            // keeps any position within the list.
                                            return hourLabels.get((int) value % hourLabels.size());
                                        } else {
                                            // With seven date labels, position 8 maps to index 1.
                                            // The modulo wraps positions past the end instead of
                                            // throwing.
                                            return dateLabels.get((int) value % dateLabels.size());
                                        }
                                    }
                                });

                                List<Integer> countList = statsLoginBean.getCountList();
                                List<Entry> entryList = new ArrayList<>();

                                // max starts at 1, so the label count below is never under 1, even
                                // when every count is zero.
                                int max = 1;
                                for (int i = 0; i < countList.size(); i++) {
                                    Integer count = countList.get(i);
                                    if (count > max) {
                                        max = count;
                                    }
                                    // Each entry's x is its list index, the same position the axis
                                    // formatter turns into a label.
                                    entryList.add(new Entry(i, count));
                                }
                                // The label count is min(max, 5). Counts [0, 2, 3] give 3 labels;
                                // counts [4, 9] give 5.
                                if (max >= 5) {
                                    loginLeftAxis.setLabelCount(5);
                                } else {
                                    loginLeftAxis.setLabelCount(max);
                                }
                                LineDataSet lineDataSet = new LineDataSet(entryList, "登陆次数");
                                styleDataSet(lineDataSet);
                                LineData lineData = new LineData(lineDataSet);
                                linechartStatsLogin.setData(lineData);
                                // The marker receives the same x formatter, so a tapped point
                                // carries the label the axis draws.
                                DateValueMarkerView markerView = new DateValueMarkerView(UnitStatsActivity.this, "登陆次数", loginXAxis.getValueFormatter());
                                markerView.setChartView(linechartStatsLogin);
                                linechartStatsLogin.setMarker(markerView);
                                linechartStatsLogin.invalidate();
                        }
                    }
                });
        // Adds this request to the compositeSubscription field, which this class uses but does not
        // declare.
        compositeSubscription.add(subscription);
    }

    /**
     * Mirrors refreshLoginChart, calling statsLearning and drawing into the learning chart with
     * its own axis fields. It also overwrites the shared dateLabels.
     */
    private void refreshLearningChart() {
        linechartStatsLearning.setData(null);
        linechartStatsLearning.invalidate();
        Subscription subscription = statsApi.statsLearning(
                unitId, TimeUtil.getShortTime(startDate.getTimeInMillis()), TimeUtil.
                        getShortTime(endDate.getTimeInMillis()))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object object) {
                        // The cast relies on statsLearning emitting StatsLearningBean.
                        handleLearning((StatsLearningBean) object);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    public void handleLearning(StatsLearningBean statsLearningBean) {
                        if ("00".equals(statsLearningBean.getResultCd())) {
                                // Both handlers compute this from the same fields. If a date
                                // changes between the two responses, the later one sets the labels
                                // both charts show.
                                dateLabels = TimeUtil.getDate(startDate.getTime(), endDate.getTime());
                                learningXAxis.setValueFormatter(new IAxisValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, AxisBase axis) {
                                        // "value" represents the position of the label on the axis (x or y)
                                        if (dateLabels.size() == 1) {
                                            return hourLabels.get((int) value % hourLabels.size());
                                        } else {
                                            return dateLabels.get((int) value % dateLabels.size());
                                        }
                                    }
                                });

                                List<Integer> countList = statsLearningBean.getCountList();
                                List<Entry> entryList = new ArrayList<>();


                                int max = 1;
                                for (int i = 0; i < countList.size(); i++) {
                                    Integer count = countList.get(i);
                                    if (count > max) {
                                        max = count;
                                    }
                                    entryList.add(new Entry(i, count));
                                }
                                // Same min(max, 5) rule as the login chart, with max starting at
                                // 1.
                                if (max >= 5) {
                                    learningLeftAxis.setLabelCount(5);
                                } else {
                                    learningLeftAxis.setLabelCount(max);
                                }
                                LineDataSet lineDataSet = new LineDataSet(entryList, "学习次数");
                                styleDataSet(lineDataSet);
                                LineData lineData = new LineData(lineDataSet);
                                linechartStatsLearning.setData(lineData);

                                // The marker reuses the learning x formatter, so tapped points
                                // match the axis labels.
                                DateValueMarkerView markerView = new DateValueMarkerView(UnitStatsActivity.this,"学习次数", learningXAxis.getValueFormatter());
                                markerView.setChartView(linechartStatsLearning);
                                linechartStatsLearning.setMarker(markerView);
                                linechartStatsLearning.invalidate();
                        }
                    }
                });
        // Tracked in compositeSubscription the same way as the login request.
        compositeSubscription.add(subscription);
    }
}
