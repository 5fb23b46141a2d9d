/*
 * Holds a single url string, read by Gson from the url key of one entry.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotosItem {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
