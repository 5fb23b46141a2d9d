/*
 * Declares the two contracts of the login screen: a presenter that starts network requests and
 * receives their results, and a view that gets those results from the presenter. Request methods
 * on the presenter (authenticate, authenticateEmail, getMasterData, getGenerBirthday,
 * getGenerBirthdayOnly) lead to asynchronous calls. Their outcome comes back through the
 * presenter's success and error methods, which then call the matching view method.
 */
package com.landerex.fragments.login_fragment;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.requests.add_rating_review.new_request.NewAuthLoginRequest;
import com.landerex.api.responseModel.GetAllDataUserOauth.GetAllDataOfUserOauth;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.landerex.api.responseModel.googleBirthdayGender.GooglePlusApiResponse;
import com.landerex.api.responseModel.master_data.MasterDataResponse;

public class Authenticate {
    /**
     * Implemented by LoginPresenterImp, where the *Success methods are called from LoginModel's
     * network callbacks and not by the view.
     */
    public interface ILoginPresenter extends BasePresenter {
        void onAuthenticationSuccess(AuthenticationResponse accessTokenResponse);

        void onMasterDataSuccess(MasterDataResponse masterDataResponse);

        void onAuthenticationEmailSuccess(AuthenticationResponse authenticationResponse);

        void authenticate(NewAuthLoginRequest loginRequest);

        void getGenerBirthday(String token, String id);

        void getGenerBirthdaySuccess(GooglePlusApiResponse successResponse);

        void getGenerBirthdayOnly(String token);

        void getGenerBirthdaySuccessOnly(GetAllDataOfUserOauth getBirthdayGenderOnlyResponse);

        void getMasterData();

        void authenticateEmail(LoginRequestEmail loginRequest);
    }

    /**
     * Each presenter success method forwards to the view method of the same role; the presenter's
     * error paths call onApiError or onServerError and then hideProgressDialog from BaseView.
     */
    public interface ILoginView extends BaseView {

        void showSnackBar(String message);

        void getGenerBirthdaySuccess(GooglePlusApiResponse successResponse);

        void getGenerBirthdaySuccessOnly(GetAllDataOfUserOauth getBirthdayGenderOnlyResponse);

        void onAthenticationSuccess(AuthenticationResponse accessTokenResponse);

        void onMasterDataSuccess(MasterDataResponse masterDataResponse);

        void onAuthenticationEmailSuccess(AuthenticationResponse authenticationResponse);

        void onApiError(String message);
    }
}
