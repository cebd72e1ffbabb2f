package com.fenvonia.librarycommon.util;

/**
 * Time helpers.
 */
public class TimeUtil {

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }
}
