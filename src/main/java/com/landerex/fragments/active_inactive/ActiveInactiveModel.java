/*
 * Sends the active/inactive flag to the server through a Retrofit service and reports the outcome
 * to the presenter given at construction. The request is enqueued, so its result arrives later in
 * a callback that calls one presenter method for each outcome: an API error, success, a server
 * error or a transport error.
 */
package com.landerex.fragments.active_inactive;

import com.landerex.api.APIHelper;
import com.landerex.api.responseModel.Status;
import com.landerex.application.LandeRex;
import com.landerex.model.ActiveModel;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveInactiveModel {
    private IActiveOrInActive.Presenter mPresenter;

    ActiveInactiveModel(IActiveOrInActive.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    void setActiveOrInactive(int activeFlag) {
        // The token is read again on every call, so a token saved after this model was built is
        // still used.
        String api_token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        ActiveModel mModelActivate = new ActiveModel(activeFlag);
        Call<Status> responseCall = APIHelper.getInstance().createService().activeInActive(api_token, "2.6", mModelActivate);
        responseCall.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // A 401 is checked before the body because Retrofit leaves body() null on non-2xx
                // codes, so the message has to be read from errorBody().
                if (response.code() == 401) {
                    String errorLogin = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorLogin);
                } else if (response.body() != null) {
                    // Only status code 1 counts as success. For example, a body with status code 0
                    // passes its message to onApiError.
                    if (response.body().getStatusCode() == 1) {
                        mPresenter.onSuccessActiveOrInActive();
                    } else {
                        mPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    // Reached for any non-401 response without a body, such as other error codes.
                    mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // Transport or conversion failures pass the throwable's message, which can be
                // null, to the presenter.
                mPresenter.onError(t.getMessage());
            }
        });
    }

}
