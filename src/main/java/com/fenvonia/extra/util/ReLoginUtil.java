package com.fenvonia.extra.util;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The server answered "91" (no session): the saved login is dropped and the login screen opens
 * on a new task.
 */
public class ReLoginUtil {

    public static void reLogin() {
        PreferencesUtils.clearPreferences(LCApplication.getCurrentContext());
        JPushInterface.cleanTags(LCApplication.getCurrentContext(), 1);
        JPushInterface.deleteAlias(LCApplication.getCurrentContext(), 1);
        // green channel: no interceptor service on a host where ARouter finds no generated routes
        ARouter.getInstance().build("/login/LoginActivity").greenChannel()
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
