package com.fenvonia.extra.util;

import com.fenvonia.extra.LCApplication;

/**
 * Where the app keeps its files.
 */
public class FileUtil {

    /**
     * The app's cache directory (no trailing slash).
     */
    public static String getCacheDirectory() {
        return LCApplication.getCurrentContext().getCacheDir().getAbsolutePath();
    }
}
