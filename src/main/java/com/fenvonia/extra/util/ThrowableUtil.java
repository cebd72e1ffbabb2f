package com.fenvonia.extra.util;

import android.view.View;

import com.fenvonia.extra.R;

import java.io.IOException;

/**
 * Tells the user why a request failed.
 */
public class ThrowableUtil {

    public static String getMessage(Throwable e) {
        if (e instanceof IOException) {
            return "网络连接失败，请稍后重试";
        }
        return "请求失败，请稍后重试";
    }

    public static void showSnackBar(Throwable e, View view) {
        SnackBarUtil.show(view, getMessage(e), R.color.colorWarning);
    }

    public static void showToast(Throwable e) {
        ToastUtil.showShortToast(getMessage(e));
    }
}
