/*
 * Issues the likes screen's three network calls through Retrofit and reports each outcome to a
 * LikePresenter. Each method reads the stored api_token, builds its request with a fixed version
 * string and enqueues it, so results arrive after the method returns. All three callbacks follow
 * one routing pattern. A 401 becomes a message parsed from the error body, a body with status 1
 * goes to the success callback, any other status goes to onApiError, and a missing body or a
 * transport failure goes to onServerError.
 */
package com.landerex.fragments.likes;

import com.landerex.api.APIHelper;
import com.landerex.api.Services;
import com.landerex.api.requests.ConnectionRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.connection_model.ConnectionResponse;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.application.LandeRex;
import com.landerex.model.ActiveModel;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeModel {

    /**
     * Receives every callback. It is set once and never cleared here, so results that arrive after
     * the presenter detaches still reach it, and the presenter's own null checks decide whether
     * they are used.
     */
    private LikePresenter matchesViewPresenter;

    public LikeModel(LikePresenter matchesViewPresenter) {
        this.matchesViewPresenter = matchesViewPresenter;
    }


    public void getConnectionList(int status, int category) {
        String apiToken = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Services services = APIHelper.getInstance().createService();
        // category travels inside the ConnectionRequest body, while status is passed to
        // getConnectionList as a separate argument.
        final ConnectionRequest matchesViewModel = new ConnectionRequest(category);
        services.getConnectionList(status, apiToken, "2.6", matchesViewModel).enqueue(new Callback<ConnectionResponse>() {
            @Override
            public void onResponse(Call<ConnectionResponse> call, Response<ConnectionResponse> response) {

                // Retrofit gives non-2xx responses a null body, so error codes other than 401
                // reach onServerError.
                if (response.code() == 401) {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    matchesViewPresenter.onApiError(error);
                } else {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 1) {
                            matchesViewPresenter.onSuccessMatchesList(response.body());
                        } else {
                            matchesViewPresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        matchesViewPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ConnectionResponse> call, Throwable t) {
                matchesViewPresenter.onServerError();
            }
        });
    }


    /**
     * Package-private and called by LikePresenter. Unlike the other two requests, it sends no
     * request object.
     */
    void likeAndConnection() {
        String apiToken = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<LikeAndConnectionResponse> call = APIHelper.getInstance()
                .createService().likeAndConnectionCount(apiToken, "2.6");

        call.enqueue(new Callback<LikeAndConnectionResponse>() {
            @Override
            public void onResponse(Call<LikeAndConnectionResponse> call, Response<LikeAndConnectionResponse> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    matchesViewPresenter.onApiError(message);
                } else {
                    if (response.body() != null) {
                        // The status here is a boxed number, so null is checked first. Comparing a
                        // null box with 1L would unbox it and throw a NullPointerException.
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus() == 1L) {
                                matchesViewPresenter.likeAndConnectionSuccess(response.body());
                            } else {
                                matchesViewPresenter.onApiError(response.body().getMessage());
                            }
                        } else {
                            // A body without a status is still treated as an API error, passing on
                            // whatever message it carries.
                            matchesViewPresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        matchesViewPresenter.onServerError();
                    }

                }
            }

            @Override
            public void onFailure(Call<LikeAndConnectionResponse> call, Throwable t) {
                matchesViewPresenter.onServerError();
            }
        });
    }


    /**
     * value is wrapped in an ActiveModel body. The Status response reports its outcome through
     * getStatusCode rather than getStatus.
     */
    void setActiveOrInactive(int value) {
        String apiToken = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        ActiveModel activeInactiveModel = new ActiveModel(value);
        Call<Status> call = APIHelper.getInstance()
                .createService().activeInActive(apiToken, "2.6", activeInactiveModel);

        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    matchesViewPresenter.onApiError(message);
                } else {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 1) {
                            matchesViewPresenter.onSuccessActiveOrInActive();
                        } else {
                            matchesViewPresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        matchesViewPresenter.onServerError();
                    }

                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                matchesViewPresenter.onServerError();
            }
        });
    }

}
