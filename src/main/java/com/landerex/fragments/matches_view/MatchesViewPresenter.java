/*
 * Mediates between the matches view and MatchesViewModel: request methods show the progress dialog
 * and start a model call, and model callbacks hide it and forward the result. onDestroyView clears
 * both references together. Results that arrive afterwards from pending calls are ignored, because
 * each callback checks the view first.
 */
package com.landerex.fragments.matches_view;

import com.landerex.api.responseModel.matches_view.MatchesViewResponse;

public class MatchesViewPresenter implements IMatchesView.Presenter {
    private MatchesViewModel mMatchesViewModel;
    private IMatchesView.View mView;

    public MatchesViewPresenter(IMatchesView.View view) {
        mView = view;
        mMatchesViewModel = new MatchesViewModel(this);
    }

    /**
     * The message is not passed to the view; an API error here only ends the loading state.
     */
    @Override
    public void onApiError(String message) {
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

    /**
     * Both references are nulled together, so checking either one later shows whether the screen
     * is gone.
     */
    @Override
    public void onDestroyView() {
        if (mView != null) {
            mView = null;
            mMatchesViewModel = null;
        }
    }

    @Override
    public void setActiveOrInactive(int status) {
        // The dialog is shown before the call is queued, so the callback that hides it always
        // comes later.
        if (mView != null) {
            mView.showProgressDialog();
            mMatchesViewModel.setActiveOrInactive(status);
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
    public void getCurrentMatchesList(int pageNumber, int type) {

        if (mView != null) {
            mView.showProgressDialog();
            mMatchesViewModel.getMatchesList(pageNumber, type);
        }
    }

    @Override
    public void onSuccessMatchesList(MatchesViewResponse matchesViewResponses) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.onSuccessMatchesList(matchesViewResponses);
        }
    }

    @Override
    public void onSuccessFilterd() {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.onSuccessFilterd();
        }
    }

    /**
     * Guards on the model rather than the view. Because onDestroyView clears both together, this
     * check still stops the call after destruction.
     */
    @Override
    public void resetFilter() {
        if (mMatchesViewModel != null) {
            mView.showProgressDialog();
            mMatchesViewModel.resetFilter();
        }
    }
}
