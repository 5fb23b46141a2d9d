/*
 * Holds the user's filter settings as Gson reads them from a response, binding each field to its
 * snake_case key. Yes-or-no options arrive as int flags, while the ages, the gender and the
 * live-in city and country are boxed Integers that can be null. Only the preferred-area getter
 * does more than store and return: it reshapes a list value before handing it out. Every field
 * carries @Expose, so a Gson instance set to require that annotation still reads and writes them
 * all.
 */
package com.landerex.api.responseModel.filter_response;

import com.landerex.api.responseModel.edit_profile.Language;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("filter_first_time_landerex")
    @Expose
    private int isFirstTimeLanderex;
    @SerializedName("filter_eligible_for_visa")
    @Expose
    private int isFilterEligibleForVisa;
    @SerializedName("filter_has_visa")
    @Expose
    private int isFilterHasVisa;
    /**
     * Declared as Object so that one field can take any JSON form; by default Gson gives a Double
     * for a number, a String for text and an ArrayList for an array.
     */
    @SerializedName("filter_preferred_area")
    @Expose
    private Object filterPreferredArea;
    @SerializedName("city_live_in")
    @Expose
    private Integer cityLiveIn;
    @SerializedName("country_live_in")
    @Expose
    private Integer countryLiveIn;
    @SerializedName("filter_preferred_country")
    @Expose
    private ArrayList<String> filterPreferredCountry;
    @SerializedName("filter_preferred_city")
    @Expose
    private ArrayList<String> filterPreferredCity;
    @SerializedName("filter_language")
    @Expose
    private ArrayList<Language> filterLanguage;
    @SerializedName("filter_start_date")
    @Expose
    private String isFilterStartDate;
    @SerializedName("filter_duration")
    @Expose
    private String isFilterDuration;

    /**
     * "month" is read as a string, while "year" below is a primitive int that stays 0 when its key
     * is absent or null.
     */
    @SerializedName("month")
    @Expose
    private String mMonth;
    @SerializedName("year")
    @Expose
    private int mYear;
    /**
     * Boxed, so a missing or null bound reads as null, not as 0 the way the int fields do.
     */
    @SerializedName("max_age")
    @Expose
    private Integer maxAge;
    @SerializedName("min_age")
    @Expose
    private Integer minAge;
    @SerializedName("filter_gender")
    @Expose
    private Integer filterGender;
    @SerializedName("filter_is_kids_under_two")
    @Expose
    private int filterIsKidsUnderTwo;
    @SerializedName("is_complete_profile")
    @Expose
    private int isCompleteProfile;

    @SerializedName("filter_special_needs")
    @Expose
    private int mSpeicalNeeds;

    public String getIsFilterDuration() {
        return isFilterDuration;
    }

    public void setIsFilterDuration(String isFilterDuration) {
        this.isFilterDuration = isFilterDuration;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public Integer getFilterGender() {
        return filterGender;
    }

    public void setFilterGender(Integer filterGender) {
        this.filterGender = filterGender;
    }

    public Integer getCountryLiveIn() {
        return countryLiveIn;
    }

    public void setCountryLiveIn(Integer countryLiveIn) {
        this.countryLiveIn = countryLiveIn;
    }

    public Integer getCityLiveIn() {
        return cityLiveIn;
    }

    public void setCityLiveIn(Integer cityLiveIn) {
        this.cityLiveIn = cityLiveIn;
    }

    public ArrayList<String> getFilterPreferredCountry() {
        return filterPreferredCountry;
    }

    public void setFilterPreferredCountry(ArrayList<String> filterPreferredCountry) {
        this.filterPreferredCountry = filterPreferredCountry;
    }


    /**
     * Returns the stored ArrayList itself, typed as List, so changes a caller makes to it land in
     * this object.
     */
    public List<Language> getFilterLanguage() {
        return filterLanguage;
    }

    public void setFilterLanguage(ArrayList<Language> filterLanguage) {
        this.filterLanguage = filterLanguage;
    }

    public int getFilterIsKidsUnderTwo() {
        return filterIsKidsUnderTwo;
    }

    public void setFilterIsKidsUnderTwo(int filterIsKidsUnderTwo) {
        this.filterIsKidsUnderTwo = filterIsKidsUnderTwo;
    }


    /**
     * Returns the raw int from "is_complete_profile", not a boolean, so callers compare it against
     * a number.
     */
    public int isCompleteProfile() {
        return isCompleteProfile;
    }

    public void setCompleteProfile(int completeProfile) {
        isCompleteProfile = completeProfile;
    }

    public ArrayList<String> getFilterPreferredCity() {
        return filterPreferredCity;
    }

    public void setFilterPreferredCity(ArrayList<String> filterPreferredCity) {
        this.filterPreferredCity = filterPreferredCity;
    }

    /**
     * Reads and writes isFilterHasVisa, the field bound to "filter_has_visa"; these are its only
     * accessors.
     */
    public int getIsVisaPreffered() {
        return isFilterHasVisa;
    }

    public void setIsVisaPreffered(int isVisaPreffered) {
        this.isFilterHasVisa = isVisaPreffered;
    }

    public int getIsFirstTimeLanderex() {
        return isFirstTimeLanderex;
    }

    public void setIsFirstTimeLanderex(int isFirstTimeLanderex) {
        this.isFirstTimeLanderex = isFirstTimeLanderex;
    }

    public int getIsFilterEligibleForVisa() {
        return isFilterEligibleForVisa;
    }

    public void setIsFilterEligibleForVisa(int isFilterEligibleForVisa) {
        this.isFilterEligibleForVisa = isFilterEligibleForVisa;
    }

    /**
     * If Gson stored a JSON array here, the field is overwritten with Integer 0 and that value is
     * returned; other values pass through unchanged. For example, "filter_preferred_area": []
     * makes the first call store and return 0, and each later call returns 0 as well, while a JSON
     * 5 comes back as the Double 5.0.
     */
    public Object getFilterPreferredArea() {
        if (filterPreferredArea instanceof ArrayList) {
            filterPreferredArea = 0;
        }
        return filterPreferredArea;
    }

    public void setFilterPreferredArea(Object filterPreferredArea) {
        this.filterPreferredArea = filterPreferredArea;
    }

    public String getIsFilterStartDate() {
        return isFilterStartDate;
    }

    public void setIsFilterStartDate(String isFilterStartDate) {
        this.isFilterStartDate = isFilterStartDate;
    }

    public String getmMonth() {
        return mMonth;
    }

    public void setmMonth(String mMonth) {
        this.mMonth = mMonth;
    }

    public int getmYear() {
        return mYear;
    }

    public void setmYear(int mYear) {
        this.mYear = mYear;
    }

    public int getmSpeicalNeeds() {
        return mSpeicalNeeds;
    }

    public void setmSpeicalNeeds(int mSpeicalNeeds) {
        this.mSpeicalNeeds = mSpeicalNeeds;
    }
}
