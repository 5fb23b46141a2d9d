/*
 * Gson model that pairs the usual status and message with a token string and a profile object of
 * type Data.
 */
package com.landerex.api.responseModel.authenticate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.landerex.response.userinfo.Data;

/**
 * Reply of login and is_social_media_exist. The data object is the user profile.
 */
public class AuthenticationResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * token is null when the reply has no token key, so check it before storing or sending it.
     */
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * This Data is the one imported from com.landerex.response.userinfo, not the same-named class
     * of another response package.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
