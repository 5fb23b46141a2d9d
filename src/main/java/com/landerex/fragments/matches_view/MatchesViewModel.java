/*
 * Performs the matches screen's three network calls with Retrofit and reports each result to its
 * MatchesViewPresenter. Each call reads the stored "api_token" value (an empty string if none is
 * stored), sends it together with the literal "2.6", and runs asynchronously. Each callback then
 * chooses one presenter method: a success method, onApiError with a message, or onServerError. The
 * presenter reference is the only state kept.
 */
package com.landerex.fragments.matches_view;

import android.util.Log;

import com.landerex.api.APIHelper;
import com.landerex.api.Services;
import com.landerex.api.requests.MatchesViewRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.matches_view.MatchesViewResponse;
import com.landerex.application.LandeRex;
import com.landerex.model.ActiveModel;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchesViewModel {

    private MatchesViewPresenter matchesViewPresenter;

    public MatchesViewModel(MatchesViewPresenter matchesViewPresenter) {
        this.matchesViewPresenter = matchesViewPresenter;
    }


    /**
     * Loads one page of matches of the given type. The type goes in the request body, and the page
     * number goes as a separate call argument.
     */
    public void getMatchesList(int pageNumber, int type) {
        String api_token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Services service = APIHelper.getInstance().createService();
        MatchesViewRequest matchesViewModel = new MatchesViewRequest(type);
        Call<MatchesViewResponse> call = service.getMatchesList(pageNumber, api_token, "2.6", matchesViewModel);
        call.enqueue(new Callback<MatchesViewResponse>() {
            @Override
            public void onResponse(Call<MatchesViewResponse> call, Response<MatchesViewResponse> response) {

                // Unlike the other two calls, any non-2xx code is decoded from the error body and
                // reported through onApiError, so onServerError here follows only onFailure.
                if (response.isSuccessful()) {
                    // Status 1 is success; any other status passes the server's message on.
                    if (response.body().getStatus() == 1) {
                        matchesViewPresenter.onSuccessMatchesList(response.body());
                    } else {
                        matchesViewPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    matchesViewPresenter.onApiError(error);

                }
            }

            @Override
            public void onFailure(Call<MatchesViewResponse> call, Throwable t) {
                matchesViewPresenter.onServerError();
            }
        });
    }

    /**
     * Sends the new active status wrapped in an ActiveModel body; success carries no data back,
     * only the onSuccessActiveOrInActive signal.
     */
    void setActiveOrInactive(int status) {
        final String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        ActiveModel activeInactiveModel = new ActiveModel(status);
        Services service = APIHelper.getInstance().createService();
        final Call<Status> call = service.activeInActive(token, "2.6", activeInactiveModel);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // Only 401 is decoded from the error body. Other non-2xx responses have a null
                // body and go to onServerError.
                if (response.code() == 401) {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    matchesViewPresenter.onApiError(error);
                } else if (response.body() != null) {
                    // The status code is a boxed value that may be null, so it is checked before
                    // the comparison. A null code is treated like a failure status and reports the
                    // body message.
                    if (response.body().getStatusCode() != null && response.body().getStatusCode() == 1) {
                        matchesViewPresenter.onSuccessActiveOrInActive();
                    } else {
                        matchesViewPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    matchesViewPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                matchesViewPresenter.onServerError();
            }
        });
    }


    /**
     * Asks the server to reset the filter; only the token and the literal are sent, with no
     * request body.
     */
    void resetFilter() {
        final String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Services service = APIHelper.getInstance().createService();
        final Call<Status> call = service.resetFilter(token, "2.6");
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String error = APIHelper.getInstance().handleApiError(response.errorBody());
                    matchesViewPresenter.onApiError(error);
                } else if (response.body() != null) {
                    // A null status code and a code other than 1 both end in onApiError with the
                    // body message; only code 1 reaches onSuccessFilterd.
                    if (response.body().getStatusCode() != null) {
                        if (response.body().getStatusCode() == 1) {
                            matchesViewPresenter.onSuccessFilterd();
                        } else {
                            matchesViewPresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        matchesViewPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    matchesViewPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                matchesViewPresenter.onServerError();
                Log.e("ERROR", "::" + t.getMessage());
            }
        });
    }
}
