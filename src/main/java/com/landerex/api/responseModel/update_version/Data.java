package com.landerex.api.responseModel.update_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Versions are parsed as Float, so a value such as 1.10 becomes 1.1. It then compares equal to
 * 1.1, and the trailing zero is lost.
 */
public class Data {

    @SerializedName("ios_version")
    @Expose
    private Float iosVersion;
    @SerializedName("android_version")
    @Expose
    private Float androidVersion;

    public Float getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(Float iosVersion) {
        this.iosVersion = iosVersion;
    }

    public Float getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(Float androidVersion) {
        this.androidVersion = androidVersion;
    }

}
