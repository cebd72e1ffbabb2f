/*
 * Assigns PhotoViewsDialog's photo view and save button from the source view by id and nulls both
 * on unbind; clearing target first makes a repeated unbind throw IllegalStateException.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewsDialog_ViewBinding implements Unbinder {
    private PhotoViewsDialog target;

    public PhotoViewsDialog_ViewBinding(PhotoViewsDialog target, View source) {
        this.target = target;

        // Each id must exist in the layout with the given type, or binding throws.
        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoViewsDialog temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        temp.pv = null;
        temp.tvSave = null;
    }
}
