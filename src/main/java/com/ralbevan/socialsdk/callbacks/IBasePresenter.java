/*
 * Presenter callbacks for server errors, API error messages and view teardown.
 */
package com.ralbevan.socialsdk.callbacks;

public interface IBasePresenter {
    void onServerError();

    void onApiError(String message);

    void onDestroyView();
}
