/*
 * Groups the two contracts of the registration flow. One holds the view methods the presenter
 * calls back with results. The other holds the presenter methods that the view calls to start
 * requests and that the model calls to report outcomes. The progress-dialog and server-error calls
 * that the presenter makes on the view come from BaseView; onApiError, onServerError and
 * onDestroyView on the presenter come through BasePresenter.
 */
package com.landerex.fragments.signup_fragments.registration_process;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.requests.RegistrationRequest;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.responseModel.LoginWithGooleResponse.LoginWithGoogleResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;

public class Registration {

    public interface IRegistrationView extends BaseView{
        /**
         * Receives the parsed error body of a 406 login response.
         */
        void LoginWithGoogle(LoginWithGoogleResponse response);
        void onApiError(String message);
        void onAuthenticationSuccess(AuthenticationResponse mLoginResponse);
        void onPushNotificationSuccess(Status status);
        void showSnackBar(String message);
        void onRegistrationSuccess(Status status);

    }

    public interface IRegistrationPresenter extends BasePresenter {
        void authenticate(LoginRequestEmail request);
        void onAuthenticationSuccess(AuthenticationResponse mLoginResponse);
        void LoginWithGoogle(LoginWithGoogleResponse response);
        void onPushNotificationRequest(String mToken,FirebaseTokenRequest mFirebaseTokenRequest);
        void onPushNotificationSuccess(Status status);
        /**
         * Starts registration; the auth token is sent along with the request.
         */
        void registration(String mAuthToken, RegistrationRequest request);
        void onRegistrationSuccess(Status status);
    }
}
