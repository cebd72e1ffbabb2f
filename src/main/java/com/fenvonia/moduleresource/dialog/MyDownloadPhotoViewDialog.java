/*
 * Shows downloaded photos full screen in a ViewPager, one image file per page, starting at a
 * chosen index. Callers set the photo paths and the start index, then call initView, which
 * inflates the layout, builds the pager adapter over photoList and jumps to position. initView
 * reads position once, so setPosition must come before it.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenvonia.moduleresource.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded photos, one a page, opened at the tapped one; tapping a photo closes it.
 */
public class MyDownloadPhotoViewDialog extends Dialog {

    /**
     * Starts empty so the pager has no pages if no list was set; setPhotoList keeps the caller's
     * list itself.
     */
    private List<String> photoList = new ArrayList<>();
    private int position;

    public MyDownloadPhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void initView() {
        setContentView(R.layout.dialog_my_download_photo_view);
        // Makes the dialog fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewPager pager = findViewById(R.id.vp_my_download_photo);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photoList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, as instantiateItem returns it,
                // so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView photo = new ImageView(getContext());
                // Glide loads the path as a local file and sets the image into the view when it is
                // ready.
                Glide.with(getContext()).load(new File(photoList.get(position))).into(photo);
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on any photo closes the whole dialog, not just the page.
                        dismiss();
                    }
                });
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the container holds only
                // the pages the pager keeps alive.
                container.removeView((View) object);
            }
        });
        // Called after setAdapter so the index is applied against the new page count.
        pager.setCurrentItem(position);
    }
}
