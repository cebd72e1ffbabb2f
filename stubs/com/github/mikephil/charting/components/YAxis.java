// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right). */
public class YAxis extends AxisBase {
    private Float axisMaximum;
    private float textSize = 10f;

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setTextSize(float size) {
        // The size is stored unclamped; the library clamps it to 6..24 dp.
        textSize = size;
    }
}
