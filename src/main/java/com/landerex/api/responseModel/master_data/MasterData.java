/*
 * Gson model of the master-data object: string lists of all countries, all cities, popular
 * countries, languages and durations, plus the current year, each under its snake_case key.
 */
package com.landerex.api.responseModel.master_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterData {

    /**
     * Field names differ from the keys: all_countries fills allCountries and all_city fills
     * allCity. Renaming a field is safe; changing a key string is not.
     */
    @SerializedName("all_countries")
    @Expose
    private List<String> allCountries;
    @SerializedName("all_city")
    @Expose
    private List<String> allCity;
    @SerializedName("popular_countries")
    @Expose
    private List<String> popularCountries;
    @SerializedName("languages")
    @Expose
    private List<String> languages;
    /**
     * Duration entries are kept as the strings sent; nothing here parses them into numbers.
     */
    @SerializedName("duration")
    @Expose
    private List<String> duration;
    /**
     * currentYear is boxed, so it is null when the key is missing. Unboxing it into an int then
     * throws a NullPointerException.
     */
    @SerializedName("current_year")
    @Expose
    private Integer currentYear;

    public List<String> getAllCountries() {
        return allCountries;
    }

    public void setAllCountries(List<String> allCountries) {
        this.allCountries = allCountries;
    }

    public List<String> getAllCity() {
        return allCity;
    }

    public void setAllCity(List<String> allCity) {
        this.allCity = allCity;
    }

    public List<String> getPopularCountries() {
        return popularCountries;
    }

    public void setPopularCountries(List<String> popularCountries) {
        this.popularCountries = popularCountries;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public List<String> getDuration() {
        return duration;
    }

    public void setDuration(List<String> duration) {
        this.duration = duration;
    }

    public Integer getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(Integer currentYear) {
        this.currentYear = currentYear;
    }

}
