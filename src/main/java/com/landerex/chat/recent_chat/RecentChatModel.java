/*
 * Fetches one page of the recent chat list over Retrofit, using the API token stored under
 * "api_token", and reports the outcome to the presenter given at construction. recentChatList
 * returns at once, and exactly one presenter method runs later from the callback.
 */
package com.landerex.chat.recent_chat;

import com.landerex.api.APIHelper;
import com.landerex.application.LandeRex;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentChatModel {

    private IRecentChat.RecentPresenter mRecentPresenter;

    RecentChatModel(IRecentChat.RecentPresenter mRecentPresenter) {
        this.mRecentPresenter = mRecentPresenter;
    }

    public void recentChatList(int page){

        // An empty string is used when no token is stored, and the request is still sent.
        String apiToken = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        APIHelper.getInstance().createService().getRecentChatList(page, "2.6", apiToken).enqueue(new Callback<RecentChatResponse>() {
            @Override
            public void onResponse(Call<RecentChatResponse> call, Response<RecentChatResponse> response) {
                // A 401 takes its message from the error body, since Retrofit leaves body() null
                // for non-2xx responses. Other error codes fall through to the null-body branch
                // and become a server error.
                if (response.code() == 401) {
                    String msg = APIHelper.getInstance().handleApiError(response.errorBody());
                    mRecentPresenter.onApiError(msg);
                } else {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 1) {
                            mRecentPresenter.onRecentChatSuccess(response.body());
                        } else {
                            mRecentPresenter.onApiError(response.body().getMessage());
                        }
                    }else {
                        mRecentPresenter.onServerError();
                    }
                }
            }

            @Override
            public void onFailure(Call<RecentChatResponse> call, Throwable throwable) {
                mRecentPresenter.onServerError();
            }
        });
    }
}
