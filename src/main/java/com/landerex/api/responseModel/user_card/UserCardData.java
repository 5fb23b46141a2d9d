/*
 * Holds one user card as Gson fills it from JSON: each annotated field takes the value of the key
 * named in its @SerializedName, and the accessors hand it to the rest of the app. Most getters
 * return the stored value unchanged, null included. A handful substitute a fixed fallback when the
 * key was absent or null, and one of them also writes that fallback back into the field. No method
 * checks or relates values across fields.
 */
package com.landerex.api.responseModel.user_card;

import com.landerex.api.responseModel.edit_profile.Language;
import com.landerex.model.ImagePathModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCardData {
    /**
     * The explicit null initializers stand when the key is absent, so getImages and the other list
     * getters can return null and callers must check.
     */
    @SerializedName("images")
    @Expose
    private List<ImagePathModel> images = null;
    @SerializedName("chat_status")
    @Expose
    private ChatStatus chatStatus;
    @SerializedName("childcare_experience")
    @Expose
    private Integer childcareExperience;
    @SerializedName("my_childcare_experience")
    @Expose
    private String myChildcareExperience;
    @SerializedName("landerex_type")
    @Expose
    private Integer landerexType;

    /**
     * A null currency comes back as "", so callers can compare or concatenate without a null
     * check; the field itself stays null.
     */
    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    private String currency;

    @SerializedName("first_time_landerex")
    @Expose
    private Integer firstTimeLanderex;

    /**
     * These are Strings, so Gson keeps a JSON number as its literal text, for example 12.50
     * becomes "12.50" with no rounding; any arithmetic needs the caller to parse it.
     */
    @SerializedName("pocket_money")
    @Expose
    private String pocketMoney;
    @SerializedName("hourly_rate")
    @Expose
    private String hourlyRate;
    @SerializedName("hours_per_week")
    @Expose
    private String hoursPerWeek;
    @SerializedName("visa_status")
    @Expose
    private Integer visaStatus;
    @SerializedName("looking_for")
    @Expose
    private Integer lookingFor;


    @SerializedName("gender_preference")
    @Expose
    private Integer genderPreference;
    @SerializedName("special_needs")
    @Expose
    private Integer specialNeeds;
    @SerializedName("expectations")
    @Expose
    private String expectations;
    @SerializedName("filter_badge")
    @Expose
    private Integer filterBadge;
    @SerializedName("dietary_requirements")
    @Expose
    private String dietaryRequirements;
    /**
     * Gson maps this field by this exact key string, whatever the field is called.
     */
    @SerializedName("why_i_want_to_bean_au_pair")
    @Expose
    private String whyIWantToBeanLandeRex;
    @SerializedName("preferred_city")
    @Expose
    private List<String> preferredCity = null;
    @SerializedName("preferred_country")
    @Expose
    private List<String> preferredCountry = null;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Integer fields make Gson fail the whole parse if the JSON number is out of int range or is
     * not whole, for example 1.5.
     */
    @SerializedName("created_at")
    @Expose
    private Integer createdAt;
    @SerializedName("facebook_profile_id")
    @Expose
    private String facebookProfileId;
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Same int range rule as createdAt.
     */
    @SerializedName("last_login")
    @Expose
    private Integer lastLogin;
    @SerializedName("started_date")
    @Expose
    private String startedDate;
    @SerializedName("no_of_kids")
    @Expose
    private String noOfKids;
    @SerializedName("total_likes")
    @Expose
    private Integer totalLikes;
    @SerializedName("total_connection")
    @Expose
    private Integer totalConnection;
    @SerializedName("au_pair_accommodation")
    @Expose
    private String landeRexAccommodation;
    @SerializedName("home_accommodation")
    @Expose
    private String homeAccommodation;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("city_live_in")
    @Expose
    private String cityLiveIn;
    @SerializedName("country_live_in")
    @Expose
    private String countryLiveIn;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("home_address")
    @Expose
    private String homeAddress;
    @SerializedName("single_parent")
    @Expose
    private Integer singleParent;
    @SerializedName("is_pets")
    @Expose
    private Integer isPets;
    @SerializedName("is_smoker")
    @Expose
    private Integer isSmoker;
    /**
     * With Gson's default settings, elements of a List<Object> come back as plain JSON types, so
     * numbers arrive as Double; for example [151.2, -33.8] becomes two Doubles, in the same order.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Object> coordinates = null;
    /**
     * Boolean wrappers stay null when the key is absent, and unboxing them to boolean throws a
     * NullPointerException.
     */
    @SerializedName("email_notify")
    @Expose
    private Boolean emailNotify;
    @SerializedName("push_notify")
    @Expose
    private Boolean pushNotify;
    @SerializedName("is_kids_under_two")
    @Expose
    private Integer isKidsUnderTwo;
    @SerializedName("language")
    @Expose
    private List<Language> language = null;
    @SerializedName("is_driving_license")
    @Expose
    private Integer isDrivingLicense;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    @SerializedName("about_me")
    @Expose
    private String aboutMe;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("email_verify")
    @Expose
    private Boolean emailVerify;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("device_token")
    @Expose
    private String deviceToken;
    @SerializedName("user_type")
    @Expose
    private Integer userType;
    /**
     * month is a primitive, so an absent key leaves 0, while the year field beside it stays null.
     */
    @SerializedName("month")
    @Expose
    private int month;
    @SerializedName("year")
    @Expose
    private Integer year;
    /**
     * Filled from the JSON key likes.
     */
    @SerializedName("likes")
    @Expose
    private Integer lastThreeWeeksLikes;


    @SerializedName("like_status")
    @Expose
    private Integer likeStatus;

    /**
     * Returns 0 for null without storing it, so the field stays null, and Gson's default output
     * would still omit like_status.
     */
    public Integer getLikeStatus() {

        return likeStatus == null ? 0 : likeStatus;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getRequestId() {
        return requestId;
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

    /**
     * These fields sit after their accessors; Gson maps by annotation, so their placement in the
     * class has no effect.
     */
    @SerializedName("request_id")
    @Expose
    private String requestId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Unlike the other fallback getters, this one writes 0 into the field. For example, after a
     * response with no likes key, the first call stores 0, and from then on serializing the object
     * emits likes as 0 instead of leaving it out.
     */
    public Integer getLastThreeWeeksLikes() {
        if (lastThreeWeeksLikes == null)
            lastThreeWeeksLikes = 0;
        return lastThreeWeeksLikes;
    }

    public void setLastThreeWeeksLikes(Integer lastThreeWeeksLikes) {
        this.lastThreeWeeksLikes = lastThreeWeeksLikes;
    }

    /**
     * Returns the stored list itself, or null when preferred_area was absent.
     */
    public List<Integer> getPreferredArea() {
        return preferredArea;
    }

    public void setPreferredArea(List<Integer> preferredArea) {
        this.preferredArea = preferredArea;
    }

    @SerializedName("preferred_area")
    @Expose
    private List<Integer> preferredArea = null;

    @SerializedName("youtube_link")
    @Expose
    private String mYoutubeLink;

    public String getmYoutubeLink() {
        return mYoutubeLink;
    }

    public void setmYoutubeLink(String mYoutubeLink) {
        this.mYoutubeLink = mYoutubeLink;
    }

    /**
     * Falls back to 3 when null without changing the field, so calling setLanderexType(null)
     * brings the fallback back.
     */
    public Integer getLanderexType() {
        return landerexType == null ? 3 : landerexType;
    }

    public void setLanderexType(Integer landerexType) {
        this.landerexType = landerexType;
    }

    /**
     * Falls back to 2 when null; the field keeps its null.
     */
    public Integer getChildcareExperience() {
        return childcareExperience == null ? 2 : childcareExperience;
    }

    public void setChildcareExperience(Integer childcareExperience) {
        this.childcareExperience = childcareExperience;
    }

    public String getMyChildcareExperience() {
        return myChildcareExperience;
    }

    public void setMyChildcareExperience(String myChildcareExperience) {
        this.myChildcareExperience = myChildcareExperience;
    }

    /**
     * Falls back to 2 when null; the field keeps its null.
     */
    public Integer getFirstTimeLanderex() {
        return firstTimeLanderex == null ? 2 : firstTimeLanderex;
    }

    public void setFirstTimeLanderex(Integer firstTimeLanderex) {
        this.firstTimeLanderex = firstTimeLanderex;
    }

    /**
     * Falls back to 3 when null; the field keeps its null.
     */
    public Integer getVisaStatus() {
        return visaStatus == null ? 3 : visaStatus;
    }

    public void setVisaStatus(Integer visaStatus) {
        this.visaStatus = visaStatus;
    }

    /**
     * Falls back to 3 when null; the field keeps its null.
     */
    public Integer getLookingFor() {
        return lookingFor == null ? 3 : lookingFor;
    }

    public void setLookingFor(Integer lookingFor) {
        this.lookingFor = lookingFor;
    }

    public String getPocketMoney() {
        return pocketMoney;
    }

    public void setPocketMoney(String pocketMoney) {
        this.pocketMoney = pocketMoney;
    }

    public String getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(String hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public String getHoursPerWeek() {
        return hoursPerWeek;
    }

    public void setHoursPerWeek(String hoursPerWeek) {
        this.hoursPerWeek = hoursPerWeek;
    }

    /**
     * Falls back to 3 when null; the field keeps its null.
     */
    public Integer getGenderPreference() {
        return genderPreference == null ? 3 : genderPreference;
    }

    public void setGenderPreference(Integer genderPreference) {
        this.genderPreference = genderPreference;
    }

    /**
     * Falls back to 2 when null; the field keeps its null.
     */
    public Integer getSpecialNeeds() {
        return specialNeeds == null ? 2 : specialNeeds;
    }

    public void setSpecialNeeds(Integer specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public String getExpectations() {
        return expectations;
    }

    public void setExpectations(String expectations) {
        this.expectations = expectations;
    }

    /**
     * Returned as stored, so it can be null, unlike the fallback getters above.
     */
    public Integer getFilterBadge() {
        return filterBadge;
    }

    public void setFilterBadge(Integer filterBadge) {
        this.filterBadge = filterBadge;
    }

    public String getDietaryRequirements() {
        return dietaryRequirements;
    }

    public void setDietaryRequirements(String dietaryRequirements) {
        this.dietaryRequirements = dietaryRequirements;
    }

    public String getWhyIWantToBeanLandeRex() {
        return whyIWantToBeanLandeRex;
    }

    public void setWhyIWantToBeanLandeRex(String whyIWantToBeanLandeRex) {
        this.whyIWantToBeanLandeRex = whyIWantToBeanLandeRex;
    }

    /**
     * Hands out the field's own list, not a copy, so a caller that edits it changes this object.
     */
    public List<String> getPreferredCity() {
        return preferredCity;
    }

    public void setPreferredCity(List<String> preferredCity) {
        this.preferredCity = preferredCity;
    }

    public List<String> getPreferredCountry() {
        return preferredCountry;
    }

    public void setPreferredCountry(List<String> preferredCountry) {
        this.preferredCountry = preferredCountry;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public String getFacebookProfileId() {
        return facebookProfileId;
    }

    public void setFacebookProfileId(String facebookProfileId) {
        this.facebookProfileId = facebookProfileId;
    }

    /**
     * Same reference as the field, or null when images was absent.
     */
    public List<ImagePathModel> getImages() {
        return images;
    }

    public void setImages(List<ImagePathModel> images) {
        this.images = images;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public ChatStatus getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(ChatStatus chatStatus) {
        this.chatStatus = chatStatus;
    }

    public Integer getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Integer lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getStartedDate() {
        return startedDate;
    }

    public void setStartedDate(String startedDate) {
        this.startedDate = startedDate;
    }

    public String getNoOfKids() {
        return noOfKids;
    }

    public void setNoOfKids(String noOfKids) {
        this.noOfKids = noOfKids;
    }

    public Integer getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(Integer totalLikes) {
        this.totalLikes = totalLikes;
    }

    public String getLandeRexAccommodation() {
        return landeRexAccommodation;
    }

    public void setLandeRexAccommodation(String landeRexAccommodation) {
        this.landeRexAccommodation = landeRexAccommodation;
    }

    public String getHomeAccommodation() {
        return homeAccommodation;
    }

    public void setHomeAccommodation(String homeAccommodation) {
        this.homeAccommodation = homeAccommodation;
    }

    /**
     * No fallback: null when single_parent was absent, so the caller must handle that before
     * unboxing.
     */
    public Integer getSingleParent() {
        return singleParent;
    }

    public void setSingleParent(Integer singleParent) {
        this.singleParent = singleParent;
    }

    public Integer getIsPets() {
        return isPets;
    }

    public void setIsPets(Integer isPets) {
        this.isPets = isPets;
    }

    /**
     * Returned raw, so it can be null.
     */
    public Integer getIsSmoker() {
        return isSmoker;
    }

    public void setIsSmoker(Integer isSmoker) {
        this.isSmoker = isSmoker;
    }

    public List<Object> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Object> coordinates) {
        this.coordinates = coordinates;
    }

    public Boolean getEmailNotify() {
        return emailNotify;
    }

    public void setEmailNotify(Boolean emailNotify) {
        this.emailNotify = emailNotify;
    }

    public Boolean getPushNotify() {
        return pushNotify;
    }

    public void setPushNotify(Boolean pushNotify) {
        this.pushNotify = pushNotify;
    }

    /**
     * Returned raw, so it can be null.
     */
    public Integer getIsKidsUnderTwo() {
        return isKidsUnderTwo;
    }

    public void setIsKidsUnderTwo(Integer isKidsUnderTwo) {
        this.isKidsUnderTwo = isKidsUnderTwo;
    }

    public List<Language> getLanguage() {
        return language;
    }

    public void setLanguage(List<Language> language) {
        this.language = language;
    }

    /**
     * Returned raw, so it can be null.
     */
    public Integer getIsDrivingLicense() {
        return isDrivingLicense;
    }

    public void setIsDrivingLicense(Integer isDrivingLicense) {
        this.isDrivingLicense = isDrivingLicense;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityLiveIn() {
        return cityLiveIn;
    }

    public void setCityLiveIn(String cityLiveIn) {
        this.cityLiveIn = cityLiveIn;
    }

    public String getCountryLiveIn() {
        return countryLiveIn;
    }

    public void setCountryLiveIn(String countryLiveIn) {
        this.countryLiveIn = countryLiveIn;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    /**
     * Returned raw, so it can be null.
     */
    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Boolean getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(Boolean emailVerify) {
        this.emailVerify = emailVerify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Returns 0 when the month key was absent, because the field is a primitive.
     */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Returned raw, so it can be null.
     */
    public Integer getTotalConnection() {
        return totalConnection;
    }

    public void setTotalConnection(Integer totalConnection) {
        this.totalConnection = totalConnection;
    }

}
