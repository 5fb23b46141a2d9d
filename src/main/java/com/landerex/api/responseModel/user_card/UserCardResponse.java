/*
 * Gson model of the user card reply: a status code, a message and a single UserCardData object
 * under data. Gson fills each field through its SerializedName key, and a missing key leaves the
 * field null, including status, which is an Integer.
 */
package com.landerex.api.responseModel.user_card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCardResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserCardData data;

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

    public UserCardData getData() {
        return data;
    }

    public void setData(UserCardData data) {
        this.data = data;
    }

}
