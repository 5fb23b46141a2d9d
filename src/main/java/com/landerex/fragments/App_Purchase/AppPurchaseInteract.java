/*
 * Declares the contract of a purchase screen: the view issues purchase and subscription-lookup
 * requests to the presenter, which relays each network result back to the view through matching
 * callbacks declared on both sides.
 */
package com.landerex.fragments.App_Purchase;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.AppPurchaseRequest;
import com.landerex.api.responseModel.googleAppResponse.GoogleSubsResponse;
import com.landerex.response.userinfo.UserInfoResponse;

public interface  AppPurchaseInteract {

    interface View extends BaseView{
        void onApiError(String message);

         void onGoogleDataResponse(GoogleSubsResponse googleSubsResponse);

        void onPurchaseDataSuccess(UserInfoResponse userResponse);
    }

    interface Presenter extends BasePresenter{
        @Override
        void onApiError(String message);

         /**
          * The outcome arrives later on onPurchaseDataSuccess, onApiError or onServerError.
          */
         void onPurchaseData(AppPurchaseRequest appPurchaseRequest);

        void getDataFromGoogle(String packege_name,String subscribe,String token);

         void onGoogleDataResponse(GoogleSubsResponse googleSubsResponse);

        void onPurchaseDataSuccess(UserInfoResponse userResponse);
    }
}
