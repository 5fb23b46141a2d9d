/*
 * Declares the HTTP endpoints the app calls, covering sign-in, registration, profile, phone and
 * email verification, matches and filters, likes, reports, connections, chat, settings, ratings,
 * subscriptions and a few Google web APIs. Retrofit turns each method into a Call whose reply is
 * parsed into the declared model by the converter set up in APIHelper. Most methods take the
 * session token and API version as explicit header arguments, and paged lists choose their page
 * through a path segment.
 */
package com.landerex.api;

import com.landerex.api.requests.AppPurchaseRequest;
import com.landerex.api.requests.CitiesRequest;
import com.landerex.api.requests.ConnectionRequest;
import com.landerex.api.requests.EditProfileRequest;
import com.landerex.api.requests.EmailNotificationsRequest;
import com.landerex.api.requests.FeedbackRequest;
import com.landerex.api.requests.FilterRequest;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.requests.MatchesViewRequest;
import com.landerex.api.requests.OtpVerifyRequest;
import com.landerex.api.requests.PhoneVerificationRequest;
import com.landerex.api.requests.PushNotificationRequest;
import com.landerex.api.requests.RegistrationRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.requests.VerifyEmail;
import com.landerex.api.requests.add_rating_review.AddRatingReviewRequest;
import com.landerex.api.requests.add_rating_review.AddRatingReviewResponse;
import com.landerex.api.requests.add_rating_review.GetRatingReviewResponse;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.requests.add_rating_review.new_request.NewAuthLoginRequest;
import com.landerex.api.responseModel.CitiesResponse;
import com.landerex.api.responseModel.GetAllDataUserOauth.GetAllDataOfUserOauth;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.landerex.api.responseModel.connection_model.ConnectionResponse;
import com.landerex.api.responseModel.facebook_user_data.FbUserData;
import com.landerex.api.responseModel.faq.FAQResponse;
import com.landerex.api.responseModel.filter_response.FilterResp;
import com.landerex.api.responseModel.googleAppResponse.GoogleSubsResponse;
import com.landerex.api.responseModel.googleBirthdayGender.GooglePlusApiResponse;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.api.responseModel.master_data.MasterDataResponse;
import com.landerex.api.responseModel.matches_view.MatchesViewResponse;
import com.landerex.api.responseModel.otp.OtpResendResponse;
import com.landerex.api.responseModel.otp.OtpVerifyResponse;
import com.landerex.api.responseModel.otp.PhoneVerifyResponse;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;
import com.landerex.api.responseModel.update_version.UpdateVersionResp;
import com.landerex.api.responseModel.user_card.UserCardResponse;
import com.landerex.chat.model.ChatInitOrDeleteRequest;
import com.landerex.chat.model.ChatNotificationRequest;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.model.ActiveModel;
import com.landerex.model.UploadImageRequest;
import com.landerex.model.currency.CurrencyModel;
import com.landerex.response.userinfo.UserInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface Services {

    @POST("login")
    Call<AuthenticationResponse> loginUser(@Body LoginRequestEmail loginRquest);

    /**
     * Replies with the same AuthenticationResponse type as email login, so both sign-in routes can
     * be handled by one response path.
     */
    @POST("is_social_media_exist ")
    Call<AuthenticationResponse> authenticate(@Body NewAuthLoginRequest requestModel1);

    /**
     * The token and api_version values are passed in by the caller on every call, here and in the
     * other methods that declare these two header parameters.
     */
    @POST("users/registation")
    Call<Status> registration(@Header("token") String token, @Header("api_version") String apiVersion, @Body RegistrationRequest request);

    @POST("chat_notification")
    Call<Status> chatNotification(@Header("token") String token, @Header("api_version") String apiVersion, @Body ChatNotificationRequest request);

    /**
     * Sends only the two headers and no body.
     */
    @GET("logout")
    Call<Status> logout(@Header("token") String token, @Header("api_version") String apiVersion);

    @POST("country/get-cities")
    Call<CitiesResponse> getCities(@Header("token") String token, @Header("api_version") String apiVersion, @Body CitiesRequest request);

    /**
     * Needs no token or version argument, unlike the profile and match calls.
     */
    @GET("master_data")
    Call<MasterDataResponse> getMasterData();

    @GET("faqs")
    Call<FAQResponse> getFaqList(@Header("token") String token, @Header("api_version") String apiVersion);

    @GET("users/profile-info")
    Call<UserInfoResponse> getUserInfo(@Header("token") String token, @Header("api_version") String apiVersion);

    @POST("users/images")
    Call<Status> uploadProfilesImages(@Header("token") String token, @Header("api_version") String apiVersion, @Body UploadImageRequest req);

    /**
     * First of three phone endpoints (phone-submit, phone-verify, phone-resend), each of which
     * replies with its own response type.
     */
    @POST("users/phone-submit")
    Call<PhoneVerifyResponse> verifyPhone(@Header("token") String token, @Header("api_version") String apiVersion, @Body PhoneVerificationRequest req);

    @POST("users/phone-verify")
    Call<OtpVerifyResponse> verifyOtp(@Header("token") String token, @Header("api_version") String apiVersion, @Body OtpVerifyRequest req);

    @GET("users/phone-resend")
    Call<OtpResendResponse> resendOtp(@Header("token") String token, @Header("api_version") String apiVersion);

    @POST("users/email-verified")
    Call<Status> verifyEmail(@Header("token") String token, @Header("api_version") String apiVersion, @Body VerifyEmail req);

    /**
     * A PUT whose reply is the same UserInfoResponse type that getUserInfo returns.
     */
    @PUT("users/edit-profile")
    Call<UserInfoResponse> editProfileInfo(@Header("token") String token, @Header("api_version") String apiVersion, @Body EditProfileRequest req);

    @POST("users/active-inactive")
    Call<Status> activeInActive(@Header("token") String token, @Header("api_version") String apiVersion, @Body ActiveModel req);

    /**
     * Requests the same master_data path as getMasterData but parses the reply as FbUserData, so
     * the same JSON is read into a different model.
     */
    @GET("master_data")
    Call<FbUserData> getFbUserData();

    @GET("users/delete")
    Call<Status> deleteUser(@Header("token") String token, @Header("api_version") String apiVersion);

    @GET("matches/get-filter")
    Call<FilterResp> getFilterList(@Header("token") String token, @Header("api_version") String apiVersion);

    /**
     * setFilter, resetFilter and getFilterList all live under matches/, and only setFilter sends a
     * body.
     */
    @POST("matches/filter")
    Call<Status> setFilter(@Header("token") String token, @Header("api_version") String apiVersion, @Body FilterRequest url);

    @GET("matches/reset-filter")
    Call<Status> resetFilter(@Header("token") String token, @Header("api_version") String apiVersion);

    /**
     * The page number fills the {page} segment, so page 2 requests matches/match-suggestion/2,
     * while the filter details travel in the body.
     */
    @POST("matches/match-suggestion/{page}")
    Call<MatchesViewResponse> getMatchesList(@Path("page") int page, @Header("token") String token, @Header("api_version") String apiVersion, @Body MatchesViewRequest request);

    @POST("matches/like-action")
    Call<Status> doLike(@Header("token") String token, @Header("api_version") String apiVersion, @Body UserCardRequest req);

    /**
     * The same UserCardRequest type is posted to report, like-action and user-card-info, so the
     * path alone selects the action.
     */
    @POST("report")
    Call<ReportBlockResponse> doReportOrBlock(@Header("token") String token, @Header("api_version") String apiVersion, @Body UserCardRequest req);

    @POST("matches/user-card-info")
    Call<UserCardResponse> getUserCardData(@Header("token") String token, @Header("api_version") String apiVersion, @Body UserCardRequest req);

    /**
     * Paged like getMatchesList: page 3 requests matches/connection-list/3.
     */
    @POST("matches/connection-list/{page}")
    Call<ConnectionResponse> getConnectionList(@Path("page") int page, @Header("token") String token, @Header("api_version") String apiVersion, @Body ConnectionRequest request);

    @GET("matches/like-connetion-count")
    Call<LikeAndConnectionResponse> likeAndConnectionCount(@Header("token") String token, @Header("api_version") String apiVersion);

    @POST("matches/chat-initiated")
    Call<Status> initOrDeleteChat(@Header("token") String token, @Header("api_version") String apiVersion, @Body ChatInitOrDeleteRequest request);

    /**
     * Here api_version comes before token in the parameter list, unlike the other methods, so
     * arguments must be passed in this order or the two header values swap.
     */
    @GET("matches/chat-list/{page}")
    Call<RecentChatResponse> getRecentChatList(@Path("page") int page, @Header("api_version") String apiVersion, @Header("token") String token);

    @POST("contact")
    Call<Status> feedback(@Header("token") String token, @Header("api_version") String apiVersion, @Body FeedbackRequest feedbackRequest);

    /**
     * Posts to the same setting_notification path as setEmailNotificationsSetting, and only the
     * body type differs.
     */
    @POST("setting_notification")
    Call<Status> setPushNotificationsSetting(@Header("token") String token, @Header("api_version") String apiVersion, @Body PushNotificationRequest req);

    /**
     * A PUT that replies with the full UserInfoResponse rather than a plain Status.
     */
    @PUT("subscription")
    Call<UserInfoResponse> purchaseData(@Header("token") String token, @Header("api_version") String apiVersion, @Body AppPurchaseRequest request);

    /**
     * Reads the countries path into CurrencyModel.
     */
    @GET("countries")
    Call<CurrencyModel> getCurrencyList();

    @GET("get_version")
    Call<UpdateVersionResp> getVersion();

    /**
     * Retrofit treats an absolute URL in the annotation as replacing the base URL, so this call
     * goes to the Google Play Developer API instead of the app server. The three path values are
     * URL-encoded into the address.
     */
    @GET("https://www.googleapis.com/androidpublisher/v3/applications/{packageName}/purchases/subscriptions/{subscriptionId}/tokens/{token}")
    @Headers("Accept: application/json")
    Call<GoogleSubsResponse> getSubscriptionData(@Path("packageName") String packageName, @Path("subscriptionId") String subscriptionId, @Path("token") String subscribedToken);

    @POST("users/device_token")
    Call<Status> setPushNotificationToken(@Header("token") String token, @Header("api_version") String apiVersion, @Body FirebaseTokenRequest request);

    @POST("setting_notification")
    Call<Status> setEmailNotificationsSetting(@Header("token") String token, @Header("api_version") String apiVersion, @Body EmailNotificationsRequest request);

    @POST("rating")
    Call<AddRatingReviewResponse> addReviewRating(@Header("token") String token, @Header("api_version") String apiVersion, @Body AddRatingReviewRequest request);

    /**
     * The user id fills {user_id}, so "15" requests rating/15.
     */
    @GET("rating/{user_id}")
    Call<GetRatingReviewResponse> getRatingReview(@Header("token") String token, @Header("api_version") String apiVersion, @Path("user_id") String userId);

    /**
     * Also absolute, and the caller supplies the whole Authorization header value.
     */
    @GET("https://www.googleapis.com/plus/v1/people/{accountId}")
    @Headers("Accept: application/json")
    Call<GooglePlusApiResponse> getBirthdayGender(@Header("Authorization") String authString, @Path("accountId") String accountId);

    /**
     * The query string is fixed in the URL, with %2C as an encoded comma separating the requested
     * person fields: birthdays, genders, names, email addresses and photos.
     */
    @GET("https://people.googleapis.com/v1/people/me?personFields=birthdays%2Cgenders%2Cnames%2CemailAddresses%2Cphotos")
    @Headers("Accept: application/json")
    Call<GetAllDataOfUserOauth> getBirthdayGenderOnly(@Header("Authorization") String authString);

    /**
     * Shares UpdateVersionResp with getVersion, but unlike getVersion it sends the token and
     * version headers.
     */
    @GET("update_start_date")
    Call<UpdateVersionResp> getStartDate(@Header("token") String token, @Header("api_version") String apiVersion);

}
