/*
 * Two independent gates, each keeping its own timestamp of the last tap it accepted.
 */
package com.fenvonia.extra.util;

/**
 * Tells a tap that comes too soon after the last accepted one: true means ignore it.
 */
public class NoDoubleClickUtils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;
    private static long lastIntervalClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // Only an accepted tap moves the timestamp. For example, taps at 0, 600 and 1200 ms give
        // false, true, false, because 1200 − 0 reaches the 1000 ms interval.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Uses a separate timestamp, so a tap checked here does not count against isDoubleClick.
     */
    public static synchronized boolean isIntervalClick() {
        long now = System.currentTimeMillis();
        if (now - lastIntervalClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastIntervalClickTime = now;
        return false;
    }
}
