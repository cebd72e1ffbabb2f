/*
 * Sets LoadingDialog's avi field from the view with id avi and clears it on unbind; target is
 * nulled first, so a second unbind throws.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not an AVLoadingIndicatorView.
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        LoadingDialog temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        temp.avi = null;
    }
}
