package com.landerex.api.responseModel.update_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The iOS version is parsed as Float, so a value such as 1.10 becomes 1.1. The Android version is
 * kept as sent, so 1.10 stays 1.10 and compares part by part.
 */
public class Data {

    @SerializedName("ios_version")
    @Expose
    private Float iosVersion;
    @SerializedName("android_version")
    @Expose
    private String androidVersion;

    public Float getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(Float iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

}
