// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Vertical bars, one colour per data set. */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These three setters are ignored, unlike MPAndroidChart, where they turn on bar shadows,
     * values above the bars and fitting the x range to the bars.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        float max = maxY();
        int n = Math.max(1, data.getEntryCount());
        float w = getWidth() / (float) n;
        int k = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++, k++) {
                paint.setColor(set.getColors().get(0));
                float h = getHeight() * set.getEntryForIndex(i).getY() / max;
                drawBar(canvas, k * w, w * 0.8f, h);
            }
        }
    }

    protected void drawBar(Canvas canvas, float at, float thickness, float length) {
        canvas.drawRect(at, getHeight() - length, at + thickness, getHeight(), paint);
    }
}
