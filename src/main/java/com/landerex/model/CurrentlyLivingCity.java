/*
 * Wraps one city string, given at construction and replaceable through setCity.
 */
package com.landerex.model;

public class CurrentlyLivingCity {
    String city;

    public CurrentlyLivingCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
