/*
 * Sits between FragmentReport and ReportModel. Request methods show the loader and start a model
 * call, and the model's callbacks hide the loader and forward results to the view. onDestroyView
 * nulls both references, and each callback checks the view for null, so responses after the screen
 * is destroyed are ignored.
 */
package com.landerex.fragments.report_fragment;

import com.landerex.api.requests.FeedbackRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;

public class ReportPresenterImp implements Report.IReportPresenter {
    private Report.IReportView mIReportView;
    private ReportModel mReportModel;

    public ReportPresenterImp(Report.IReportView iReportView) {
        mIReportView = iReportView;
        // The model receives this presenter so its Retrofit callbacks can report back here.
        mReportModel = new ReportModel(this);
    }

    @Override
    public void onApiError(String errorBody) {
        if (mIReportView != null) {
            // The error message is handed to the view first, then the loader is hidden.
            mIReportView.onApiError(errorBody);
            mIReportView.hideProgressDialog();
        }
    }

    @Override
    public void onServerError() {
        if (mIReportView != null) {
            mIReportView.onServerError();
            mIReportView.hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing both references releases the fragment and turns later requests and callbacks
        // into no-ops.
        mIReportView = null;
        mReportModel = null;
    }

    @Override
    public void userReportRequest(String x_auth_token, UserCardRequest sendReportMsgRequest) {
        // After onDestroyView the model and view are both null, so this guard also keeps
        // mIReportView from being dereferenced.
        if (mReportModel != null) {
            mIReportView.showProgressDialog();
            mReportModel.doReport(x_auth_token, sendReportMsgRequest);
        }
    }

    @Override
    public void onReportSuccess(ReportBlockResponse reportBlockResponse) {
        if (mIReportView != null) {
            // On success the loader is hidden before the view shows its dialog.
            mIReportView.hideProgressDialog();
            mIReportView.onReportSuccess(reportBlockResponse);
        }
    }

    @Override
    public void userFeedbackRequest(String x_auth_token, FeedbackRequest feedbackRequest) {
        if (mReportModel != null) {
            mIReportView.showProgressDialog();
            mReportModel.feedBack(x_auth_token, feedbackRequest);
        }
    }

    @Override
    public void onFeedbackSuccess(Status status) {
        if (mIReportView != null) {
            mIReportView.hideProgressDialog();
            mIReportView.onFeedbackSuccess(status);
        }
    }
}
