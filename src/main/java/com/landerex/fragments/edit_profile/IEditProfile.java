/*
 * Contract between the edit-profile view and its presenter. The View side receives results: user
 * info, cities, the saved profile, the email verification message or an error text. The Presenter
 * side accepts the view's requests and receives the same results from the model to pass on.
 */
package com.landerex.fragments.edit_profile;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.CitiesRequest;
import com.landerex.api.requests.EditProfileRequest;
import com.landerex.api.responseModel.CitiesResponse;
import com.landerex.response.userinfo.UserInfoResponse;

public interface IEditProfile {

    interface View extends BaseView {
        void onError(String errorMessage);

        void onSuccessCities(CitiesResponse response);

        void onSuccessProfileUploaded(UserInfoResponse response);

        void onSuccessEmailVerifiedResponse(String message);

        /**
         * This carries the same response type as onSuccessProfileUploaded, but the two come from
         * different requests and arrive through separate methods.
         */
        void onSuccessUserIno(UserInfoResponse response);

    }

    interface Presenter extends BasePresenter {
        void onError(String errorMessage);

        void onSuccessCities(CitiesResponse response);

        void onSuccessProfileUploaded(UserInfoResponse response);

        void onSuccessEmailVerifiedResponse(String message);

        /**
         * Starting a save is the only request whose presenter shows the progress dialog.
         */
        void onUploadProfile(EditProfileRequest mRequest);

        void verifyEmail(String email);

        void getCities(CitiesRequest request);

        void getUserInfo();

        void onSuccessUserIno(UserInfoResponse response);
    }
}
