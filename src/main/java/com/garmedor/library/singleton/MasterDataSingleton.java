/*
 * Keeps one shared set of string lists for the process. getInstance creates the single instance on
 * its first call, the setters store each list, and the two preferred-list getters pass their field
 * through orEmpty so callers never get null.
 */
package com.garmedor.library.singleton;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's copy of the master data, set by the app and read by FragmentLanguageLib. A list
 * never set reads as empty.
 */
public class MasterDataSingleton {
    private static MasterDataSingleton mInstance;
    private List<String> countryList;
    private List<String> citiesList;
    private List<String> languageList;
    private List<String> preferedCities;
    private List<String> preferedCountryList;

    public static MasterDataSingleton getInstance() {
        // Created on first use. Every later caller gets this same object, so all screens read and
        // write the same lists.
        if (mInstance == null) {
            mInstance = new MasterDataSingleton();
        }
        return mInstance;
    }

    /**
     * For a null field this returns a new ArrayList on each call, so items added to that result
     * are not kept. For a set field it returns the stored list itself.
     */
    private static List<String> orEmpty(List<String> list) {
        return list == null ? new ArrayList<String>() : list;
    }

    public void setCountryList(List<String> countryList) {
        // The setters store the caller's list object, not a copy. Changes the caller makes to that
        // list later show through the getters.
        this.countryList = countryList;
    }

    public void setCitiesList(List<String> citiesList) {
        this.citiesList = citiesList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public List<String> getPreferedCities() {
        return orEmpty(preferedCities);
    }

    public void setPreferedCities(List<String> preferedCities) {
        this.preferedCities = preferedCities;
    }

    public List<String> getPreferedCountryList() {
        return orEmpty(preferedCountryList);
    }

    public void setPreferedCountryList(List<String> preferedCountryList) {
        this.preferedCountryList = preferedCountryList;
    }
}
