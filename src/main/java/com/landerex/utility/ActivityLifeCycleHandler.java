package com.landerex.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by the application to tell whether any of its screens is on show, so a push message
 * for the open chat can be kept quiet.
 */
public class ActivityLifeCycleHandler implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifeCycleHandler sInstance;
    private static int sVisible;

    public static ActivityLifeCycleHandler getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityLifeCycleHandler();
        }
        return sInstance;
    }

    /**
     * True while more activities have started than stopped.
     */
    public static boolean isApplicationVisible() {
        return sVisible > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sVisible++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sVisible--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
