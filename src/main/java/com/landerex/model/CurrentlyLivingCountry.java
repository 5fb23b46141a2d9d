package com.landerex.model;

/**
 * EventBus event carrying the country of residence chosen in FragmentCountryList.
 */
public class CurrentlyLivingCountry {
    private String country;

    public CurrentlyLivingCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
