/*
 * Receives an OTP resend reply through Gson: message, otp_code and status are copied from the JSON
 * keys named in the annotations. status is a Long wrapper, so an absent key leaves it null.
 */
package com.landerex.api.responseModel.otp;

import com.google.gson.annotations.SerializedName;

public class OtpResendResponse {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("otp_code")
    private String mOtpCode;
    @SerializedName("status")
    private Long mStatus;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getOtpCode() {
        return mOtpCode;
    }

    public void setOtpCode(String otpCode) {
        mOtpCode = otpCode;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

}
