/*
 * Connects the recent-chat view to RecentChatModel. Page requests go to the model, and the model's
 * success, API-error and server-error results are passed back to the view. Error results hide the
 * progress dialog first. onDestroyView clears both shared references, after which requests are
 * ignored and late results are dropped.
 */
package com.landerex.chat.recent_chat;

import com.landerex.chat.response.RecentChatResponse;

public class IRecentChatPresenter implements IRecentChat.RecentPresenter{
    private IRecentChat.RecnetView recenetView;
    private RecentChatModel recentChatModel;

    public IRecentChatPresenter(IRecentChat.RecnetView recenetView) {
        this.recenetView = recenetView;
        // Passes itself so the model can report each result back through this presenter.
        this.recentChatModel = new RecentChatModel(this);
    }

    @Override
    public void onDestroyView() {
        recenetView = null;
        recentChatModel = null;
    }

    @Override
    public void onApiError(String msg) {
        if(recenetView != null) {
            recenetView.hideProgressDialog();
            recenetView.onApiError(msg);
        }
    }

    @Override
    public void onServerError() {
        if(recenetView != null) {
            recenetView.hideProgressDialog();
            recenetView.onServerError();
        }
    }

    @Override
    public void onRecentChatRequest(int page) {
        if(recentChatModel != null && recenetView != null) {
            recentChatModel.recentChatList(page);
        }
    }

    @Override
    public void onRecentChatSuccess(RecentChatResponse recentChatResponse) {
        if(recenetView != null) {
            recenetView.onRecentChatSuccess(recentChatResponse);
        }
    }
}
