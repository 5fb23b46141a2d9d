package com.landerex.model;

/**
 * EventBus event carrying the city chosen in FragmentCountryList.
 */
public class CityModel {
    private String city;

    public CityModel(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
