/*
 * Keeps five string lists in one process-wide instance so any caller can fill or read them.
 * getInstance creates the instance on its first call and returns that same one afterwards. Each
 * list getter creates an empty ArrayList the first time and then hands out that same list, so
 * callers add to it in place and every other caller sees the change. Nothing here loads or clears
 * the lists.
 */
package com.landerex.api.responseModel.master_data;

import java.util.ArrayList;

public class MasterSingleton {
    private static MasterSingleton mInstance;
    private ArrayList<String> countryList;
    private ArrayList<String> citiesList;
    private ArrayList<String> popularCountryList;
    private ArrayList<String> languageList;
    private ArrayList<String> durationList;


    public static MasterSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new MasterSingleton();
        }
        return mInstance;
    }

    public ArrayList<String> getCountryList() {
        if (countryList == null) {
            countryList = new ArrayList<>();
        }
        return countryList;
    }


    public ArrayList<String> getCitiesList() {
        if (citiesList == null) {
            citiesList = new ArrayList<>();
        }
        return citiesList;
    }


    public ArrayList<String> getPopularCountryList() {
        if (popularCountryList == null) {
            popularCountryList = new ArrayList<>();
        }
        return popularCountryList;
    }


    public ArrayList<String> getLanguageList() {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        return languageList;
    }

    public ArrayList<String> getDurationList() {
        if (durationList == null) {
            durationList = new ArrayList<>();
        }
        return durationList;
    }

}
