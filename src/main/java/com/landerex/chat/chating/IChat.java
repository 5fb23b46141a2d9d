/*
 * Defines the chat contract between view and presenter. The presenter takes init/delete and
 * notification requests from the view and receives success results from the model. The view is
 * told of successes and of API error messages, on top of what the base view provides.
 */
package com.landerex.chat.chating;

import com.landerex.api.responseModel.Status;
import com.landerex.chat.model.ChatInitOrDeleteRequest;
import com.landerex.chat.model.ChatNotificationRequest;
import com.ralbevan.socialsdk.callbacks.IBasePresenter;
import com.ralbevan.socialsdk.callbacks.IBaseView;

public interface IChat {
    interface ChatPresenter extends IBasePresenter {
        public void onChatInitOrDeleteRequest(ChatInitOrDeleteRequest chatInitRequest);

        public void onChatInitOrDeleteSuccess(Status status);

        public void onChatNotificatioRequest(ChatNotificationRequest chatNotificationRequest);

        public void onChatNotificationSuccess(Status status);
    }

    interface ChatView extends IBaseView {
        public void onChatInitOrDeleteSuccess(Status status);

        public void onChatNotificationSuccess(Status status);

        /**
         * Receives either the parsed 401 error text or the server's message for a status code
         * other than 1.
         */
        public void onApiError(String message);

    }
}
