// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Horizontal bars. */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawBar(Canvas canvas, float at, float thickness, float length) {
        float scaled = at * getHeight() / Math.max(1f, getWidth());
        canvas.drawRect(0, scaled, length * getWidth() / Math.max(1f, getHeight()), scaled + thickness * getHeight() / Math.max(1f, getWidth()), paint);
    }
}
