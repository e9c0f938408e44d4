package com.commonlib.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open screens (every BaseActivity adds itself when created and leaves when
 * destroyed), so that a screen can close the current one or all of them, e.g. on logout.
 */
public class ActivityManager {
    /**
     * The stack is static and made lazily, so it stays null until the first screen registers.
     */
    private static Stack<Activity> activityStack;
    private static ActivityManager instance;

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Duplicates are not checked; each screen adds itself once, in BaseActivity.onCreate.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activityStack != null) {
            // Stack.remove drops only the first matching entry.
            activityStack.remove(activity);
        }
    }

    /**
     * Finishes the screen opened last.
     */
    public void finishActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // The screen is removed before finish, so the removal in its later onDestroy finds
            // nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        // over a copy: a screen may leave the stack while the others are being finished
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null) {
                activity.finish();
            }
        }
        // The stack is cleared here because finish is asynchronous, and the screens' onDestroy
        // calls come later.
        activityStack.clear();
    }
}
