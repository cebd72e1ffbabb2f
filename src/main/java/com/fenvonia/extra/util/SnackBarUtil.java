/*
 * Shows a short snackbar on the given view, with its background set from a colour resource.
 */
package com.fenvonia.extra.util;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short snackbar on the given view, its background in the given colour.
 */
public class SnackBarUtil {

    public static void show(View view, String text, int colorRes) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        // colorRes must be a colour resource id, not a colour value; it is resolved through the
        // view's context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        snackbar.show();
    }
}
