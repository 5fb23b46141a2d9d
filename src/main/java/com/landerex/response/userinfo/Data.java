/*
 * Gson-mapped profile record for a user: when Gson deserializes it, each annotated field takes the
 * value of the JSON key named in its @SerializedName, and getters hand those values back. Many
 * Integer getters substitute a fixed number when the key was missing or null. A few String and
 * Integer getters also write their default into the field, so the first read changes the stored
 * state. Fields declared as primitive int are 0 when the key is absent, and list fields stay null
 * unless the JSON supplies them. Setters store whatever they get, null included, so a later getter
 * falls back to its default again.
 */
package com.landerex.response.userinfo;

import com.landerex.api.responseModel.edit_profile.Language;
import com.landerex.model.UserProfileImagesModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * Paired with endDate below: both are Integer, so a missing key stays null, and getStartDate
     * and getEndDate turn that null into the same fixed value.
     */
    @SerializedName("subscription_start_date")
    @Expose
    private Integer startDate;

    /**
     * No fallback in getDuration, so a missing duration key yields null.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * Falls back to an empty string without storing it, so the currency field itself stays null
     * until setCurrency runs.
     */
    public String getCurrency() {
        return currency==null?"":currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    private String currency;
    /**
     * Filled from the free_access key; getFreeAccess reads it as 0 when the key is missing or
     * null.
     */
    @SerializedName("free_access")
    @Expose
    private Integer mIsFreeAccess;
    @SerializedName("subscription_end_date")
    @Expose
    private Integer endDate;
    @SerializedName("subscription")
    @Expose
    private Integer status;
    @SerializedName("landerex_type")
    @Expose
    private Integer landerexType;
    @SerializedName("first_time_landerex")
    @Expose
    private Integer firstTimeLanderex;
    @SerializedName("childcare_experience")
    @Expose
    private Integer childcareExperience;
    @SerializedName("my_childcare_experience")
    @Expose
    private String myChildcareExperience;

    @SerializedName("visa_status")
    @Expose
    private Integer visaStatus;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("looking_for")
    @Expose
    private Integer lookingFor;
    @SerializedName("pocket_money")
    @Expose
    private String pocketMoney;
    @SerializedName("hourly_rate")
    @Expose
    private String hourlyRate;
    @SerializedName("hours_per_week")
    @Expose
    private String hoursPerWeek;
    @SerializedName("gender_preference")
    @Expose
    private Integer genderPreference;
    @SerializedName("special_needs")
    @Expose
    private Integer specialNeeds;
    @SerializedName("expectations")
    @Expose
    private String expectations;
    /**
     * Primitive int: a missing key or a JSON null leaves 0 here, so getIsProfileCompleted cannot
     * tell an absent key from an explicit 0.
     */
    @SerializedName("is_complete_profile")
    @Expose
    private int isProfileCompleted;

    /**
     * Read from the _id key; getId returns it unmodified, or null if absent.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("facebook_profile_id")
    @Expose
    private String facebookProfileId;
    @SerializedName("no_of_kids")
    @Expose
    private String noOfKids;
    /**
     * Starts null and is replaced only by deserialization or setImages; getImages passes it
     * through, so callers must handle null before iterating.
     */
    @SerializedName("images")
    @Expose
    private List<UserProfileImagesModel> images = null;
    @SerializedName("last_login")
    @Expose
    private Integer lastLogin;
    @SerializedName("started_date")
    @Expose
    private String startedDate;
    @SerializedName("total_likes")
    @Expose
    private Integer totalLikes;

    @SerializedName("au_pair_accommodation")
    @Expose
    private String landeRexAccommodation;
    @SerializedName("home_accommodation")
    @Expose
    private String homeAccommodation;

    /**
     * Public, unlike the other fields: reading it directly can yield null, while getFilterBadge
     * first stores 0 in place of null.
     */
    @SerializedName("filter_badge")
    @Expose
    public Integer filterBadge;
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
     * Elements are untyped; with Gson's default settings, JSON numbers arrive here as Double, so
     * callers cast each element themselves.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Object> coordinates = null;
    @SerializedName("push_notify")
    @Expose
    private Boolean pushNotify;
    @SerializedName("email_notify")
    @Expose
    private Boolean emailNotify;
    @SerializedName("is_kids_under_two")
    @Expose
    private Integer isKidsUnderTwo;
    @SerializedName("language")
    @Expose
    private List<Language> language = null;
    @SerializedName("is_driving_license")
    @Expose
    private Integer isDrivingLicense;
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
    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    @SerializedName("about_me")
    @Expose
    private String aboutMe;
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
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Primitive int while year is Integer: a missing month reads as 0, a missing year as null.
     */
    @SerializedName("month")
    @Expose
    private int month;



    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("total_connection")
    @Expose
    private Integer totalConnection;
    @SerializedName("dietary_requirements")
    @Expose
    private String dietaryRequirements;
    @SerializedName("why_i_want_to_bean_au_pair")
    @Expose
    private String whyIWantToBeanLandeRex;

    /**
     * Starts null; getPreferredArea returns it as is, with no empty-list substitute.
     */
    @SerializedName("preferred_area")
    @Expose
    private List<Integer> preferredArea = null;

    /**
     * Typed as ArrayList rather than List, so Gson builds an ArrayList here; a missing key leaves
     * it null, as with preferredCountry.
     */
    @SerializedName("preferred_city")
    @Expose
    private ArrayList<String> preferredCity;

    @SerializedName("preferred_country")
    @Expose
    private ArrayList<String> preferredCountry;

    @SerializedName("created_at")
    @Expose
    private Integer createdAt;

    /**
     * Mapped from the likes key; getLastThreeWeeksLikes replaces a null here with 0 on first read.
     */
    @SerializedName("likes")
    @Expose
    private Integer lastThreeWeeksLikes;

    @SerializedName("google_id")
    @Expose
    private String googleProfileId;

    /**
     * Filled from the youtube_link key; its getter applies no fallback.
     */
    @SerializedName("youtube_link")
    @Expose
    private String mYoutubeLink;

    /**
     * Returns 0 for a null value but leaves mIsFreeAccess null, so serialization with Gson's
     * defaults still omits the free_access key.
     */
    public Integer getFreeAccess() {
        return mIsFreeAccess==null?0:mIsFreeAccess;
    }

    public void setFreeAccess(Integer mIsFreeAccess) {
        this.mIsFreeAccess = mIsFreeAccess;
    }

    public String getmYoutubeLink() {
        return mYoutubeLink;
    }

    public void setmYoutubeLink(String mYoutubeLink) {
        this.mYoutubeLink = mYoutubeLink;
    }

    /**
     * Returns 1 when subscription was absent: JSON {} gives 1, while {"subscription":0} gives 0.
     * The field itself stays null.
     */
    public Integer getStatus() {
        return status==null?1:status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Substitutes the fixed value 1544606100 for a null startDate without storing it; a value
     * present in the JSON is returned as given.
     */
    public Integer getStartDate() {
        return startDate==null?1544606100:startDate;
    }

    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    /**
     * Uses the same fixed fallback as getStartDate, so with both keys missing the start and end
     * values come out equal.
     */
    public Integer getEndDate() {
        return endDate==null?1544606100:endDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }


    /**
     * Writes 0 into the field when it is null, so the first call changes state. After it, the
     * field holds 0, and Gson would serialize likes as 0 instead of omitting it.
     */
    public Integer getLastThreeWeeksLikes() {

        if (lastThreeWeeksLikes==null)
        {
            lastThreeWeeksLikes = 0;
        }

        return lastThreeWeeksLikes;
    }

    public void setLastThreeWeeksLikes(Integer lastThreeWeeksLikes) {
        this.lastThreeWeeksLikes = lastThreeWeeksLikes;
    }

    public List<Integer> getPreferredArea() {
        return preferredArea;
    }

    public void setPreferredArea(List<Integer> preferredArea) {
        this.preferredArea = preferredArea;
    }

    /**
     * Returns 3 for a missing landerex_type; the field is not changed, so setLanderexType(null)
     * restores that fallback.
     */
    public Integer getLanderexType() {
        return landerexType==null?3:landerexType;
    }

    public void setLanderexType(Integer landerexType) {
        this.landerexType = landerexType;
    }

    /**
     * Falls back to 2 when childcare_experience is absent, the same fallback getFirstTimeLanderex
     * and getSpecialNeeds use.
     */
    public Integer getChildcareExperience() {
        return childcareExperience==null?2:childcareExperience;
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

    public Integer getFirstTimeLanderex() {
        return firstTimeLanderex==null?2:firstTimeLanderex;
    }

    public void setFirstTimeLanderex(Integer firstTimeLanderex) {
        this.firstTimeLanderex = firstTimeLanderex;
    }

    /**
     * Returns 3 in place of null, matching getLookingFor and getGenderPreference; a JSON value of
     * 1 comes back as 1.
     */
    public Integer getVisaStatus() {
        return visaStatus==null?3:visaStatus;
    }

    public void setVisaStatus(Integer visaStatus) {
        this.visaStatus = visaStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getLookingFor() {
        return lookingFor==null?3:lookingFor;
    }

    public void setLookingFor(Integer lookingFor) {
        this.lookingFor = lookingFor;
    }

    /**
     * Stores an empty string into a null field before returning it, so after the first call the
     * field stays non-null unless setPocketMoney(null) runs.
     */
    public String getPocketMoney() {
        if(pocketMoney==null)pocketMoney ="";
        return pocketMoney;
    }

    public void setPocketMoney(String pocketMoney) {
        this.pocketMoney = pocketMoney;
    }

    /**
     * Same write-back as getPocketMoney: a null hourly_rate becomes an empty string and stays one.
     */
    public String getHourlyRate() {
        if (hourlyRate==null)hourlyRate="";
        return hourlyRate;
    }

    public void setHourlyRate(String hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    /**
     * Also writes an empty string back; for example, a missing hours_per_week key leaves the field
     * "" after one read.
     */
    public String getHoursPerWeek() {
        if (hoursPerWeek==null)hoursPerWeek="";
        return hoursPerWeek;
    }

    public void setHoursPerWeek(String hoursPerWeek) {
        this.hoursPerWeek = hoursPerWeek;
    }

    public Integer getGenderPreference() {
        return genderPreference==null?3:genderPreference;
    }

    public void setGenderPreference(Integer genderPreference) {
        this.genderPreference = genderPreference;
    }

    public Integer getSpecialNeeds() {
        return specialNeeds==null?2:specialNeeds;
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

    public int getIsProfileCompleted() {
        return isProfileCompleted;
    }

    public void setIsProfileCompleted(int isProfileCompleted) {
        this.isProfileCompleted = isProfileCompleted;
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

    public String getNoOfKids() {
        return noOfKids;
    }

    public void setNoOfKids(String noOfKids) {
        this.noOfKids = noOfKids;
    }

    /**
     * Returns the stored list object, possibly null; adding to it changes this record's images
     * without calling setImages.
     */
    public List<UserProfileImagesModel> getImages() {
        return images;
    }

    public void setImages(List<UserProfileImagesModel> images) {
        this.images = images;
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

    /**
     * No fallback: returns null when total_likes is absent, so unboxing the result into an int
     * throws NullPointerException.
     */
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
     * Assigns 0 to the public field when it is null, so direct reads of filterBadge after this
     * call see 0.
     */
    public Integer getFilterBadge() {
        if (filterBadge==null)filterBadge = 0;
        return filterBadge;
    }

    public void setFilterBadge(Integer filterBadge) {
        this.filterBadge = filterBadge;
    }

    /**
     * Returns 0 for a null singleParent without storing it; getIsPets, getIsSmoker,
     * getIsKidsUnderTwo and getIsDrivingLicense follow the same rule.
     */
    public Integer getSingleParent() {
        return singleParent==null?0:singleParent;
    }

    public void setSingleParent(Integer singleParent) {
        this.singleParent = singleParent;
    }

    public Integer getIsPets() {
        return isPets==null?0:isPets;
    }

    public void setIsPets(Integer isPets) {
        this.isPets = isPets;
    }

    public Integer getIsSmoker() {
        return isSmoker==null?0:isSmoker;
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

    /**
     * These Boolean getters have no fallback, so pushNotify, emailNotify and emailVerify can come
     * back null and throw when unboxed to boolean.
     */
    public Boolean getPushNotify() {
        return pushNotify;
    }

    public void setPushNotify(Boolean pushNotify) {
        this.pushNotify = pushNotify;
    }

    public Boolean getEmailNotify() {
        return emailNotify;
    }

    public void setEmailNotify(Boolean emailNotify) {
        this.emailNotify = emailNotify;
    }

    public Integer getIsKidsUnderTwo() {
        return isKidsUnderTwo==null?0:isKidsUnderTwo;
    }

    public void setIsKidsUnderTwo(Integer isKidsUnderTwo) {
        this.isKidsUnderTwo = isKidsUnderTwo;
    }

    /**
     * Returns the Language list as stored, or null when the language key is missing.
     */
    public List<Language> getLanguage() {
        return language;
    }

    public void setLanguage(List<Language> language) {
        this.language = language;
    }

    public Integer getIsDrivingLicense() {
        return isDrivingLicense==null?0:isDrivingLicense;
    }

    public void setIsDrivingLicense(Integer isDrivingLicense) {
        this.isDrivingLicense = isDrivingLicense;
    }

    /**
     * Returns duration unchanged, null included.
     */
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
     * Like getUserType and getYear, passes a null through unchanged; compare getGender below,
     * which returns 0.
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

    /**
     * Returns 0 when gender is missing, without altering the field.
     */
    public Integer getGender() {
        return gender==null?0:gender;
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

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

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
     * No fallback; null when total_connection is absent.
     */
    public Integer getTotalConnection() {
        return totalConnection;
    }

    public void setTotalConnection(Integer totalConnection) {
        this.totalConnection = totalConnection;
    }

    public String getDietaryRequirements() {
        return dietaryRequirements;
    }

    public void setDietaryRequirements(String dietaryRequirements) {
        this.dietaryRequirements = dietaryRequirements;
    }

    /**
     * Backed by the why_i_want_to_bean_au_pair key; returns null when that key is missing.
     */
    public String getWhyIWantToBeanLandeRex() {
        return whyIWantToBeanLandeRex;
    }

    public void setWhyIWantToBeanLandeRex(String whyIWantToBeanLandeRex) {
        this.whyIWantToBeanLandeRex = whyIWantToBeanLandeRex;
    }

    /**
     * Returns the stored ArrayList itself or null, as getPreferredCountry does, so callers that
     * modify it modify this record.
     */
    public ArrayList<String> getPreferredCity() {
        return preferredCity;
    }

    public void setPreferredCity(ArrayList<String> preferredCity) {
        this.preferredCity = preferredCity;
    }

    public ArrayList<String> getPreferredCountry() {
        return preferredCountry;
    }

    public void setPreferredCountry(ArrayList<String> preferredCountry) {
        this.preferredCountry = preferredCountry;
    }

    /**
     * Filled from the google_id key; no fallback, so null when the key is absent.
     */
    public String getGoogleProfileId() {
        return googleProfileId;
    }

    public void setGoogleProfileId(String googleProfileId) {
        this.googleProfileId = googleProfileId;
    }



}
