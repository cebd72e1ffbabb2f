/*
 * Two directory paths under the external storage root, fixed at class load and ending in a slash
 * so names can be appended.
 */
package com.fenvonia.extra.storage;

import android.os.Environment;

public final class StoragePaths {

    public static final String sourcesPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/LearningClanR/Sources/";
    public static final String reportPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/LearningClanR/Report/";
}
