/*
 * Bridges the edit-profile view and EditProfileModel. Requests pass from the view through this
 * presenter to the model, and results come back through its callbacks to the view. Only
 * onUploadProfile shows the progress dialog, but every result callback hides it, including results
 * of requests that did not show it. Each method does nothing once onDestroyView has cleared the
 * view.
 */
package com.landerex.fragments.edit_profile;

import com.landerex.api.requests.CitiesRequest;
import com.landerex.api.requests.EditProfileRequest;
import com.landerex.api.responseModel.CitiesResponse;
import com.landerex.response.userinfo.UserInfoResponse;

public class EditProfilePresenterImp implements IEditProfile.Presenter {
    private EditProfileModel model;
    private IEditProfile.View view;

    public EditProfilePresenterImp(IEditProfile.View mView) {
        this.view = mView;
        // The model keeps this presenter as the target for all of its asynchronous results.
        model = new EditProfileModel(this);
    }

    @Override
    public void onServerError() {
        // The dialog is hidden before the server error is shown.
        if (view != null) {
            view.hideProgressDialog();
            view.onServerError();
        }
    }

    @Override
    public void onApiError(String message) {
        if (view != null) {
            view.hideProgressDialog();
            view.onError(message);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the view makes every later callback a no-op. Clearing the model is harmless
        // because each request method checks view first, and both are cleared together.
        view = null;
        model = null;
    }

    @Override
    public void getUserInfo() {
        if (view != null) {
            // No dialog is shown for this request, although onSuccessUserIno and the error
            // callbacks still hide one.
            model.getUserDetail();
        }
    }

    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccessUserIno(userInfoResponse);
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (view != null) {
            view.hideProgressDialog();
            view.onError(errorMessage);
        }
    }

    @Override
    public void getCities(CitiesRequest request) {
        if (view != null) {
            // Also runs without showing the progress dialog.
            model.getCities(request);
        }
    }

    @Override
    public void onUploadProfile(EditProfileRequest mRequest) {
        if (view != null) {
            // The dialog is shown before the request is enqueued, so any result callback can hide
            // it.
            view.showProgressDialog();
            model.updateProfileInfo(mRequest);
        }
    }

    @Override
    public void verifyEmail(String email) {
        if (view != null) {
            // No dialog is shown here. The result arrives through onSuccessEmailVerifiedResponse
            // or an error callback.
            model.verifyEmail(email);
        }
    }

    @Override
    public void onSuccessCities(CitiesResponse response) {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccessCities(response);
        }
    }

    @Override
    public void onSuccessProfileUploaded(UserInfoResponse response) {
        if (view != null) {
            view.hideProgressDialog();
            // The response is passed through unchanged, so the view receives the same
            // UserInfoResponse that the server returned after the save.
            view.onSuccessProfileUploaded(response);
        }
    }

    @Override
    public void onSuccessEmailVerifiedResponse(String message) {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccessEmailVerifiedResponse(message);
        }
    }

}
