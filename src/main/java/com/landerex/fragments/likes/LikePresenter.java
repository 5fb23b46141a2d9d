/*
 * Mediates between the likes view and a LikeModel that it creates. It shows the loader before the
 * active-status and match-list requests and hides it again on each result. Model results reach the
 * view only while one is attached, and onDestroyView drops both references.
 */
package com.landerex.fragments.likes;

import com.landerex.api.responseModel.connection_model.ConnectionResponse;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;

public class LikePresenter implements ILikeView.Presenter {
    private ILikeView.View mView;
    private LikeModel mMatchesViewModel;

    public LikePresenter(ILikeView.View view) {
        mView = view;
        mMatchesViewModel = new LikeModel(this);

    }

    @Override
    public void onApiError(String error) {
        if (mView != null) {
            mView.hideProgressDialog();
        }
    }

    @Override
    public void onServerError() {
        if (mView != null) {
            mView.onServerError();
            mView.hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // After this, each callback from a request still in flight finds mView null and is
        // dropped.
        if (mView != null) {
            mView = null;
            mMatchesViewModel = null;
        }
    }

    @Override
    public void likeAndConnection() {
        // Checks the model rather than the view. Both are cleared together in onDestroyView, so
        // either check rejects calls made after detach.
        if (mMatchesViewModel != null) {
            mMatchesViewModel.likeAndConnection();
        }
    }

    @Override
    public void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse) {
        if (mView != null) {
            mView.likeAndConnectionSuccess(likeAndConnectionResponse);
            mView.hideProgressDialog();
        }
    }

    @Override
    public void setActiveOrInactive(int value) {
        if (mView != null) {
            // The loader is shown before the asynchronous call, so that the result callback can
            // hide it. The view check also covers the model, because the two are nulled together.
            mView.showProgressDialog();
            mMatchesViewModel.setActiveOrInactive(value);
        }
    }

    @Override
    public void onSuccessActiveOrInActive() {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.onSuccessActiveOrInActive();
        }
    }

    @Override
    public void getCurrentMatchesList(int status, int category) {
        if (mView != null) {
            mView.showProgressDialog();
            // status and category are passed unchanged to LikeModel.getConnectionList.
            mMatchesViewModel.getConnectionList(status, category);
        }
    }

    @Override
    public void onSuccessMatchesList(ConnectionResponse matchesViewResponses) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.onSuccessMatchesList(matchesViewResponses);
        }
    }

}
