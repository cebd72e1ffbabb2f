package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for com.youth.banner 1.4.x's Transformer (not served by any registry here): the page
 * effect the app picks. The stand-in banner does not page, so it only keeps the choice.
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /**
     * transformPage does nothing here, whereas the library's depth transformer fades and shrinks
     * the page moving out.
     */
    static class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
