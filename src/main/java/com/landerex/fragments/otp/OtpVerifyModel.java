/*
 * Sends the OTP verify and resend calls through the shared Retrofit service and sorts each
 * response into a presenter callback. Both calls read the stored API token and pass it with the
 * fixed "2.6" argument. HTTP 401 is reported as an API error using the parsed error body. An empty
 * body or a network failure is reported as a server error. Any other body is split by its status
 * field.
 */
package com.landerex.fragments.otp;

import com.landerex.api.APIHelper;
import com.landerex.api.requests.OtpVerifyRequest;
import com.landerex.api.responseModel.otp.OtpResendResponse;
import com.landerex.api.responseModel.otp.OtpVerifyResponse;
import com.landerex.application.LandeRex;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtpVerifyModel{
    private final String TAG = getClass().getSimpleName();
    private IOtpVerifyContract.IOtpVerifyPresenter mPresenter;

    OtpVerifyModel(IOtpVerifyContract.IOtpVerifyPresenter presenter) {
        mPresenter = presenter;
    }

    public void verifyOtp(OtpVerifyRequest otpVerifyRequest) {
        // The token is read from stored values, with "" as the default when none is saved.
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        // enqueue runs the call asynchronously; Retrofit on Android delivers these callbacks on
        // the main thread, so the presenter can update views directly.
        APIHelper.getInstance().createService().verifyOtp(token, "2.6", otpVerifyRequest).enqueue(new Callback<OtpVerifyResponse>() {
            @Override
            public void onResponse(Call<OtpVerifyResponse> call, Response<OtpVerifyResponse> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(message);
                } else {
                    if (response.body() != null) {
                        // Status 0, meaning a wrong code, is passed on as a success result so the
                        // view can show its dialog. Any other status besides 1 becomes an API
                        // error carrying the server's message.
                        if (response.body().getStatus() == 1||response.body().getStatus() == 0) {
                            mPresenter.onOtpVerifySuccess(response.body());
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        mPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OtpVerifyResponse> call, Throwable t) {
                mPresenter.onServerError();
            }
        });
    }

    public void resendOtp(){
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        APIHelper.getInstance().createService().resendOtp(token,"2.6").enqueue(new Callback<OtpResendResponse>() {
            @Override
            public void onResponse(Call<OtpResendResponse> call, Response<OtpResendResponse> response) {
                if(response.code()==401){
                    String message =APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(message);
                }else {
                    if(response.body()!=null){
                        // Unlike verify, resend treats only status 1 as success.
                        if(response.body().getStatus()==1){
                            mPresenter.onResendOtpSuccess(response.body());
                        }else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    }else {
                        mPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OtpResendResponse> call, Throwable t) {
                mPresenter.onServerError();
            }
        });
    }
}
