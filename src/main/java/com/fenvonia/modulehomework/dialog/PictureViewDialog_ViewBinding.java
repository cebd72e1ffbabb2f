/*
 * Binds PictureViewDialog's pager, page counter and save button, and routes save clicks to
 * onTvSaveClicked through a debouncing listener; unbind clears the fields and removes the click
 * listener.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class PictureViewDialog_ViewBinding implements Unbinder {
    private PictureViewDialog target;

    private View saveClickView;

    public PictureViewDialog_ViewBinding(final PictureViewDialog target, View source) {
        this.target = target;

        target.vpPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        View view;
        // tv_save is looked up once and serves both the field and the click handler, so the error
        // text names both.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveClickView = view;
        // DebouncingOnClickListener ignores clicks until the previous one has been handled, so a
        // quick double tap starts one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onTvSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PictureViewDialog temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        temp.vpPhotoView = null;
        temp.tvPage = null;
        temp.tvSave = null;

        // Removing the listener stops later clicks from reaching onTvSaveClicked on an unbound
        // dialog.
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
