/*
 * Runs the edit-profile screen's network requests: saving profile changes, verifying an email,
 * looking up cities and loading the user's info. Each request is enqueued through Retrofit with
 * the stored api_token. The callbacks sort each response the same way. A 401 is decoded from the
 * error body, a body with status 1 is success, and any other status sends the body's message as an
 * error. A missing body or a transport failure becomes a server error. Results go only to the
 * presenter given at construction.
 */
package com.landerex.fragments.edit_profile;

import android.util.Log;

import com.landerex.api.APIHelper;
import com.landerex.api.Services;
import com.landerex.api.requests.CitiesRequest;
import com.landerex.api.requests.EditProfileRequest;
import com.landerex.api.requests.VerifyEmail;
import com.landerex.api.responseModel.CitiesResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.application.LandeRex;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileModel {
    private IEditProfile.Presenter mPrresenter;

    EditProfileModel(IEditProfile.Presenter mPresenter) {
        this.mPrresenter = mPresenter;
    }

    /**
     * Called from the presenter's onUploadProfile, which has already shown the progress dialog
     * that these callbacks end up hiding.
     */
    public void updateProfileInfo(EditProfileRequest mRequest) {

        String api_token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        Call<UserInfoResponse> callEditProfile = APIHelper.getInstance().createService()
                .editProfileInfo(api_token, "2.6", mRequest);
        callEditProfile.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                if (response.code() == 401) {
                    String errorLogin = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPrresenter.onApiError(errorLogin);
                } else if (response.body() != null) {
                    // Integer.valueOf(1).equals(...) compares without unboxing, so a null status
                    // goes to the error branch instead of throwing.
                    if (Integer.valueOf(1).equals(response.body().getStatus())) {
                        mPrresenter.onSuccessProfileUploaded(response.body());
                    } else {
                        // This branch calls onError rather than onApiError. In the presenter, both
                        // hide the dialog and pass the message to view.onError.
                        mPrresenter.onError(response.body().getMessage());
                        Log.e("api error", response.body().getMessage() + " ");
                    }
                } else {
                    mPrresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                // The failure is logged and reported as a generic server error, so the throwable's
                // message never reaches the view.
                Log.e("api error", t.getMessage() + " ");
                mPrresenter.onServerError();
            }
        });

    }


    /**
     * Sends the address wrapped in a VerifyEmail request. On success the server's message is
     * forwarded, not just a flag.
     */
    public void verifyEmail(String email) {

        String api_token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        final Services apiService = APIHelper.getInstance().createService();

        Call<Status> callVerifyEmail = apiService.verifyEmail(api_token, "2.6", new VerifyEmail(email));

        callVerifyEmail.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String errorLogin = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPrresenter.onApiError(errorLogin);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() == 1) {
                        // The message is passed on success as well, so the view can show the
                        // server's wording.
                        mPrresenter.onSuccessEmailVerifiedResponse(response.body().getMessage());
                    } else {
                        // For example, a 200 response whose body has a status code other than 1
                        // shows that body's message as an error.
                        mPrresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    mPrresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // Transport failures drop the throwable and report only a server error.
                mPrresenter.onServerError();
            }

        });
    }

    /**
     * The CitiesResponse is handed to the presenter whole when its status is 1.
     */
    public void getCities(CitiesRequest citiesRequest) {

        String api_token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        Call<CitiesResponse> citiesCall = APIHelper.getInstance().createService().getCities(api_token, "2.6", citiesRequest);
        citiesCall.enqueue(new Callback<CitiesResponse>() {
            @Override
            public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                if (response.code() == 401) {
                    String errorLogin = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPrresenter.onApiError(errorLogin);
                } else if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        mPrresenter.onSuccessCities(response.body());
                    } else {
                        mPrresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    mPrresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<CitiesResponse> call, Throwable t) {
                mPrresenter.onServerError();
            }

        });
    }

    /**
     * Package-private. It is reached through the presenter's getUserInfo and loads the current
     * user's info without a request body.
     */
    void getUserDetail() {
        String api_token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        Call<UserInfoResponse> responseCall = APIHelper.getInstance().createService().getUserInfo(api_token, "2.6");

        responseCall.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                if (response.code() == 401) {
                    String errorLogin = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPrresenter.onApiError(errorLogin);
                } else if (response.body() != null) {
                    // Status is checked for null first, so the == 1 comparison never unboxes null.
                    // A null status is reported as an API error using the body's message.
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus() == 1) {
                            mPrresenter.onSuccessUserIno(response.body());
                        } else {
                            mPrresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        mPrresenter.onApiError(response.body().getMessage());
                    }

                } else {
                    // A non-401 response without a body, such as another error code, is reported
                    // as a server error.
                    mPrresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                mPrresenter.onServerError();
            }
        });
    }

}
