/*
 * Feeds a ViewPager with page views that were built beforehand and passed in through setPageViews.
 * instantiateItem adds the stored view to the container, and destroyItem removes it again. Each
 * page's PhotoView gets a tap listener that posts a PhotoTapEvent on the shared EventBus. A
 * subscriber can use that event to close the viewer.
 */
package com.fenvonia.modulemessage.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.event.PhotoTapEvent;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {
    private List<View> pageViews;
    private Context context;

    public PhotoPagerAdapter(Context context) {
        this.context = context;
    }

    public void setPageViews(List<View> pageViews) {
        this.pageViews = pageViews;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can query the adapter before setPageViews
        // runs.
        return pageViews == null ? 0 : pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = pageViews.get(position);
        container.addView(view);
        // Every page view must contain a PhotoView with id pv, because the cast and listener setup
        // rely on it.
        PhotoView imageView = (PhotoView) view.findViewById(R.id.pv);
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                // 点击图片时通知查看页关闭
                EventBus.getInstance().post(new PhotoTapEvent());
            }

			public void onOutsidePhotoTap() {
			}
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes each notifyDataSetChanged discard and re-add every page, so a newly
        // supplied list fully replaces the old one.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so a page matches only its own
        // view.
        return arg0 == arg1;
    }
}
