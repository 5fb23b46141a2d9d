/*
 * Gson model of a card-list reply: status, message, a list of Datum entries and the blocked flag.
 */
package com.landerex.api.responseModel.connection_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * blocked is true when the requesting account has been blocked by the admin; the list is then empty.
 */
public class ConnectionResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data is null when the key is missing, so check for null as well as for an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    /**
     * blocked is a primitive boolean, so a reply without the key reads as false.
     */
    @SerializedName("blocked")
    @Expose
    private boolean blocked;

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

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Gson reads the field, not this getter, so naming it getBlocked instead of isBlocked does not
     * affect parsing.
     */
    public boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

}
