/*
 * Defines the pairing between the OTP screen and its presenter. The presenter accepts verify and
 * resend requests and receives their success results, which it forwards to the matching view
 * callbacks; error and progress hooks come from the shared base interfaces.
 */
package com.landerex.fragments.otp;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.OtpVerifyRequest;
import com.landerex.api.responseModel.otp.OtpResendResponse;
import com.landerex.api.responseModel.otp.OtpVerifyResponse;

public interface IOtpVerifyContract {
    interface IOtpVerifyView extends BaseView{
        public void onOtpVerifySuccess(OtpVerifyResponse otpVerifyResponse);
        public void onResendOtpSuccess(OtpResendResponse resendOtpResponse);
        public void onApiError(String error);
    }

    interface IOtpVerifyPresenter extends BasePresenter{
        public void verifyOtpCall(OtpVerifyRequest otpVerifyRequest);
        public void onOtpVerifySuccess(OtpVerifyResponse otpVerifyResponse);
        public void resendOtpCall();
        public void onResendOtpSuccess(OtpResendResponse resendOtpResponse);
    }
}
