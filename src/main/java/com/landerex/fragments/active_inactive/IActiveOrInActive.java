/*
 * Contract that pairs the active/inactive screen with its presenter. The presenter starts the
 * request, receives the model's results and relays each one to the matching View method.
 */
package com.landerex.fragments.active_inactive;

import com.landerex.BasePresenter;
import com.landerex.BaseView;

public interface IActiveOrInActive {

    interface View extends BaseView {
        void onError(String errorMessage);

        void onSuccessActiveOrInActive();
    }

    interface Presenter extends BasePresenter {
        void onError(String errorMessage);

        void setActiveOrInactive(int activeFlag);

        void onSuccessActiveOrInActive();

    }
}
