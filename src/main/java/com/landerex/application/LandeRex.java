/*
 * Sets up the app process once at startup. It registers the shared activity lifecycle handler,
 * starts Crashlytics crash reporting through Fabric, and then keeps the application context for
 * static access.
 */
package com.landerex.application;

import android.app.Application;
import android.content.Context;

import com.landerex.utility.ActivityLifeCycleHandler;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

public class LandeRex extends Application {

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Assigned in onCreate, so getContext returns null until that has run.
     */
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityLifeCycleHandler.getInstance());
        Fabric.with(this, new Crashlytics());
        mContext = getApplicationContext();
    }
}
