// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A line chart: keeps the data, axes, legend and marker the app hands it and draws plain lines
 * with the x-axis labels; a tap highlights the nearest entry and shows the marker over it.
 */
public class LineChart extends View {
    private static final int PAD = 40;

    /**
     * Unlike MPAndroidChart's LineChart, which extends BarLineChartBase, this one is a plain View,
     * so its axes, legend and description are its own objects and only the members declared here
     * exist.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    private Highlight highlighted;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** New data (or none) clears the highlight. */
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
    }

    public LineData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    public void setNoDataTextColor(int color) {
        paint.setColor(color);
    }

    /**
     * Scaling is ignored, unlike MPAndroidChart, where this turns pinch and double-tap zoom on or
     * off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * This flag, the border flag and the drag flag are stored but never read, so they change
     * nothing drawn or touched, unlike MPAndroidChart.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Each animate call redraws at once, unlike MPAndroidChart, which animates over
     * durationMillis.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    private int pointCount() {
        int n = 0;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) n = Math.max(n, set.getValues().size());
        }
        return n;
    }

    private float maxY() {
        float max = 1;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) max = Math.max(max, e.getY());
        }
        return max;
    }

    private float px(float x) {
        int n = Math.max(1, pointCount() - 1);
        return PAD + x * (getWidth() - 2 * PAD) / n;
    }

    private float py(float y) {
        return getHeight() - PAD - y * (getHeight() - 2 * PAD) / maxY();
    }

    /** A tap highlights the entry nearest to it (of the first data set) and refreshes the marker. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || pointCount() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LineDataSet set = data.getDataSets().get(0);
            Entry nearest = null;
            for (Entry e : set.getValues()) {
                if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) nearest = e;
            }
            if (nearest != null) {
                highlighted = new Highlight(nearest.getX(), nearest.getY(), 0);
                if (marker != null) marker.refreshContent(nearest, highlighted);
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(24);
        if (data == null || pointCount() == 0) {
            paint.setColor(Color.GRAY);
            canvas.drawText(noDataText, PAD, getHeight() / 2f, paint);
            return;
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(PAD, getHeight() - PAD, getWidth() - PAD, getHeight() - PAD, paint);
        if (axisLeft.isEnabled()) canvas.drawLine(PAD, PAD, PAD, getHeight() - PAD, paint);
        for (int i = 0; i < pointCount(); i++) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i, xAxis), px(i), getHeight() - 8, paint);
        }
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * 2);
            Entry prev = null;
            for (Entry e : set.getValues()) {
                if (prev != null) canvas.drawLine(px(prev.getX()), py(prev.getY()), px(e.getX()), py(e.getY()), paint);
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * 2, paint);
                if (set.getValueFormatter() != null) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, 0, null), px(e.getX()), py(e.getY()) - 8, paint);
                }
                prev = e;
            }
        }
        if (highlighted != null && marker != null) {
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }
}
