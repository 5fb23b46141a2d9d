/*
 * Relays the view's FAQ request to a FaqModel it creates itself, and relays each model callback
 * back to the view, hiding the progress dialog on every outcome. onDestroyView clears both
 * references, so replies that arrive afterwards are dropped by the null checks.
 */
package com.landerex.fragments.faq;

import com.landerex.api.responseModel.faq.FAQResponse;

public class FaqPresenterImp implements IFaq.Presenter {

    private IFaq.View view;
    private FaqModel model;

    public FaqPresenterImp(IFaq.View view) {
        this.view = view;
        model = new FaqModel(this);
    }

    @Override
    public void onServerError() {
        if (view != null) {
            view.onServerError();
            view.hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        view = null;
        model = null;
    }

    @Override
    public void onApiError(String message) {
        if (view != null) {
            view.onApiError(message);
            view.hideProgressDialog();
        }
    }

    @Override
    public void faq() {
        // model is nulled only in onDestroyView, which also clears view, so this one check guards
        // both.
        if (model != null) {
            view.showProgressDialog();
            model.getFaqList();
        }
    }


    @Override
    public void onFaqSuccess(FAQResponse faqResponse) {
        if (view != null) {
            view.hideProgressDialog();
            view.onFaqSuccess(faqResponse);
        }
    }

}
