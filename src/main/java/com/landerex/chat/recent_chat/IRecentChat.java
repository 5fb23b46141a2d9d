/*
 * Defines the contract for the recent-chat screen: the presenter takes page requests and model
 * results, and the view receives either the chat response or an error message.
 */
package com.landerex.chat.recent_chat;

import com.landerex.chat.response.RecentChatResponse;
import com.ralbevan.socialsdk.callbacks.IBasePresenter;
import com.ralbevan.socialsdk.callbacks.IBaseView;

public interface IRecentChat {
    interface RecentPresenter extends IBasePresenter {

        void onApiError(String msg);

        void onServerError();

        void onRecentChatSuccess(RecentChatResponse recentChatResponse);

        void onRecentChatRequest(int page);

    }

    interface RecnetView extends IBaseView {

        void onApiError(String msg);

        void onRecentChatSuccess(RecentChatResponse recentChatResponse);

    }
}
