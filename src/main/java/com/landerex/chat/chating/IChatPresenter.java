/*
 * Forwards view requests to a ChatModel it creates itself and relays the model's results back to
 * the view. onDestroyView clears both references. After that, new requests are dropped, and
 * results from calls still in flight are ignored instead of reaching a gone view. Success paths
 * hide the progress dialog before passing the status on; the error paths here only forward.
 */
package com.landerex.chat.chating;

import com.landerex.api.responseModel.Status;
import com.landerex.chat.model.ChatInitOrDeleteRequest;
import com.landerex.chat.model.ChatNotificationRequest;

public class IChatPresenter implements IChat.ChatPresenter {
    private IChat.ChatView chatView;
    private ChatModel chatModel;

    public IChatPresenter(IChat.ChatView chatView) {
        this.chatView = chatView;
        // The model reports back to this presenter, so each presenter owns exactly one model.
        chatModel = new ChatModel(this);
    }

    @Override
    public void onDestroyView() {
        // Later callbacks from pending calls see null and do nothing.
        chatView = null;
        chatModel = null;
    }

    @Override
    public void onApiError(String msg) {
        if (chatView != null) {
            chatView.onApiError(msg);
        }
    }

    @Override
    public void onServerError() {
        if (chatView != null) {
            chatView.onServerError();
        }
    }

    @Override
    public void onChatInitOrDeleteRequest(ChatInitOrDeleteRequest chatInitRequest) {
        if (chatModel != null)
            chatModel.initChat(chatInitRequest);
    }

    @Override
    public void onChatInitOrDeleteSuccess(Status status) {
        if (chatView != null) {
            // The dialog is hidden first so it is gone before the view reacts to the result.
            chatView.hideProgressDialog();
            chatView.onChatInitOrDeleteSuccess(status);
        }
    }

    @Override
    public void onChatNotificatioRequest(ChatNotificationRequest chatNotificationRequest) {
        if (chatModel != null)
            chatModel.sendChatNotification(chatNotificationRequest);
    }

    @Override
    public void onChatNotificationSuccess(Status status) {
        if (chatView != null) {
            chatView.hideProgressDialog();
            chatView.onChatNotificationSuccess(status);
        }
    }

}
