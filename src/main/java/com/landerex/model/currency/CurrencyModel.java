/*
 * Gson model of a reply holding a numeric status, a message, and a data object read as a
 * string-to-string map. Every field may be null when its key is missing.
 */
package com.landerex.model.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Reply of GET countries: data maps each country name to its currency code.
 */
public class CurrencyModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * With a Map declared, Gson builds a map that keeps the keys in the order they appear in the
     * JSON.
     */
    @SerializedName("data")
    @Expose
    private Map<String, String> data;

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

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

}
