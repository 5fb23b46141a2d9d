package com.landerex.activities.filters;

import com.landerex.api.requests.FilterRequest;
import com.landerex.api.responseModel.filter_response.FilterResp;
import com.landerex.response.userinfo.UserInfoResponse;

/**
 * Presenter for filter activity
 */
public class FilterPresenterImp implements IFilter.Presenter {
    /**
     * Both view and model are cleared in onDestroyView, so callbacks arriving after that are
     * dropped.
     */
    private IFilter.View view;
    private FilterModel model;

    public FilterPresenterImp(IFilter.View view) {
        this.view = view;
        model = new FilterModel(this);
    }

    /**
     * to handle server error
     */
    @Override
    public void onServerError() {
        // Every result path hides the progress dialog before forwarding, so a dialog opened by a
        // request is closed whatever the outcome.
        if (view != null) {
            view.hideProgressDialog();
            view.onServerError();
        }
    }

    /**
     * to handle api error
     *
     * @param message error message
     */
    @Override
    public void onApiError(String message) {
        if (view != null) {
            view.hideProgressDialog();
            view.onError(message);
        }
    }

    /**
     * to handle destroy event
     */
    @Override
    public void onDestroyView() {
        view = null;
        model = null;
    }

    /**
     * to handle error
     *
     * @param errorMessage error message
     */
    @Override
    public void onError(String errorMessage) {
        if (view != null) {
            view.hideProgressDialog();
            view.onError(errorMessage);
        }
    }

    /**
     * to get the filter lister
     *
     * @param showProgress
     */
    @Override
    public void getFilterList(boolean showProgress) {
        // Because view and model are cleared together, a non-null model here means view is also
        // non-null.
        if (model != null) {
            if (showProgress) {
                view.showProgressDialog();
            }
            model.getFilterLister();
        }
    }

    /**
     * to hadle success listener of filter
     *
     * @param filterResp filter response
     */
    @Override
    public void onSuccess(FilterResp filterResp) {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccess(filterResp);
        }
    }

    /**
     * to hadle success listener of filter
     */
    @Override
    public void onSuccessFilterd() {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccessFilterd();
        }

    }

    /**
     * to reset all filters
     */
    @Override
    public void resetFilter() {
        if (model != null) {
            view.showProgressDialog();
            model.resetFilter();
        }

    }

    /**
     * to handle success of user detail
     *
     * @param userInfoResponse user detail response
     */
    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {
        if (view != null) {
            view.hideProgressDialog();
            view.onSuccessUserIno(userInfoResponse);
        }
    }

    /**
     * to get the user info
     */
    @Override
    public void getUserInfo() {
        // No progress dialog is shown for this request, though its success and error paths still
        // call hideProgressDialog.
        if (view != null) {
            model.getUserDetail();
        }

    }

    /**
     * to set the filter according to request
     *
     * @param filter filter request
     */
    @Override
    public void setFilter(FilterRequest filter) {
        if (model != null) {
            view.showProgressDialog();
            model.setFilters(filter);
        }


    }

}
