package com.youth.banner;

/**
 * Stand-in for com.youth.banner 1.4.x's BannerConfig (not served by any registry here): the one
 * indicator position the app uses.
 */
public class BannerConfig {
    public static final int CENTER = 6;
}
