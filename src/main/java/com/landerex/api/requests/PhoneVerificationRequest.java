/*
 * Holds a country code and a phone number as separate strings, set through setters because no
 * constructor takes them. Gson maps mCountryCode and mPhone to the keys country_code and phone.
 */
package com.landerex.api.requests;

import com.google.gson.annotations.SerializedName;

public class PhoneVerificationRequest {

    @SerializedName("country_code")
    private String mCountryCode;

    @SerializedName("phone")
    private String mPhone;

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }
}
