// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bar data sets, side by side when grouped. */
public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;
    private float groupSpace;
    private float barSpace;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Puts the sets' bars of one x side by side, groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // This stub only stores the spacing; the library also moves each bar's x so the groups
        // start at fromX.
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }
}
