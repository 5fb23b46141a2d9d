package com.landerex;

/**
 * Calls every presenter takes from its model, plus onDestroyView, after which it drops its view.
 */
public interface BasePresenter {
    void onServerError();

    void onApiError(String message);

    void onDestroyView();
}
