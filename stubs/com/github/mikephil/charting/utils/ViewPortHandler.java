// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.utils;

/** The chart's drawing area (handed to value formatters). */
public class ViewPortHandler {
}
