/*
 * Shows one fixed failure message as a warning-coloured snackbar or as a short toast.
 */
package com.fenvonia.extra.util;

import android.view.View;

import com.fenvonia.extra.R;

/**
 * Tells the user that a request failed (the wording the app's screens use for it).
 */
public class ThrowableUtil {

    private static final String REQUEST_FAILED = "哎呀！网络出了点问题";

    /**
     * The throwable is not read, so every failure shows the same text.
     */
    public static void showSnackBar(Throwable e, View view) {
        SnackBarUtil.show(view, REQUEST_FAILED, R.color.colorWarning);
    }

    public static void showToast(Throwable e) {
        ToastUtil.showShortToast(REQUEST_FAILED);
    }
}
