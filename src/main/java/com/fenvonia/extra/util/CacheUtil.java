/*
 * Sums the cache directory's file sizes recursively and formats the total with a unit. It can also
 * delete everything inside that directory while keeping the directory itself.
 */
package com.fenvonia.extra.util;

import com.fenvonia.extra.LCApplication;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache directory, and emptying it.
 */
public class CacheUtil {

    /**
     * e.g. "0B", "12.5KB", "3.2MB"
     */
    public static String getCacheSize() {
        double size = sizeOf(LCApplication.getCurrentContext().getCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB. Anything larger stays
        // in GB, so 2048 GB gives "2048.0GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes are shown without decimals and larger units with one. For example, 500 bytes gives
        // "500B", and 12800 bytes is 12.5 after one division, giving "12.5KB". Locale.CHINA keeps
        // "." as the decimal mark.
        return unit == 0 ? (long) size + units[0] : String.format(Locale.CHINA, "%.1f%s", size, units[unit]);
    }

    public static void deleteCache() {
        File[] files = LCApplication.getCurrentContext().getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, and also for a directory that cannot be listed.
        // Both count as leaves sized by length().
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first, because File.delete fails on a directory that is not empty.
        // A failed delete is ignored.
        file.delete();
    }
}
