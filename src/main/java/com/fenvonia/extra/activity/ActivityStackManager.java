/*
 * Lazily created singleton, checked twice, holding a stack of activities that RootActivity pushes
 * on creation and removes on destruction. getTopActivity returns the newest one, or null when the
 * stack is empty.
 */
package com.fenvonia.extra.activity;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理 Activity 生命周期的管理器
 */
public class ActivityStackManager {
    private static volatile ActivityStackManager instance;
    private Stack<Activity> activityStack = null;

    private ActivityStackManager() {
        activityStack = new Stack<>();
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the given activity wherever it sits, not only from the top.
        activityStack.remove(activity);
    }

    public Activity getTopActivity() {
        if (!activityStack.isEmpty()) {
            return activityStack.peek();
        } else {
            return null;
        }
    }

    public void exitApp() {
        while (activityStack.size() > 0) {
            Activity activity = activityStack.pop();
            if (activity != null)
                activity.finish();
        }
        // Ends the whole process after every stacked activity has been popped and finished.
        System.exit(0);
    }
}
