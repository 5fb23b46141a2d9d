/*
 * Runs the user card's network calls with Retrofit and reports each outcome to the presenter that
 * owns it. Every method builds a call from the shared API service, passes a token and a fixed
 * string argument, and enqueues the call asynchronously. The response is then sorted into a
 * success callback, onApiError with a message, or onServerError. Card data, like and block use the
 * token the caller passes in. Phone verification, reviews and user info read the saved api_token
 * themselves.
 */
package com.landerex.fragments.user_card;

import com.landerex.api.APIHelper;
import com.landerex.api.requests.PhoneVerificationRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.requests.add_rating_review.AddRatingReviewRequest;
import com.landerex.api.requests.add_rating_review.AddRatingReviewResponse;
import com.landerex.api.requests.add_rating_review.GetRatingReviewResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.otp.PhoneVerifyResponse;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;
import com.landerex.api.responseModel.user_card.UserCardResponse;
import com.landerex.application.LandeRex;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCardModel {

    /**
     * Receives every outcome. It is set once and never cleared here, so late responses still reach
     * the presenter, which decides whether a view is still there.
     */
    private UserCardPresenterImp mUserCardPresenterImp;

    public UserCardModel(UserCardPresenterImp userCardPresenterImp) {
        this.mUserCardPresenterImp = userCardPresenterImp;
    }

    public void userCardData(String appToken, UserCardRequest userCardRequest) {

        // The caller supplies the token and the request object, and both are sent as given.
        Call<UserCardResponse> call = APIHelper.getInstance().createService().getUserCardData(appToken,
                "2.6", userCardRequest);

        call.enqueue(new Callback<UserCardResponse>() {
            @Override
            public void onResponse(Call<UserCardResponse> call, Response<UserCardResponse> response) {
                // Unlike the other methods, this one judges success only by HTTP status. Any 2xx
                // response is passed on as it is, even with a null body. Any other code, 401
                // included, goes to onApiError with a message parsed from the error body.
                if (response.isSuccessful()) {
                    mUserCardPresenterImp.onUserCardDataSuccess(response.body());
                } else {
                    mUserCardPresenterImp.onApiError(APIHelper.getInstance().handleApiError(response.errorBody()));
                }
            }

            // onFailure covers requests that never produced an HTTP response, such as a lost
            // connection.
            @Override
            public void onFailure(Call<UserCardResponse> call, Throwable t) {
                mUserCardPresenterImp.onServerError();
            }
        });
    }

    public void doLike(String appToken, UserCardRequest userCardRequest) {
        Call<Status> call = APIHelper.getInstance().createService().doLike(appToken, "2.6", userCardRequest);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // Order matters here. A 401 is handled first because its body is null. Otherwise a
                // body with status code 1 is success and a body with any other code shows the
                // server's message. No body, meaning some other non-2xx code, counts as a server
                // error.
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mUserCardPresenterImp.onApiError(message);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() == 1) {
                        mUserCardPresenterImp.onLikeSuccess(response.body());
                    } else {
                        mUserCardPresenterImp.onApiError(response.body().getMessage());
                    }
                } else
                    mUserCardPresenterImp.onServerError();
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {

                mUserCardPresenterImp.onServerError();
            }
        });
    }

    /**
     * Uses the same decision order as doLike, but its response type exposes getStatus rather than
     * getStatusCode.
     */
    public void doBlock(String appToken, UserCardRequest userCardRequest) {
        Call<ReportBlockResponse> call = APIHelper.getInstance().createService().doReportOrBlock(appToken,
                "2.6",
                userCardRequest);
        call.enqueue(new Callback<ReportBlockResponse>() {
            @Override
            public void onResponse(Call<ReportBlockResponse> call, Response<ReportBlockResponse> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mUserCardPresenterImp.onApiError(message);
                } else if (response.body() == null) {
                    // A null body here means a non-2xx code other than 401.
                    mUserCardPresenterImp.onServerError();
                } else if (response.body().getStatus() == 1) {
                    mUserCardPresenterImp.onBlockSuccess(response.body());
                } else {
                    mUserCardPresenterImp.onApiError(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ReportBlockResponse> call, Throwable t) {
                mUserCardPresenterImp.onServerError();
            }
        });
    }

    /**
     * Reads the token itself instead of taking one from the caller. The early returns keep the
     * outcomes exclusive; for example, a 401 never reaches the body check.
     */
    public void phoneVerifyCall(PhoneVerificationRequest phoneVerificationRequest) {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<PhoneVerifyResponse> call = APIHelper.getInstance().createService().verifyPhone(token, "2.6",
                phoneVerificationRequest);
        call.enqueue(new Callback<PhoneVerifyResponse>() {
            @Override
            public void onResponse(Call<PhoneVerifyResponse> call, Response<PhoneVerifyResponse> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mUserCardPresenterImp.onApiError(message);
                    return;
                }
                if (response.body() == null) {
                    mUserCardPresenterImp.onServerError();
                    return;
                }
                // A status of 1 is success. Any other value, for example 2, shows the body's
                // message as an API error.
                if (response.body().getStatus() == 1)
                    mUserCardPresenterImp.phoneVerifyCallSuccess(response.body());
                else mUserCardPresenterImp.onApiError(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<PhoneVerifyResponse> call, Throwable t) {
                mUserCardPresenterImp.onServerError();
            }
        });
    }

    /**
     * Same three-step handling as phoneVerifyCall: a 401 message, then a missing body as a server
     * error, then status 1 as success.
     */
    public void addRatingReview(AddRatingReviewRequest addRatingReviewRequest) {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<AddRatingReviewResponse> call = APIHelper.getInstance().createService().addReviewRating(token,
                "2.6", addRatingReviewRequest);

        call.enqueue(new Callback<AddRatingReviewResponse>() {
            @Override
            public void onResponse(Call<AddRatingReviewResponse> call, Response<AddRatingReviewResponse> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mUserCardPresenterImp.onApiError(message);
                    return;
                }
                if (response.body() == null) {
                    mUserCardPresenterImp.onServerError();
                    return;
                }
                if (response.body().getStatus() == 1) {
                    mUserCardPresenterImp.addRatingReviewSuccess(response.body());
                } else {
                    mUserCardPresenterImp.onApiError(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<AddRatingReviewResponse> call, Throwable t) {
                mUserCardPresenterImp.onServerError();
            }
        });
    }

    /**
     * Fetches ratings and reviews for the given user id with the same 401, missing-body and status
     * checks. The id goes to the service as a plain string.
     */
    public void getRatingReview(String userId) {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<GetRatingReviewResponse> call = APIHelper.getInstance().createService().getRatingReview(token,
                "2.6", userId);
        call.enqueue(new Callback<GetRatingReviewResponse>() {
            @Override
            public void onResponse(Call<GetRatingReviewResponse> call, Response<GetRatingReviewResponse> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mUserCardPresenterImp.onApiError(message);
                    return;
                }
                if (response.body() == null) {
                    mUserCardPresenterImp.onServerError();
                    return;
                }
                if (response.body().getStatus() == 1) {
                    mUserCardPresenterImp.getReviewAndRatingSuccess(response.body());
                } else {
                    mUserCardPresenterImp.onApiError(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<GetRatingReviewResponse> call, Throwable t) {
                mUserCardPresenterImp.onServerError();
            }
        });
    }

    /**
     * Package-private, so callers are limited to this package, such as the presenter. The request
     * carries only the saved token and the fixed string argument.
     */
    void getUserDetail() {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<UserInfoResponse> call = APIHelper.getInstance().createService().getUserInfo(token, "2.6");
        call.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mUserCardPresenterImp.onApiError(message);

                    return;
                } else if (response.body() == null) {
                    mUserCardPresenterImp.onServerError();
                } else if (response.body().getStatus() != null) {
                    if (response.body().getStatus() == 1) {
                        mUserCardPresenterImp.onSuccessUserIno(response.body());
                    } else {
                        mUserCardPresenterImp.onApiError(response.body().getMessage());
                    }
                } else
                    mUserCardPresenterImp.onApiError(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                mUserCardPresenterImp.onServerError();
            }
        });
    }

}
