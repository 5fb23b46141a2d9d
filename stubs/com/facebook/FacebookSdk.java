// Stand-in for com.facebook.FacebookSdk (Facebook SDK, a sign-in service not rebuilt here). Like the
// real SDK, it counts as initialised from the start of the app.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static String applicationId;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        // Already initialised at app start; nothing is left to do.
    }

    public static boolean isInitialized() {
        return true;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
