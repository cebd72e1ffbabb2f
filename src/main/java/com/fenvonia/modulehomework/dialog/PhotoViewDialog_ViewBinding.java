/*
 * Assigns PhotoViewDialog's pv from the source view by id and nulls it on unbind. Because target
 * is cleared first, unbinding twice throws IllegalStateException, and a missing or mistyped pv
 * view throws when binding.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewDialog_ViewBinding implements Unbinder {
    private PhotoViewDialog target;

    public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
        this.target = target;

        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
    }

    @Override
    public void unbind() {
        PhotoViewDialog temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        temp.pv = null;
    }
}
