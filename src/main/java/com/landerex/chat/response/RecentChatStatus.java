package com.landerex.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Why a chat is disabled: status 0 chat allowed, 1 blocked by the admin, 2 blocked by a user,
 * 3 profile deleted, 4 profile inactive, 5 unliked. user_id is the user the status is about
 * (the blocked, deleted, inactive or unliking user); FragmentChat compares it with my_id.
 */
public class RecentChatStatus {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
