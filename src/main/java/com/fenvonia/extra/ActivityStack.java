/*
 * Keeps a singleton with a static stack of activities, newest on top. pushActivity creates the
 * stack on first use and getTopActivity reads its last element. finishActivitiesExcept finishes
 * and removes the top activity again and again until it reaches one of a given class or the stack
 * is empty. Until pushActivity has run once the stack is null, so reads return null and
 * setCurrentActivity does nothing.
 */
package com.fenvonia.extra;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance = null;
    private static Stack<Activity> activities ;
    private Activity currentActivity;
    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Acts only once the stack exists: the activity is taken out of the stack, then recorded as
     * current.
     */
    public void setCurrentActivity(Activity activity) {
        if(activity!=null) {
            if (activities != null) {
                if (activities.contains(activity))
                    activities.remove(activity);
                this.currentActivity = activity;
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.finish();
        // Removing it here lets finishActivitiesExcept move on to the next activity instead of
        // finishing the same top one forever.
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
        Log.d("ActivityManager", "destoryActivity=================");

    }
    public Activity getTopActivity() {
        if (activities != null) {
            if (!activities.empty()) {
                Activity activity = activities.lastElement();
                return activity;
            }
        }
        return null;
    }

    public void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }
    public void finishActivitiesExcept(Class except) {

        while (true) {
            Activity activity = getTopActivity();
            // With except null, equals(null) is false, so every activity is finished; e.g. stack
            // [A, B, C] with A's class finishes C, then B, and stops at A.
            if (activity == null || activity.getClass().equals(except)) {
                return;
            }
            finishActivity(activity);
        }
    }
    public void finishAllActivities() {
        finishActivitiesExcept(null);
    }

}
