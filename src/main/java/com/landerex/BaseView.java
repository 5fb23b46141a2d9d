package com.landerex;

/**
 * Calls every screen of a contract takes from its presenter.
 */
public interface BaseView {
    void showProgressDialog();

    void hideProgressDialog();

    void onServerError();
}
