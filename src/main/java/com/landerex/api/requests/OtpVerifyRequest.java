/*
 * Carries an OTP string through a getter and setter. Gson writes the mOtpCode field under the key
 * otp_code.
 */
package com.landerex.api.requests;

import com.google.gson.annotations.SerializedName;

public class OtpVerifyRequest {

    @SerializedName("otp_code")
    private String mOtpCode;

    public String getOtpCode() {
        return mOtpCode;
    }

    public void setOtpCode(String otpCode) {
        mOtpCode = otpCode;
    }
}
