/*
 * Sits between the view and ActiveInactiveModel. It shows the progress dialog and starts the
 * request, and each model callback hides the dialog and forwards the result to the view. Every
 * method checks view for null, so callbacks that arrive after onDestroyView are ignored.
 */
package com.landerex.fragments.active_inactive;

public class ActiveOrInActivePresenterImp implements IActiveOrInActive.Presenter {
    private ActiveInactiveModel model;
    private IActiveOrInActive.View view;

    public ActiveOrInActivePresenterImp(IActiveOrInActive.View mView) {
        this.view = mView;
        // The presenter passes itself so the model's asynchronous callbacks come back here.
        model = new ActiveInactiveModel(this);
    }

    @Override
    public void onServerError() {
        if (view != null) {
            view.onServerError();
            view.hideProgressDialog();
        }
    }

    @Override
    public void onApiError(String message) {
        if (view != null) {
            view.hideProgressDialog();
            view.onError(message);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing both references makes late callbacks find a null view and return without
        // touching the released screen.
        view = null;
        model = null;
    }

    @Override
    public void onError(String errorMessage) {
        if (view != null) {
            view.hideProgressDialog();
            view.onError(errorMessage);
        }
    }

    @Override
    public void setActiveOrInactive(int activeFlag) {
        if (view != null) {
            view.showProgressDialog();
            // model is non-null whenever view is, because onDestroyView clears the two together.
            model.setActiveOrInactive(activeFlag);
        }
    }

    @Override
    public void onSuccessActiveOrInActive() {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccessActiveOrInActive();
        }
    }

}
