package com.fenvonia.extra.util;

import android.content.res.Resources;

/**
 * Screen sizes.
 */
public class SizeUtil {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
