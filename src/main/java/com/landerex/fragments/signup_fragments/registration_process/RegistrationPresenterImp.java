/*
 * Sits between the registration view and RegistrationModel. View requests show the progress dialog
 * and start a model call. The model's callbacks come back here to hide the dialog and forward the
 * result. onDestroyView drops both references, so results that arrive afterwards are ignored and
 * new requests do nothing.
 */
package com.landerex.fragments.signup_fragments.registration_process;

import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.requests.RegistrationRequest;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.responseModel.LoginWithGooleResponse.LoginWithGoogleResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;

public class RegistrationPresenterImp implements Registration.IRegistrationPresenter {
    private Registration.IRegistrationView mIRegistrationView;
    private RegistrationModel mRegistrationModel;

    public RegistrationPresenterImp(Registration.IRegistrationView mIRegistrationView) {
        this.mIRegistrationView = mIRegistrationView;
        // The model gets this presenter as its callback target, so the two are created together.
        this.mRegistrationModel = new RegistrationModel(this);
    }



    @Override
    public void onApiError(String message) {
        // The message is delivered before the dialog is hidden; the success callbacks hide the
        // dialog first.
        if (mIRegistrationView != null) {
            mIRegistrationView.onApiError(message);
            mIRegistrationView.hideProgressDialog();
        }
    }

    @Override
    public void onServerError() {
        if (mIRegistrationView != null) {
            mIRegistrationView.onServerError();
            mIRegistrationView.hideProgressDialog();
        }
    }

    @Override
    public void authenticate(LoginRequestEmail request) {
        // Only the model is checked; onDestroyView clears both fields together, so this check also
        // guards the view call below.
        if (mRegistrationModel != null) {
            mIRegistrationView.showProgressDialog();
            mRegistrationModel.authenticateUserEmail(request);
        }
    }

    @Override
    public void onAuthenticationSuccess(AuthenticationResponse mLoginResponse) {
        if (mIRegistrationView != null) {
            mIRegistrationView.hideProgressDialog();
            mIRegistrationView.onAuthenticationSuccess(mLoginResponse);
        }
    }

    @Override
    public void onPushNotificationRequest(String mToken,FirebaseTokenRequest mFirebaseTokenRequest) {
        // No progress dialog is shown for this request, although onPushNotificationSuccess and the
        // error paths still call hideProgressDialog.
        if (mRegistrationModel != null) {
            mRegistrationModel.setPushNotificationTokenOnServer(mToken,mFirebaseTokenRequest);
        }
    }

    @Override
    public void onPushNotificationSuccess(Status status) {
        if (mIRegistrationView != null) {
            mIRegistrationView.hideProgressDialog();
            mIRegistrationView.onPushNotificationSuccess(status);
        }
    }

    @Override
    public void LoginWithGoogle(LoginWithGoogleResponse response) {
        // A 406 login ends here rather than in onApiError.
        if (mIRegistrationView != null) {

            mIRegistrationView.hideProgressDialog();
            mIRegistrationView.LoginWithGoogle(response);
        }
    }

    @Override
    public void registration(String mAuthToken, RegistrationRequest mRegistrationRequest) {
        if (mRegistrationModel != null) {
            mIRegistrationView.showProgressDialog();
            mRegistrationModel.registration(mAuthToken,mRegistrationRequest);
        }
    }

    @Override
    public void onRegistrationSuccess(Status status) {
        if (mIRegistrationView != null) {
            mIRegistrationView.hideProgressDialog();
            mIRegistrationView.onRegistrationSuccess(status);
        }
    }

    @Override
    public void onDestroyView() {
        mIRegistrationView = null;
        mRegistrationModel = null;
    }
}
