/*
 * Every method opens one of two private preference files by name and reads or writes a single key.
 * The plain methods use the session file, and the Permanent and PrivacyPolicy ones use the other
 * file, so clearing one never touches the other.
 */
package com.fenvonia.librarycommon.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Two preference files: the session's (cleared on logout) and a permanent one that outlives it
 * (saved logins, privacy consent, reminder times).
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "learning_clan";
    private static final String PERMANENT_PREFERENCE_NAME = "learning_clan_permanent";

    private static SharedPreferences session(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences permanent(Context context) {
        return context.getSharedPreferences(PERMANENT_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after already sees the new value.
        session(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Absent keys come back as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return session(context).getString(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        session(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // -1 stands for an absent key, so a stored -1 cannot be told apart from no value.
        return session(context).getLong(key, -1);
    }

    public static void clearPreferencesByKey(Context context, String key) {
        session(context).edit().remove(key).apply();
    }

    public static void clearPreferences(Context context) {
        // Wipes every key of the session file only; keys in the permanent file survive.
        session(context).edit().clear().apply();
    }

    public static void putPermanentString(Context context, String key, String value) {
        permanent(context).edit().putString(key, value).apply();
    }

    public static String getPermanentString(Context context, String key) {
        // Absent keys return null; there is no overload that takes a caller's default here.
        return permanent(context).getString(key, null);
    }

    public static void putPermanentLong(Context context, String key, long value) {
        permanent(context).edit().putLong(key, value).apply();
    }

    public static long getPermanentLong(Context context, String key) {
        return permanent(context).getLong(key, -1);
    }

    public static void clearParmanentPreferencesByKey(Context context, String key) {
        permanent(context).edit().remove(key).apply();
    }

    public static void putPrivacyPolicyBoolean(Context context, String key, boolean value) {
        permanent(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getPrivacyPolicyBoolean(Context context, String key) {
        // Consent counts as not given (false) until a true has been stored under the key.
        return permanent(context).getBoolean(key, false);
    }
}
