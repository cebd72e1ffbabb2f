// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A line chart's data set, as a LineData takes it. */
public interface ILineDataSet {
}
