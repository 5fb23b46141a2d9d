package com.landerex.api.responseModel.otp;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the OTP check reply: status 1 when the code matched, 0 when it did not.
 */
public class OtpVerifyResponse {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private Long mStatus;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

}
