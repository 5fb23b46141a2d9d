/*
 * Connects a purchase view to an AppPurchaseModel it creates for itself, forwarding requests down
 * to the model and results up to the view. Every view callback is guarded by a null check, so once
 * onDestroyView clears the view and model, late network results and new requests are dropped. The
 * error paths also hide the progress dialog, while the success paths leave that to the view.
 */
package com.landerex.fragments.App_Purchase;

import com.landerex.api.requests.AppPurchaseRequest;
import com.landerex.api.responseModel.googleAppResponse.GoogleSubsResponse;
import com.landerex.response.userinfo.UserInfoResponse;

public class AppPurchasePresentar implements AppPurchaseInteract.Presenter {

    private AppPurchaseInteract.View view;
    private AppPurchaseModel model;
    public AppPurchasePresentar(AppPurchaseInteract.View view)
    {
        this.view =view;
        // Passing this makes the presenter the receiver of every result from the model.
        model = new AppPurchaseModel(this);
    }
    @Override
    public void onServerError() {

        if(view!=null) {
            view.onServerError();
            view.hideProgressDialog();

        }
    }

    @Override
    public void onApiError(String message) {
        if(view!=null)
        {
            view.onApiError(message);
            view.hideProgressDialog();
        }
    }

    @Override
    public void onPurchaseData(AppPurchaseRequest appPurchaseRequest) {
        if(model!=null)
        {
            model.purchaseProduct(appPurchaseRequest);
        }
    }

    @Override
    public void getDataFromGoogle(String packege_name, String subscribe, String token) {
        if(model!=null)
        {
            model.getGoogleData(packege_name,subscribe,token);
        }
    }

    @Override
    public void onGoogleDataResponse(GoogleSubsResponse googleSubsResponse) {
        if(view!=null)
        {
            view.onGoogleDataResponse(googleSubsResponse);
        }
    }

    @Override
    public void onPurchaseDataSuccess(UserInfoResponse userResponse) {
        if(view!=null)
        {
            view.onPurchaseDataSuccess(userResponse);
        }
    }

    @Override
    public void onDestroyView() {
        view=null;
        model=null;
    }
    public void onLogoutSuccess(){
        if(view!=null)
        {
            view.hideProgressDialog();
        }
    }
}
