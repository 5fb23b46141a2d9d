/*
 * Groups the view and presenter contracts for this screen. FragmentReport implements IReportView,
 * ReportPresenterImp implements IReportPresenter, and ReportModel triggers the presenter's success
 * methods.
 */
package com.landerex.fragments.report_fragment;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.FeedbackRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;

public class Report {
    public interface IReportView extends BaseView {

        void onApiError(String msg);

        void onReportSuccess(ReportBlockResponse reportBlockResponse);

        void onFeedbackSuccess(Status status);

        void showSnackBar(String msg);
    }

    /**
     * The request methods take the api token first. The success methods are called from
     * ReportModel only when the response status equals 1.
     */
    public interface IReportPresenter extends BasePresenter {
        void userReportRequest(String x_auth_token, UserCardRequest sendReportMsgRequest);

        void onReportSuccess(ReportBlockResponse reportBlockResponse);

        void userFeedbackRequest(String string, FeedbackRequest feedbackRequest);

        void onFeedbackSuccess(Status status);
    }
}
