/*
 * Declares the two-way contract between a user-detail screen and its presenter. The presenter has
 * request methods for user info, like and connection counts, the push token, recent chat pages and
 * image upload. Each request has a matching callback that UserInfoModel invokes when it finishes.
 * The presenter then relays the result to the View method of the same kind, and failures go to
 * onError.
 */
package com.landerex.activities.userinfo;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.response.userinfo.UserInfoResponse;

import java.util.ArrayList;

public interface IUserDetail {
    /*
     * Interface for the View
     * Any operation which requires the View reference is called through this interface
     */
    interface View extends BaseView {
        void onSuccessUserIno(UserInfoResponse userInfoResponse);
        void onError(String msg);
        void onPushNotificationSuccess(Status status);
        void onSuccessRecentChat(RecentChatResponse recentChatResponse);
        void onSuccessImagesUploaded();
        void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse);
    }

    interface Presenter extends BasePresenter {
        void getUserInfo();
        void onSuccessUserIno(UserInfoResponse userInfoResponse);
        void likeAndConnection();
        void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse);

        void onError(String msg);
        void onPushNotificationRequest(String authToken, FirebaseTokenRequest firebaseTokenRequest);
        void onPushNotificationSuccess(Status status);
        void getRecentChat(int pageNo);
        void onSuccessRecentChat(RecentChatResponse recentChatResponse);
        void uploadImages(ArrayList<UserProfileImagesModel> userProfileImagesModels);
        void onSuccessImagesUploaded();
    }
}
