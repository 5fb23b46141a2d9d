/*
 * View callbacks to show and hide progress and report server errors.
 */
package com.ralbevan.socialsdk.callbacks;

public interface IBaseView {
    void showProgressDialog();

    void hideProgressDialog();

    void onServerError();
}
