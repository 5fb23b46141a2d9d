/*
 * Runs the two network calls behind the purchase screen with Retrofit and reports each outcome to
 * the presenter given at construction. Both calls are asynchronous through enqueue, so results
 * reach the presenter later, from a callback. A 401 is turned into an API error message. A
 * non-null body goes to the matching success callback. A missing body or a transport failure
 * becomes a server error.
 */
package com.landerex.fragments.App_Purchase;

import com.landerex.api.APIHelper;
import com.landerex.api.Services;
import com.landerex.api.requests.AppPurchaseRequest;
import com.landerex.api.responseModel.googleAppResponse.GoogleSubsResponse;
import com.landerex.application.LandeRex;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppPurchaseModel {
    /**
     * Receives every result of both calls; set once by the constructor.
     */
    private AppPurchaseInteract.Presenter mPresenter;

    private String blakData=null;


    AppPurchaseModel(AppPurchaseInteract.Presenter Presenter) {
        mPresenter = Presenter;
    }

    public void purchaseProduct(AppPurchaseRequest appPurchaseRequest)
    {
        // The stored API token, or an empty string when none is saved, is sent with the purchase
        // request.
        String account_token = Utilities.getInstance().getValue("api_token","",LandeRex.getContext());
        APIHelper.getInstance().createService().purchaseData(account_token, "2.6",appPurchaseRequest).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                // Only 401 is singled out; every other status falls to the body check below, so a
                // non-2xx reply, whose body Retrofit leaves null, ends as a server error.
                if (response.code() == 401) {
                    final String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(message);
                } else {
                    if (response.body() != null) {
                        if (response.body() != null) {
                            mPresenter.onPurchaseDataSuccess(response.body());
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    } else
                        mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                // Called on a network failure or an unreadable response; no message is passed on.
                mPresenter.onServerError();
            }
        });
    }
    public void getGoogleData(String packege_name,String subscribe,String token){

        final Services apiService = APIHelper.getInstance().createService();

        // The three arguments are passed straight to the subscription lookup, in the order they
        // were received.
        Call<GoogleSubsResponse> call = apiService.getSubscriptionData(packege_name,subscribe,token);
        call.enqueue(new Callback<GoogleSubsResponse>() {
            @Override
            public void onResponse(Call<GoogleSubsResponse> call, Response<GoogleSubsResponse> response) {

                if (response.code() == 401) {
                    final String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(message);
                } else {

                    if (response.body() != null) {

                        mPresenter.onGoogleDataResponse(response.body());

                    } else {
                        mPresenter.onServerError();
                    }
                }

            }
            @Override
            public void onFailure(Call<GoogleSubsResponse> call, Throwable t) {
                mPresenter.onServerError();

            }
        });


    }


}
