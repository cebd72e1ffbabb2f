/*
 * Shows each URL as a zoomable PhotoView page loaded by Glide. Whenever a picture is tapped, it
 * posts a PhotoTapEvent on the shared EventBus, so listeners elsewhere can react without holding
 * this adapter.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulehomework.answer.PhotoTapEvent;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片缩放的Adapter
 */

public class PhotoPagerAdapter extends PagerAdapter {
    Context context;
    List<String> urls;//显示图片的地址url集合

    public PhotoPagerAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, so instantiateItem never reaches urls.get with a
        // null list.
        if(urls!=null&&urls.size()!=0) {
            return urls.size();
        }else
            return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        String url = urls.get(position);
        // The page is built in code rather than inflated. The returned view itself is the page
        // key, matching the identity test in isViewFromObject.
        PhotoView imageView = new PhotoView(context);
        Glide.with(context)
                .load(url)
                .into(imageView);
        //给item设置触摸事件
        container.addView(imageView);

        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                //发送触碰消息
                EventBus.getInstance().post(new PhotoTapEvent());
            }

            // Taps outside the picture are ignored; only taps on the photo post the event.
            public void onOutsidePhotoTap() {

            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
