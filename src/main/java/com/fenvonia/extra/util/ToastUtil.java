/*
 * Shows short and long toasts on LCApplication's current context.
 */
package com.fenvonia.extra.util;

import android.widget.Toast;

import com.fenvonia.extra.LCApplication;

/**
 * Toasts on the current context.
 */
public class ToastUtil {

    public static void showShortToast(String text) {
        // Toast.makeText needs a thread with a Looper, so callers should post from the main
        // thread.
        Toast.makeText(LCApplication.getCurrentContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(LCApplication.getCurrentContext(), text, Toast.LENGTH_LONG).show();
    }
}
