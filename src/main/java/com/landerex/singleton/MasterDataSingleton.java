package com.landerex.singleton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Master data for the list and filter screens, set by the dashboard from the stored master data
 * and by the filter screen from the cities answer. A list never set reads as empty, and the
 * current year reads as this year until the server's value is set.
 */
public class MasterDataSingleton {
    private static MasterDataSingleton mInstance;
    private List<String> countryList;
    private List<String> citiesList;
    private List<String> languageList;
    private List<String> durationList;
    private List<String> preferedCities;
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    public static MasterDataSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new MasterDataSingleton();
        }
        return mInstance;
    }

    private static List<String> orEmpty(List<String> list) {
        return list == null ? new ArrayList<String>() : list;
    }

    public List<String> getCountryList() {
        return orEmpty(countryList);
    }

    public void setCountryList(List<String> countryList) {
        this.countryList = countryList;
    }

    public List<String> getCitiesList() {
        return orEmpty(citiesList);
    }

    public void setCitiesList(List<String> citiesList) {
        this.citiesList = citiesList;
    }

    public List<String> getLanguageList() {
        return orEmpty(languageList);
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public void setDurationList(List<String> durationList) {
        this.durationList = durationList;
    }

    public List<String> getPreferedCities() {
        return orEmpty(preferedCities);
    }

    public void setPreferedCities(List<String> preferedCities) {
        this.preferedCities = preferedCities;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }
}
