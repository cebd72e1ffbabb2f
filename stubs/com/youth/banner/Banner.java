package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the banner view of com.youth.banner 1.4.x (not served by any registry here). It
 * keeps the images, loader, listener and settings the app hands it and shows the current image in
 * one ImageView through the app's ImageLoader; with auto-play the next image follows after the
 * delay. A tap reports the current position to the listener. It draws no indicator and does not
 * swipe.
 */
public class Banner extends FrameLayout {

    private final ImageView imageView;
    private ImageLoader imageLoader;
    private List<?> imageUrls = new ArrayList<>();
    private OnBannerListener listener;
    /**
     * This and indicatorGravity are only stored. The library hands the transformer to its
     * ViewPager and places its indicator by the gravity.
     */
    private Class<? extends ViewPager.PageTransformer> transformer;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private int indicatorGravity = BannerConfig.CENTER;
    private int currentItem;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            currentItem = (currentItem + 1) % imageUrls.size();
            show();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !imageUrls.isEmpty()) {
                    listener.OnBannerClick(currentItem);
                }
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        this.transformer = transformer;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        currentItem = 0;
        show();
        return this;
    }

    private void show() {
        removeCallbacks(next);
        if (imageUrls.isEmpty()) {
            return;
        }
        imageLoader.displayImage(getContext(), imageUrls.get(currentItem), imageView);
        if (isAutoPlay && imageUrls.size() > 1) {
            postDelayed(next, delayTime);
        }
    }
}
