/*
 * Contract for a user card screen. The presenter starts requests for card data, phone
 * verification, adding and reading ratings and reviews, the current user's info, likes and blocks,
 * and the view receives each result. Each request method is paired with a success callback that
 * carries the parsed server response back. Failures go through onApiError and onServerError
 * instead.
 */
package com.landerex.fragments.user_card;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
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

public class UserCard {
    public interface IUserCardPresenter extends BasePresenter {
        /**
         * The model calls each success callback here when its asynchronous request completes, and
         * the presenter passes the call on to the view method of the same name.
         */
        void userCardDataRequest(String appToken, UserCardRequest requestId);

        void onUserCardDataSuccess(UserCardResponse userCardResponse);

        void phoneVerifyCall(PhoneVerificationRequest verificationRequest);

        void phoneVerifyCallSuccess(PhoneVerifyResponse phoneVerifyResponse);

        void addRatingReview(AddRatingReviewRequest addRatingReviewRequest);

        void addRatingReviewSuccess(AddRatingReviewResponse addRatingReviewResponse);

        void getReviewAndRating(String userId);

        void getReviewAndRatingSuccess(GetRatingReviewResponse getRatingReviewResponse);

        void getUserInfo();

        void onSuccessUserIno(UserInfoResponse userInfoResponse);

        void doLikeRequest(String appToken, UserCardRequest requestId);

        void onLikeSuccess(Status status);

        void doBlockRequest(String appToken, UserCardRequest requestId);

        void onBlockSuccess(ReportBlockResponse blockResponse);
    }

    public interface IUserCardView extends BaseView {
        /**
         * onApiError gets a readable message taken from the server response or its error body.
         * Server failures come through onServerError from BaseView.
         */
        void showSnackBar(String message);

        void onApiError(String error);

        void onUserCardDataSuccess(UserCardResponse profileData);

        void phoneVerifyCallSuccess(PhoneVerifyResponse phoneVerifyResponse);

        void addRatingReviewSuccess(AddRatingReviewResponse addRatingReviewResponse);

        void getReviewAndRatingSuccess(GetRatingReviewResponse getRatingReviewResponse);

        void onSuccessUserIno(UserInfoResponse userInfoResponse);

        void onLikeSuccess(Status status);

        void onBlockSuccess(ReportBlockResponse reportBlockResponse);
    }
}
