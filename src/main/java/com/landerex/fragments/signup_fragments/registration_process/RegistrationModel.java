/*
 * Sends the registration, email login and push-token requests through Retrofit and reports each
 * outcome to the presenter it was built with. Each method creates a service from APIHelper and
 * enqueues the call, so results arrive later in callbacks rather than as return values. Each
 * callback path ends in one presenter call. That call is a success method, onApiError with a
 * message, LoginWithGoogle for a 406 login, or onServerError when the call fails or no usable body
 * exists.
 */
package com.landerex.fragments.signup_fragments.registration_process;

import android.util.Log;

import com.landerex.api.APIHelper;
import com.landerex.api.Services;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.requests.RegistrationRequest;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.responseModel.LoginWithGooleResponse.LoginWithGoogleResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationModel {
    /**
     * Receives every result; the presenter creates this model and passes itself in.
     */
    private RegistrationPresenterImp mRegistrationPresenterImp;

    public RegistrationModel(RegistrationPresenterImp mRegistrationPresenterImp) {
        this.mRegistrationPresenterImp = mRegistrationPresenterImp;
    }

    /**
     * Success needs both a 2xx response and statusCode 1. A 2xx with any other code reports the
     * body's message. A non-2xx response reports the message APIHelper extracts from the error
     * body.
     */
    public void registration(String mAuthToken, RegistrationRequest mRegistrationRequest) {

        final Services mService = APIHelper.getInstance().createService();
        mService.registration(mAuthToken, "2.6", mRegistrationRequest).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatusCode() == 1) {
                        mRegistrationPresenterImp.onRegistrationSuccess(response.body());
                    } else {
                        mRegistrationPresenterImp.onApiError(response.body().getMessage());
                    }
                } else {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    mRegistrationPresenterImp.onApiError(error);
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // Reached when no HTTP response is obtained, for example on a network error,
                // rather than on an error status.
                mRegistrationPresenterImp.onServerError();
            }
        });
    }

    /**
     * Routes 400, 401 and 406 by status code before the body is looked at. Any other code goes to
     * the body check. Retrofit gives no body for unsuccessful responses, so a 500 ends in
     * onServerError, while a 2xx with status 1 counts as success.
     */
    public void authenticateUserEmail(LoginRequestEmail mLoginRequest) {

        final Services mService = APIHelper.getInstance().createService();
        mService.loginUser(mLoginRequest).enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {
                if (response.code() == 401 || response.code() == 400 || response.code() == 406) {
                    // The error body can be read once, so each branch reads it with its own type.
                    if (response.code() == 406){
                        Log.e("errorbody",new Gson().toJson(response.errorBody()));
                        // A 406 is read as a Google-login response and passed on through
                        // LoginWithGoogle instead of being reported as an error.
                        LoginWithGoogleResponse loginWithGoogleResponse = APIHelper.getInstance().handleLoginError(response.errorBody());

                        mRegistrationPresenterImp.LoginWithGoogle(loginWithGoogleResponse);
                    }else{
                        String error = APIHelper.getInstance().handleApiError(response.errorBody());
                        mRegistrationPresenterImp.onApiError(error);
                    }

                } else {
                    if (response.body() != null) {
                        // Login success is read from getStatus, while the Status-based calls in
                        // this class use getStatusCode.
                        if (response.body().getStatus() == 1) {
                            mRegistrationPresenterImp.onAuthenticationSuccess(response.body());
                        } else {
                            mRegistrationPresenterImp.onApiError(response.body().getMessage());
                        }
                    } else {
                        mRegistrationPresenterImp.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                mRegistrationPresenterImp.onServerError();
                Log.e("failure",""+t.getMessage());
            }
        });
    }

    /**
     * Only 401 gets a message from the error body; other unsuccessful codes carry no body and so
     * end in onServerError. A body with statusCode 1 counts as success, and any other code reports
     * its message.
     */
    public void setPushNotificationTokenOnServer(String mToken,FirebaseTokenRequest firebaseTokenRequest) {

        final Services mService = APIHelper.getInstance().createService();
        mService.setPushNotificationToken(mToken, "2.6", firebaseTokenRequest).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    mRegistrationPresenterImp.onApiError(error);
                } else {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 1) {
                            mRegistrationPresenterImp.onPushNotificationSuccess(response.body());
                        } else {
                            mRegistrationPresenterImp.onApiError(response.body().getMessage());
                        }
                    } else {
                        mRegistrationPresenterImp.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mRegistrationPresenterImp.onServerError();
            }
        });
    }

}
