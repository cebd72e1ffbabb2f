/*
 * Reads the status bar height from the framework's resources by name.
 */
package com.fenvonia.extra.util;

import android.content.res.Resources;

/**
 * Pixel sizes of the system's own bars.
 */
public class PixelUtil {

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is missing, so the fallback covers systems without
        // this dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
