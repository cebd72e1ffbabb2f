// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/** A chart with x and y axes. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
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

    /**
     * The grid, zoom, scale, drag and border setters do nothing here, unlike MPAndroidChart, where
     * they change what is drawn and which gestures act.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    /** The highest y of the data, at least 1. */
    protected float maxY() {
        float max = 1f;
        for (Object set : data.getDataSets()) {
            com.github.mikephil.charting.interfaces.datasets.IDataSet<?> s = (com.github.mikephil.charting.interfaces.datasets.IDataSet<?>) set;
            for (int i = 0; i < s.getEntryCount(); i++) {
                max = Math.max(max, ((com.github.mikephil.charting.data.Entry) s.getEntryForIndex(i)).getY());
            }
        }
        return max;
    }
}
