// Stand-in for MPAndroidChart 3.0.x (a JitPack library, not served here): the members the app calls.
package com.github.mikephil.charting.animation;

/** Easing curves of the chart animations. */
public class Easing {
    /**
     * Only two of the library's easing options exist here.
     */
    public enum EasingOption { Linear, EaseInOutQuad }
}
