/*
 * Sits between the screen and UserInfoModel. Request methods forward to the model, and the model's
 * callbacks come back here to be passed on to the view, usually after the progress dialog is
 * hidden. The view and model references are the shared state. onDestroyView clears both, and after
 * that any late replies are dropped by the null checks.
 */
package com.landerex.activities.userinfo;

import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.response.userinfo.UserInfoResponse;

import java.util.ArrayList;

public class UserInfoPresenterImp implements IUserDetail.Presenter {

    private IUserDetail.View view;
    private UserInfoModel model;


    public UserInfoPresenterImp(IUserDetail.View view){
        this.view = view;
        // The model keeps this presenter as its callback target, so the two are created as a pair.
        this.model = new UserInfoModel(this);
    }

    @Override
    public void onServerError() {
        if(this.view != null) {
            this.view.onServerError();
        }
    }

    /**
     * API errors and direct onError calls both end in the view's onError, so the screen receives
     * them the same way.
     */
    @Override
    public void onApiError(String errorMessage) {
        if(this.view != null) {
            this.view.onError(errorMessage);
        }
    }

    @Override
    public void onDestroyView() {
        // Requests that were already enqueued still complete afterwards; their results meet the
        // null checks below and are discarded.
        view = null;
        model = null;
    }

    @Override
    public void onError(String msg) {

        if(view != null){
            view.onError(msg);
        }
    }

    @Override
    public void getUserInfo() {
        // Guards on view, while likeAndConnection and onPushNotificationRequest guard on model.
        if(view != null){
            model.getUserDetail();
        }
    }

    @Override
    public void likeAndConnection() {
        if(model != null){
            model.likeAndConnection();
        }
    }

    @Override
    public void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse) {
        if(view != null){
            view.likeAndConnectionSuccess(likeAndConnectionResponse);
            view.hideProgressDialog();

        }
    }
    @Override
    public void getRecentChat(int pageNo) {
        if(view != null){
            model.recentChatList(pageNo);
        }

    }

    @Override
    public void onPushNotificationRequest(String authToken, FirebaseTokenRequest firebaseTokenRequest) {
        if (model != null) {
            model.setPushNotificationTokenOnServer(authToken, firebaseTokenRequest);
        }
    }

    @Override
    public void onPushNotificationSuccess(Status status) {
        if (view != null) {
            view.hideProgressDialog();
            view.onPushNotificationSuccess(status);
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
    public void uploadImages(ArrayList<UserProfileImagesModel> userProfileImagesModels) {
        model.uploadImages(userProfileImagesModels);
        view.showProgressDialog();
    }

    @Override
    public void onSuccessImagesUploaded() {
        if (view != null) {
            view.onSuccessImagesUploaded();
            view.hideProgressDialog();
        }
    }

    @Override
    public void onSuccessRecentChat(RecentChatResponse recentChatResponse) {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccessRecentChat(recentChatResponse);
        }
    }
}
