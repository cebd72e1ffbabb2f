package com.fenvonia.extra.util;

import com.fenvonia.extra.LCApplication;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public class FileUtil {

    /**
     * The app's cache directory (as text: its absolute path, no trailing slash).
     */
    public static File getCacheDirectory() {
        return LCApplication.getCurrentContext().getCacheDir().getAbsoluteFile();
    }
}
