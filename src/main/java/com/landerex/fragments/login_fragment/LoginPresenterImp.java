/*
 * Connects the login view to LoginModel: request methods delegate to the model, and the model's
 * callbacks are forwarded to the view. The model is created in the constructor with this presenter
 * as its receiver. After onDestroyView both references are null. Every method checks its reference
 * first, so later requests are dropped and late network results are discarded instead of reaching
 * a destroyed view.
 */
package com.landerex.fragments.login_fragment;

import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.requests.add_rating_review.new_request.NewAuthLoginRequest;
import com.landerex.api.responseModel.GetAllDataUserOauth.GetAllDataOfUserOauth;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.landerex.api.responseModel.googleBirthdayGender.GooglePlusApiResponse;
import com.landerex.api.responseModel.master_data.MasterDataResponse;

public class LoginPresenterImp implements Authenticate.ILoginPresenter {
    /**
     * Set by the constructor and cleared by onDestroyView; while null, all results are ignored.
     */
    private Authenticate.ILoginView mILoginView;
    private LoginModel mLoginModel;


    public LoginPresenterImp(Authenticate.ILoginView mILoginView) {
        this.mILoginView = mILoginView;
        mLoginModel = new LoginModel(this);
    }

    /**
     * Shows the message and then ends the loading state. Both error paths hide the progress
     * dialog, but of the success paths only onAuthenticationEmailSuccess does.
     */
    @Override
    public void onApiError(String message) {
        if (mILoginView != null) {
            mILoginView.onApiError(message);
            mILoginView.hideProgressDialog();
        }
    }

    @Override
    public void onServerError() {
        if (mILoginView != null) {
            mILoginView.onServerError();
            mILoginView.hideProgressDialog();
        }
    }

    @Override
    public void authenticate(NewAuthLoginRequest loginRequest) {
        if (mLoginModel != null)
            mLoginModel.authenticateUser(loginRequest);
    }

    @Override
    public void authenticateEmail(LoginRequestEmail loginRequest) {
        if (mLoginModel != null)
            mLoginModel.authenticateUserEmail(loginRequest);
    }

    @Override
    public void getMasterData() {
        if (mLoginModel != null)
            mLoginModel.getMasterData();
    }

    @Override
    public void getGenerBirthday(String token, String id) {
        if (mLoginModel != null)
            mLoginModel.getGenderAndBirthday(token, id);
    }

    @Override
    public void getGenerBirthdaySuccess(GooglePlusApiResponse successResponse) {
        if (mILoginView != null)
            mILoginView.getGenerBirthdaySuccess(successResponse);
    }

    @Override
    public void getGenerBirthdayOnly(String token) {
        if (mLoginModel != null)
            mLoginModel.getGenderAndBirthdayOnly(token);
    }

    @Override
    public void getGenerBirthdaySuccessOnly(GetAllDataOfUserOauth getBirthdayGenderOnlyResponse) {
        if (mILoginView != null)
            mILoginView.getGenerBirthdaySuccessOnly(getBirthdayGenderOnlyResponse);
    }

    /**
     * The progress dialog is left as it is here, unlike in onAuthenticationEmailSuccess.
     */
    @Override
    public void onAuthenticationSuccess(AuthenticationResponse accessTokenResponse) {
        if (mILoginView != null)
            mILoginView.onAthenticationSuccess(accessTokenResponse);
    }

    /**
     * Hides the dialog before handing the response to the view, so the view's handler runs with
     * loading already ended.
     */
    @Override
    public void onAuthenticationEmailSuccess(AuthenticationResponse accessTokenResponse) {
        if (mILoginView != null) {
            mILoginView.hideProgressDialog();
            mILoginView.onAuthenticationEmailSuccess(accessTokenResponse);
        }
    }

    @Override
    public void onMasterDataSuccess(MasterDataResponse masterDataResponse) {
        if (mILoginView != null)
            mILoginView.onMasterDataSuccess(masterDataResponse);
    }

    /**
     * Drops both references. Pending model callbacks still hold this presenter, so they find a
     * null view and do nothing.
     */
    @Override
    public void onDestroyView() {
        mILoginView = null;
        mLoginModel = null;
    }
}
