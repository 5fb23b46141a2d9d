// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics, a crash-report service not
// rebuilt here): a kit that reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
