/*
 * Sends chat requests to the backend asynchronously through Retrofit and reports each outcome to
 * the presenter given at construction. Each method reads the stored api_token, enqueues a call
 * with version "2.6" and sorts the reply. A 401 goes to onApiError with the parsed error body. A
 * body whose statusCode is 1 counts as success. Any other body goes to onApiError with the server
 * message, and a missing body or a transport failure goes to onServerError.
 */
package com.landerex.chat.chating;

import com.landerex.api.APIHelper;
import com.landerex.api.responseModel.Status;
import com.landerex.application.LandeRex;
import com.landerex.chat.model.ChatInitOrDeleteRequest;
import com.landerex.chat.model.ChatNotificationRequest;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatModel {

    /**
     * Receives every outcome; the anonymous callbacks capture this model, so the presenter stays
     * referenced until pending calls finish.
     */
    private IChat.ChatPresenter mChatPresenter;

    ChatModel(IChat.ChatPresenter mChatPresenter) {
        this.mChatPresenter = mChatPresenter;
    }

    public void initChat(ChatInitOrDeleteRequest chatInitRequest) {
        // Falls back to an empty string when no token is stored, and the request is still sent.
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<Status> call = APIHelper.getInstance().createService().initOrDeleteChat(token, "2.6", chatInitRequest);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // Checked before body() because Retrofit leaves body() null on non-2xx replies and
                // puts the details in errorBody().
                if (response.code() == 401) {
                    String msg = APIHelper.getInstance().handleApiError(response.errorBody());
                    mChatPresenter.onApiError(msg);
                } else if (response.body() != null) {
                    // Only statusCode 1 is success; any other code, for example 0, surfaces the
                    // server's message instead.
                    if (response.body().getStatusCode() == 1) {
                        mChatPresenter.onChatInitOrDeleteSuccess(response.body());
                    } else
                        mChatPresenter.onApiError(response.body().getMessage());
                } else {
                    // Reached by a non-401 reply without a body, such as a 500.
                    mChatPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // Covers network errors and failures to convert the reply.
                mChatPresenter.onServerError();
            }
        });
    }

    public void sendChatNotification(ChatNotificationRequest chatNotificationRequest) {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        // Follows the same token, version and response handling as initChat.
        Call<Status> call = APIHelper.getInstance().createService().chatNotification(token, "2.6", chatNotificationRequest);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String msg = APIHelper.getInstance().handleApiError(response.errorBody());
                    mChatPresenter.onApiError(msg);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() == 1) {
                        // Success is delivered through the same presenter callback that initChat
                        // uses, so the view receives it in onChatInitOrDeleteSuccess.
                        mChatPresenter.onChatInitOrDeleteSuccess(response.body());
                    } else
                        mChatPresenter.onApiError(response.body().getMessage());
                } else {
                    mChatPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mChatPresenter.onServerError();
            }
        });
    }
}
