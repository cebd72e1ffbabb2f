package com.youth.banner.listener;

/**
 * Stand-in for com.youth.banner 1.4.x's OnBannerListener (not served by any registry here): a tap
 * on the image at this position.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
