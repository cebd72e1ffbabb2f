package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for com.youth.banner 1.4.x's ImageLoader (not served by any registry here): the app
 * says how one image is put into the banner's ImageView.
 */
public abstract class ImageLoader {
    /**
     * The library's ImageLoader also offers createImageView for building each page's view. This
     * one leaves that out, as the banner makes its single ImageView itself.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
