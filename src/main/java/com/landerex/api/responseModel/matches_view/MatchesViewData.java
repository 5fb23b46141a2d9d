/*
 * Gson model of the fields of one suggestion card. All of them are boxed numbers or strings, so a
 * missing key reads as null. Datum extends it to add is_last_seen.
 */
package com.landerex.api.responseModel.matches_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One suggestion card. images is the URL of the first profile photo, last_login is in Unix seconds.
 */
public class MatchesViewData {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * images is a single String, so only one URL can come through this key.
     */
    @SerializedName("images")
    @Expose
    private String images;
    /**
     * To get Java milliseconds, multiply by 1000L as a long; 1000 seconds gives 1000000 ms.
     * Multiplying by the int 1000 overflows for present-day values.
     */
    @SerializedName("last_login")
    @Expose
    private Integer lastLogin;
    /**
     * userType is boxed, so compare it with equals or after a null check; == on two Integer
     * objects compares references.
     */
    @SerializedName("user_type")
    @Expose
    private Integer userType;
    /**
     * dob is kept as the string sent; nothing here parses it into a date.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The key is_complete_profile fills isProfileCompleted, and its getter and setter follow the
     * field name, not the key.
     */
    @SerializedName("is_complete_profile")
    @Expose
    private Integer isProfileCompleted;
    /**
     * percentage is null when the key is missing, so unboxing it for display needs a null check
     * first.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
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

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getIsProfileCompleted() {
        return isProfileCompleted;
    }

    public void setIsProfileCompleted(Integer isProfileCompleted) {
        this.isProfileCompleted = isProfileCompleted;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

}
