/*
 * Converts between dp and px and reads screen facts from the system's display metrics and
 * configuration, not from the app's own resources.
 */
package com.fenvonia.extra.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen sizes.
 */
public class SizeUtil {

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel. For example, at density 2.75, 10 dp gives 27.5 + 0.5, which
        // is 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        // The reverse rounding: 28 px at density 2.75 is 10.18 + 0.5, which truncates to 10 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * A large or extra-large screen counts as a tablet.
     */
    public static boolean isTabletDevice() {
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
