/*
 * Maps the recent-chats reply: a message, a status code, a list of RecentChatData entries and a
 * server timestamp, each read by Gson from the key in its @SerializedName.
 */
package com.landerex.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentChatResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Stays null, not an empty list, when the reply has no "data" key, and getRecentChatData hands
     * back this same list object.
     */
    @SerializedName("data")
    @Expose
    private List<RecentChatData> data = null;
    /**
     * The key is spelled "curentTimestamp" and must match the JSON exactly, or the value stays
     * null.
     */
    @SerializedName("curentTimestamp")
    @Expose
    private Integer curentTimestamp;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<RecentChatData> getRecentChatData() {
        return data;
    }

    public void setRecentChatData(List<RecentChatData> data) {
        this.data = data;
    }

    public Integer getCurentTimestamp() {
        return curentTimestamp;
    }

    public void setCurentTimestamp(Integer curentTimestamp) {
        this.curentTimestamp = curentTimestamp;
    }

}
