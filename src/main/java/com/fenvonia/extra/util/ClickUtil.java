/*
 * Keeps one shared timestamp that every call updates, even when the tap is rejected, so taps that
 * keep arriving less than a second apart are all refused.
 */
package com.fenvonia.extra.util;

/**
 * Lets a tap through only when the last one was at least a second ago: true means act on it.
 */
public class ClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean accepted = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return accepted;
    }
}
