// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** Slices of a circle, with a hole and a centre text. */
public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private int centerTextColor = 0xff000000;
    private float centerTextSize = 12f;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = 0xffffffff;
    private float holeRadius = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * These setters keep nothing in this stub; the library stores each one, and with percent
     * values on it shows the slices as shares of the total.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationAngle(float angle) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        // The pie is drawn at the view's top-left corner; the library centres it in the content
        // area.
        float size = Math.min(getWidth(), getHeight());
        RectF box = new RectF(0, 0, size, size);
        float start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0 ? 0 : 360f * set.getEntryForIndex(i).getValue() / total;
            paint.setColor(set.getColors().get(i % set.getColors().size()));
            canvas.drawArc(box, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(size / 2, size / 2, size / 2 * holeRadius / 100f, paint);
        }
        if (drawCenterText) {
            paint.setColor(centerTextColor);
            // This stub uses a fixed factor of 3, where the library converts the size from dp by
            // screen density.
            paint.setTextSize(centerTextSize * 3);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), size / 2, size / 2, paint);
            paint.setTextAlign(android.graphics.Paint.Align.LEFT);
        }
    }
}
