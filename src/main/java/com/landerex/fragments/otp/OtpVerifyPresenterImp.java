/*
 * Connects the OTP view and the model. It shows the loader before each request and hides it when
 * any result comes back. The view and model references are cleared in onDestroyView, after which
 * callbacks are dropped and no new requests start.
 */
package com.landerex.fragments.otp;

import com.landerex.api.requests.OtpVerifyRequest;
import com.landerex.api.responseModel.otp.OtpResendResponse;
import com.landerex.api.responseModel.otp.OtpVerifyResponse;

class OtpVerifyPresenterImp implements IOtpVerifyContract.IOtpVerifyPresenter {
    private IOtpVerifyContract.IOtpVerifyView view;
    private OtpVerifyModel model;

    public OtpVerifyPresenterImp(IOtpVerifyContract.IOtpVerifyView view) {
        this.view = view;
        model = new OtpVerifyModel(this);
    }

    @Override
    public void onApiError(String error) {
        // On errors the message is shown first and the loader hidden afterwards. On success the
        // loader is hidden before the result is passed to the view.
        if (view != null) {
            view.onApiError(error);
            view.hideProgressDialog();
        }
    }

    @Override
    public void onServerError() {
        if (view != null) {
            view.onServerError();
            view.hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the view makes late model callbacks do nothing. Clearing the model stops
        // verifyOtpCall and resendOtpCall from sending further requests.
        view = null;
        model = null;
    }

    @Override
    public void verifyOtpCall(OtpVerifyRequest otpVerifyRequest) {
        if(model!=null) {
            view.showProgressDialog();
            model.verifyOtp(otpVerifyRequest);
        }
    }

    @Override
    public void onOtpVerifySuccess(OtpVerifyResponse otpVerifyResponse) {
        if(view!=null) {
            view.hideProgressDialog();
            view.onOtpVerifySuccess(otpVerifyResponse);
        }
    }

    @Override
    public void resendOtpCall() {
        if(model!=null){
            view.showProgressDialog();
            model.resendOtp();
        }
    }

    @Override
    public void onResendOtpSuccess(OtpResendResponse resendOtpResponse) {
        if(view!=null) {
            view.hideProgressDialog();
            view.onResendOtpSuccess(resendOtpResponse);
        }
    }
}
