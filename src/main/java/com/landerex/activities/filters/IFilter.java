/*
 * Defines the contract between the filter screen and its presenter. The presenter starts requests
 * (filter list, reset, user info, set filter) and receives results. FilterPresenterImp forwards
 * each of the four shared callbacks to the View method of the same name.
 */
package com.landerex.activities.filters;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.FilterRequest;
import com.landerex.api.responseModel.filter_response.FilterResp;
import com.landerex.response.userinfo.UserInfoResponse;

public interface IFilter {
    interface View extends BaseView {
        void onError(String errorMessage);

        void onSuccess(FilterResp filterResp);

        void onSuccessFilterd();

        void onSuccessUserIno(UserInfoResponse userInfoResponse);
    }

    interface Presenter extends BasePresenter {
        void onError(String errorMessage);

        void onSuccess(FilterResp filterResp);

        void onSuccessFilterd();

        void onSuccessUserIno(UserInfoResponse userInfoResponse);

        /**
         * showProgress decides whether a progress dialog is shown before the list loads.
         */
        void getFilterList(boolean showProgress);

        void resetFilter();

        void getUserInfo();

        void setFilter(FilterRequest filter);
    }
}
