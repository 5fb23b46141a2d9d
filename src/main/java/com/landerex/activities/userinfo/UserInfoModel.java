/*
 * Runs the user-detail network requests through Retrofit and turns each reply into one presenter
 * callback. Each method builds a call from APIHelper's service, enqueues it and returns at once;
 * the result arrives later in an anonymous Callback, which reaches mPresenter, the only shared
 * state. Every callback routes the same way: HTTP 401 becomes a message through
 * APIHelper.handleApiError, a missing body or a transport failure becomes onServerError, a status
 * of 1 goes to that request's success callback, and any other status sends the body's message to
 * onApiError.
 */
package com.landerex.activities.userinfo;

import android.util.Log;

import com.landerex.api.APIHelper;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.application.LandeRex;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.model.UploadImageRequest;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoModel {

    /**
     * Receives every result. It is set once by the constructor and is reached from the callbacks
     * after the request methods have already returned.
     */
    private IUserDetail.Presenter mPresenter;

    /**
     * Package-private; UserInfoPresenterImp builds it and passes itself as the receiver.
     */
    UserInfoModel(IUserDetail.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Reads the saved api_token, or an empty string if none is stored, and requests user info with
     * it and the fixed "2.6" argument. Example: a 200 reply whose body has status 1 reaches
     * onSuccessUserIno, while status 0 or a null status reaches onApiError with the body's
     * message.
     */
    void getUserDetail() {

        String authToken = Utilities.getInstance().getValue("api_token","",LandeRex.getContext());
        Call<UserInfoResponse> call = APIHelper.getInstance().createService().getUserInfo(authToken,"2.6");
        call.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                // 401 is checked before the body because Retrofit leaves body() null for non-2xx
                // replies, and the reason is only in errorBody.
                if(response.code() == 401){
                    String errorMessage =APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMessage);
                }else{
                    // Any other non-2xx code also arrives with a null body, so a 500 reply, for
                    // example, ends in onServerError.
                    if (response.body() != null) {
                        // getStatus returns a boxed value, so it is tested for null first;
                        // unboxing a null in the == 1 comparison would throw.
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus() == 1) {
                                mPresenter.onSuccessUserIno(response.body());
                            } else {
                                mPresenter.onApiError(response.body().getMessage());
                            }
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    }else {
                        mPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                // Only this request logs the failure message before reporting it.
                Log.e("OnFailure", ":" + t.getMessage());
                mPresenter.onServerError();
            }
        });
    }

    /**
     * Unlike the other methods, this one takes the token from the caller rather than from stored
     * preferences. On success it passes the whole Status body to onPushNotificationSuccess.
     */
    public void setPushNotificationTokenOnServer(String authToken, FirebaseTokenRequest firebaseTokenRequest) {
        APIHelper.getInstance().createService().setPushNotificationToken(authToken, "2.6", firebaseTokenRequest).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if(response.code() == 401){
                    String errorMessage =APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMessage);
                }else{
                    if (response.body() != null) {
                        // Status replies are judged by getStatusCode, while the other response
                        // types use getStatus.
                        if (response.body().getStatusCode() == 1) {
                            mPresenter.onPushNotificationSuccess(response.body());
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    }else {
                        mPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mPresenter.onServerError();
            }
        });
    }

    /**
     * Requests one page of recent chats; pageNo passes through unchanged, and the argument order
     * here is page, "2.6", token.
     */
    public void recentChatList(int pageNo) {
        String authToken = Utilities.getInstance().getValue("api_token","", LandeRex.getContext());
        APIHelper.getInstance().createService().getRecentChatList(pageNo, "2.6", authToken).enqueue(new Callback<RecentChatResponse>() {
            @Override
            public void onResponse(Call<RecentChatResponse> call, Response<RecentChatResponse> response) {
                if(response.code() == 401){
                    String errorMessage =APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMessage);
                }else{
                    if (response.body() != null) {
                        if (response.body().getStatus() == 1) {
                            mPresenter.onSuccessRecentChat(response.body());
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    }else {
                        mPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<RecentChatResponse> call, Throwable t) {
                mPresenter.onServerError();
            }
        });
    }

    /**
     * Wraps the whole list in one UploadImageRequest, so all images go up in a single call.
     * Success carries no data back, only the onSuccessImagesUploaded signal.
     */
    void uploadImages(List<UserProfileImagesModel> userProfileImagesModels) {

        String authToken = Utilities.getInstance().getValue("api_token","",LandeRex.getContext());
        UploadImageRequest uploadImageRequest = new UploadImageRequest(userProfileImagesModels);
        Call<Status> call = APIHelper.getInstance().createService().uploadProfilesImages(authToken, "2.6", uploadImageRequest);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if(response.code() == 401){
                    String errorMessage =APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMessage);
                }else{
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 1) {
                            mPresenter.onSuccessImagesUploaded();
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    }else {
                        mPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mPresenter.onServerError();
            }
        });
    }

    /**
     * Follows the same flow as getUserDetail for the like and connection count request, including
     * the null check on the status before comparing it with 1.
     */
    void likeAndConnection() {
        String authToken = Utilities.getInstance().getValue("api_token","",LandeRex.getContext());
        Call<LikeAndConnectionResponse> call = APIHelper.getInstance().createService().likeAndConnectionCount(authToken,"2.6");
        call.enqueue(new Callback<LikeAndConnectionResponse>() {
            @Override
            public void onResponse(Call<LikeAndConnectionResponse> call, Response<LikeAndConnectionResponse> response) {
                if(response.code() == 401){
                    String errorMessage =APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMessage);
                }else{
                    if (response.body() != null) {
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus() == 1) {
                                mPresenter.likeAndConnectionSuccess(response.body());
                            } else {
                                mPresenter.onApiError(response.body().getMessage());
                            }
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    }else {
                        mPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeAndConnectionResponse> call, Throwable t) {
                // Network errors and replies that cannot be converted both end here and surface
                // only as onServerError.
                mPresenter.onServerError();
            }
        });
    }
}
