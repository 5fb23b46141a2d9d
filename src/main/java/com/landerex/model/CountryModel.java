package com.landerex.model;

/**
 * EventBus event carrying the country chosen in FragmentCountryList.
 */
public class CountryModel {
    private String country;

    public CountryModel(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
