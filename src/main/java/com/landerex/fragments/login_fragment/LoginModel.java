/*
 * Sends the login screen's network requests with Retrofit and reports each outcome to the owning
 * LoginPresenterImp. Each public method builds a service from the APIHelper singleton and enqueues
 * one asynchronous call. Its callback then picks exactly one presenter method: a success method,
 * onApiError with a message, or onServerError. The presenter, fixed at construction, is the only
 * state. Callbacks call it without a null check, so whether a destroyed view is skipped is decided
 * inside the presenter.
 */
package com.landerex.fragments.login_fragment;

import android.util.Log;

import com.landerex.api.APIHelper;
import com.landerex.api.Services;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.requests.add_rating_review.new_request.NewAuthLoginRequest;
import com.landerex.api.responseModel.GetAllDataUserOauth.GetAllDataOfUserOauth;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.landerex.api.responseModel.googleBirthdayGender.GooglePlusApiResponse;
import com.landerex.api.responseModel.master_data.MasterDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel {

    /**
     * Receives every callback result; set once by the constructor and never reassigned here.
     */
    private LoginPresenterImp mLoginPresenterImp;

    public LoginModel(LoginPresenterImp loginPresenterImp) {
        this.mLoginPresenterImp = loginPresenterImp;
    }

    /**
     * Sends the social login request. A body status of 1 or 2 counts as success and goes to
     * onAuthenticationSuccess; any other status sends the server's message to onApiError.
     */
    public void authenticateUser(NewAuthLoginRequest loginRequest) {
        Services service = APIHelper.getInstance().createService();
        Call<AuthenticationResponse> call = service.authenticate(loginRequest);
        call.enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {
                Log.e("responsevode", "" + response.code());
                // For 400 and 401 the reason is read from the error body, which APIHelper turns
                // into a message. Other non-2xx codes leave body() null in Retrofit, so a 500, for
                // example, falls through to onServerError.
                if (response.code() == 401 || response.code() == 400) {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    mLoginPresenterImp.onApiError(error);
                } else if (response.body() != null) {
                    // Example: status 2 reaches onAuthenticationSuccess, while status 0 reaches
                    // onApiError with getMessage().
                    if (response.body().getStatus() == 1 || response.body().getStatus() == 2) {
                        mLoginPresenterImp.onAuthenticationSuccess(response.body());
                    } else {
                        mLoginPresenterImp.onApiError(response.body().getMessage());
                    }
                } else {
                    mLoginPresenterImp.onServerError();
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                // Called for network or conversion failures where no HTTP response was processed;
                // the presenter hides the progress dialog as part of onServerError.
                mLoginPresenterImp.onServerError();
                Log.e("failure", "" + t.getMessage());
            }
        });
    }

    /**
     * Same branching as authenticateUser, but it sends the email credentials through loginUser and
     * reports success via onAuthenticationEmailSuccess.
     */
    public void authenticateUserEmail(LoginRequestEmail loginRequest) {
        Services service = APIHelper.getInstance().createService();
        Call<AuthenticationResponse> call = service.loginUser(loginRequest);
        call.enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {
                Log.e("responsevode", "" + response.code());
                if (response.code() == 401 || response.code() == 400) {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    mLoginPresenterImp.onApiError(error);
                } else if (response.body() != null) {
                    if (response.body().getStatus() == 1 || response.body().getStatus() == 2) {
                        mLoginPresenterImp.onAuthenticationEmailSuccess(response.body());
                    } else {
                        mLoginPresenterImp.onApiError(response.body().getMessage());
                    }
                } else {
                    mLoginPresenterImp.onServerError();
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                mLoginPresenterImp.onServerError();
                Log.e("failure", "" + t.getMessage());
            }
        });
    }

    /**
     * Fetches profile data for the given id. There is no status or error-code check: any non-null
     * body is passed on as success, and a non-2xx response, whose body is null, goes to
     * onServerError rather than onApiError.
     */
    public void getGenderAndBirthday(String accessToken, String authId) {
        // The token is prefixed as is, so "abc" becomes "Bearer abc", and is passed as the first
        // argument of getBirthdayGender.
        final String BEARER_TOKEN = "Bearer" + " " + accessToken;

        Services service = APIHelper.getInstance().createService();
        Call<GooglePlusApiResponse> call = service.getBirthdayGender(BEARER_TOKEN, authId);
        call.enqueue(new Callback<GooglePlusApiResponse>() {
            @Override
            public void onResponse(Call<GooglePlusApiResponse> call, Response<GooglePlusApiResponse> response) {
                if (response.body() != null) {
                    mLoginPresenterImp.getGenerBirthdaySuccess(response.body());
                } else {
                    mLoginPresenterImp.onServerError();
                }
            }

            @Override
            public void onFailure(Call<GooglePlusApiResponse> call, Throwable t) {
                mLoginPresenterImp.onServerError();
                Log.e("failure", "" + t.getMessage());
            }
        });
    }

    /**
     * Same flow as getGenderAndBirthday without an id; a non-null body goes to
     * getGenerBirthdaySuccessOnly.
     */
    public void getGenderAndBirthdayOnly(String accessToken) {
        final String BEARER_TOKEN = "Bearer" + " " + accessToken;
        Services service = APIHelper.getInstance().createService();
        Call<GetAllDataOfUserOauth> call = service.getBirthdayGenderOnly(BEARER_TOKEN);
        call.enqueue(new Callback<GetAllDataOfUserOauth>() {
            @Override
            public void onResponse(Call<GetAllDataOfUserOauth> call, Response<GetAllDataOfUserOauth> response) {
                if (response.body() != null) {
                    mLoginPresenterImp.getGenerBirthdaySuccessOnly(response.body());
                } else {
                    mLoginPresenterImp.onServerError();
                }
            }

            @Override
            public void onFailure(Call<GetAllDataOfUserOauth> call, Throwable t) {
                mLoginPresenterImp.onServerError();
                Log.e("failure", "" + t.getMessage());
            }
        });
    }

    /**
     * Unlike the login calls, only 401 is decoded from the error body, so a 400 has a null body
     * and ends in onServerError. Only status 1 counts as success here.
     */
    public void getMasterData() {
        Services service = APIHelper.getInstance().createService();
        Call<MasterDataResponse> call = service.getMasterData();
        call.enqueue(new Callback<MasterDataResponse>() {
            @Override
            public void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response) {
                if (response.code() == 401) {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    mLoginPresenterImp.onApiError(error);
                } else if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        mLoginPresenterImp.onMasterDataSuccess(response.body());
                    } else {
                        mLoginPresenterImp.onApiError(response.body().getMessage());
                    }
                } else {
                    mLoginPresenterImp.onServerError();
                }
            }

            @Override
            public void onFailure(Call<MasterDataResponse> call, Throwable t) {
                mLoginPresenterImp.onServerError();
            }
        });
    }
}
