/*
 * Checks for a logged-in user by whether the stored "USERINFO" string is empty.
 */
package com.fenvonia.extra.util;

import android.text.TextUtils;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;

/**
 * The logged-in user stored by the login screen (pref "USERINFO").
 */
public class UserInfoUtil {

    public static boolean haveUserInfo() {
        // TextUtils.isEmpty treats both null and "" as no user.
        return !TextUtils.isEmpty(PreferencesUtils.getString(LCApplication.getCurrentContext(), "USERINFO"));
    }
}
