/*
 * Checks whether a named package has a running process, using the running processes that
 * ActivityManager reports.
 */
package com.fenvonia.extra.util;

import android.app.ActivityManager;
import android.content.Context;

import com.fenvonia.extra.LCApplication;

import java.util.List;

/**
 * Facts about installed apps.
 */
public class PackageUtil {

    /** Whether a process of the package with this name is running. */
    public static boolean isAppAlive(String packageName) {
        ActivityManager manager = (ActivityManager) LCApplication.getCurrentContext().getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions this list holds only the calling app's own processes, so other
        // packages are not found there.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches the process name exactly. A package's main process has that name, while
                // a process such as "name:remote" does not match.
                if (packageName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
