/*
 * Holds one recent-chat entry. Gson fills each annotated field from the JSON key named in its
 * @SerializedName. The fields fromID, isOnline, timeStamp, lastMsgTime and lastMsgText have no
 * @Expose, so a Gson instance built to require @Expose leaves them at their defaults, and only
 * their setters change them. Getters return fields as stored, except the request id, which never
 * comes back null.
 */
package com.landerex.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentChatData {

    /**
     * Not annotated for JSON, so it stays null until setFromID is called.
     */
    private String fromID;

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The boxed Integer fields userType, isLastSeen and lastLogin stay null when their key is
     * missing from the JSON, so unboxing them to int would then throw NullPointerException.
     */
    @SerializedName("user_type")
    @Expose
    private Integer userType;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("is_last_seen")
    @Expose
    private Integer isLastSeen;


    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    /**
     * Defaults to false, and only setOnline changes it.
     */
    private boolean isOnline;

    /**
     * Primitive long, so it is 0 until setTimeStamp is called.
     */
    private  long timeStamp;

    public String getFromID() {
        return fromID;
    }

    public void setFromID(String fromID) {
        this.fromID = fromID;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getLastMsgText() {
        return lastMsgText;
    }

    public void setLastMsgText(String lastMsg) {
        this.lastMsgText = lastMsg;
    }

    private String lastMsgTime;
    private String lastMsgText;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @SerializedName("last_login")
    @Expose
    private Integer lastLogin;
    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("request_id")
    @Expose
    private String requestId;


    public String getRequestId() {
        // A missing or JSON-null "request_id" comes back as a single space. For example, null
        // gives " " while "r1" gives "r1", so callers can use string methods without a null check.
        return requestId==null?" ":requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Integer lastLogin) {
        this.lastLogin = lastLogin;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }



    @SerializedName("images")
    @Expose
    private String images;


    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }



    /**
     * "chat_status" is a nested JSON object that Gson parses into a RecentChatStatus, and it stays
     * null when the key is absent.
     */
    @SerializedName("chat_status")
    @Expose
    private RecentChatStatus chatStatus;

    public RecentChatStatus getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(RecentChatStatus chatStatus) {
        this.chatStatus = chatStatus;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsLastSeen() {
        return isLastSeen;
    }

    public void setIsLastSeen(Integer isLastSeen) {
        this.isLastSeen = isLastSeen;
    }


}
