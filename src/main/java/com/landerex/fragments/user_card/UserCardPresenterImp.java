/*
 * Presenter for the user card screen. It starts each request through its model and passes the
 * model's callbacks on to the view. Request methods show the progress dialog before handing work
 * to the model, and each success or error callback hides it again, so every started request is
 * expected to end in one callback. The view and model references are cleared together by
 * onDestroyView. Request methods check the model and callbacks check the view, so anything that
 * arrives after teardown is ignored.
 */
package com.landerex.fragments.user_card;

import com.landerex.api.requests.PhoneVerificationRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.requests.add_rating_review.AddRatingReviewRequest;
import com.landerex.api.requests.add_rating_review.AddRatingReviewResponse;
import com.landerex.api.requests.add_rating_review.GetRatingReviewResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.otp.PhoneVerifyResponse;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;
import com.landerex.api.responseModel.user_card.UserCardResponse;
import com.landerex.response.userinfo.UserInfoResponse;

public class UserCardPresenterImp implements UserCard.IUserCardPresenter {

    /**
     * Null after onDestroyView. Every callback tests it before touching the view.
     */
    private UserCard.IUserCardView mIUserCardView;
    private UserCardModel mUserCardModel;

    /**
     * Builds its own model and hands it this presenter, so model results come back here.
     */
    public UserCardPresenterImp(UserCard.IUserCardView IUserCardView) {
        this.mIUserCardView = IUserCardView;
        mUserCardModel = new UserCardModel(this);
    }

    /**
     * Error callbacks show the message first and then hide the progress dialog. Success callbacks
     * hide the dialog before showing the result.
     */
    @Override
    public void onApiError(String error) {
        if (mIUserCardView != null) {
            mIUserCardView.onApiError(error);
            mIUserCardView.hideProgressDialog();
        }
    }

    @Override
    public void onServerError() {
        if (mIUserCardView != null) {
            mIUserCardView.onServerError();
            mIUserCardView.hideProgressDialog();
        }
    }

    /**
     * After this, request methods do nothing because the model is null. Callbacks from requests
     * still in flight are dropped because the view is null.
     */
    @Override
    public void onDestroyView() {
        mIUserCardView = null;
        mUserCardModel = null;
    }

    @Override
    public void userCardDataRequest(String appToken, UserCardRequest requestId) {
        // Requests go ahead only while the model exists, that is, before onDestroyView. The dialog
        // is shown before the call is enqueued.
        if (mUserCardModel != null) {
            mIUserCardView.showProgressDialog();
            mUserCardModel.userCardData(appToken, requestId);
        }
    }

    @Override
    public void onUserCardDataSuccess(UserCardResponse userCardDataResponse) {
        if (mIUserCardView != null) {
            mIUserCardView.hideProgressDialog();
            mIUserCardView.onUserCardDataSuccess(userCardDataResponse);
        }
    }

    @Override
    public void phoneVerifyCall(PhoneVerificationRequest verificationRequest) {
        if (mUserCardModel != null) {
            mIUserCardView.showProgressDialog();
            mUserCardModel.phoneVerifyCall(verificationRequest);
        }
    }

    @Override
    public void phoneVerifyCallSuccess(PhoneVerifyResponse phoneVerifyResponse) {
        if (mIUserCardView != null) {
            mIUserCardView.hideProgressDialog();
            mIUserCardView.phoneVerifyCallSuccess(phoneVerifyResponse);
        }
    }

    @Override
    public void addRatingReview(AddRatingReviewRequest addRatingReviewRequest) {
        if (mUserCardModel != null) {
            mIUserCardView.showProgressDialog();
            mUserCardModel.addRatingReview(addRatingReviewRequest);
        }
    }

    @Override
    public void addRatingReviewSuccess(AddRatingReviewResponse addRatingReviewResponse) {
        if (mIUserCardView != null) {
            mIUserCardView.hideProgressDialog();
            mIUserCardView.addRatingReviewSuccess(addRatingReviewResponse);
        }
    }

    @Override
    public void getReviewAndRating(String userId) {
        if (mUserCardModel != null) {
            mIUserCardView.showProgressDialog();
            mUserCardModel.getRatingReview(userId);
        }
    }

    @Override
    public void getReviewAndRatingSuccess(GetRatingReviewResponse getRatingReviewResponse) {
        if (mIUserCardView != null) {
            mIUserCardView.hideProgressDialog();
            mIUserCardView.getReviewAndRatingSuccess(getRatingReviewResponse);
        }
    }

    /**
     * Unlike the other requests, this one does not show the progress dialog, yet onSuccessUserIno
     * and the error paths still hide it. It is guarded on the view rather than the model, and both
     * are cleared at the same time.
     */
    @Override
    public void getUserInfo() {
        if (mIUserCardView != null)
            mUserCardModel.getUserDetail();
    }

    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {
        if (mIUserCardView != null) {
            mIUserCardView.hideProgressDialog();
            mIUserCardView.onSuccessUserIno(userInfoResponse);
        }
    }

    @Override
    public void doLikeRequest(String appToken, UserCardRequest requestId) {
        if (mUserCardModel != null) {
            mIUserCardView.showProgressDialog();
            mUserCardModel.doLike(appToken, requestId);
        }
    }

    @Override
    public void onLikeSuccess(Status status) {
        if (mIUserCardView != null) {
            mIUserCardView.hideProgressDialog();
            mIUserCardView.onLikeSuccess(status);
        }
    }

    @Override
    public void doBlockRequest(String appToken, UserCardRequest requestId) {
        if (mUserCardModel != null) {
            mIUserCardView.showProgressDialog();
            mUserCardModel.doBlock(appToken, requestId);
        }
    }

    @Override
    public void onBlockSuccess(ReportBlockResponse blockResponse) {
        if (mIUserCardView != null) {
            mIUserCardView.hideProgressDialog();
            mIUserCardView.onBlockSuccess(blockResponse);
        }

    }
}
