/*
 * Sends report and feedback calls asynchronously through Retrofit and routes every outcome back to
 * ReportPresenterImp. Both methods use one ordering. A 401 goes to onApiError with text from
 * handleApiError. A body with status 1 goes to the success callback. Any other status sends the
 * body's message to onApiError. A missing body or a transport failure goes to onServerError.
 */
package com.landerex.fragments.report_fragment;

import android.util.Log;

import com.landerex.api.APIHelper;
import com.landerex.api.requests.FeedbackRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportModel {
    private ReportPresenterImp mReportPresenterImp;

    public ReportModel(ReportPresenterImp reportPresenterImp) {
        mReportPresenterImp = reportPresenterImp;
    }

    public void doReport(String x_auth_token, UserCardRequest sendReportMsgRequest) {
        // "2.6" is passed as a fixed second argument to the service method, alongside the token
        // and request.
        Call<ReportBlockResponse> call = APIHelper.getInstance().createService().doReportOrBlock(x_auth_token, "2.6", sendReportMsgRequest);
        call.enqueue(new Callback<ReportBlockResponse>() {
            @Override
            public void onResponse(Call<ReportBlockResponse> call, Response<ReportBlockResponse> response) {

                // 401 is tested first because Retrofit leaves body() null for non-2xx responses.
                // Without this check the call would fall through to onServerError and lose the
                // server's message.
                if (response.code() == 401) {
                    mReportPresenterImp.onApiError(APIHelper.getInstance().handleApiError(response.errorBody()));
                } else if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        mReportPresenterImp.onReportSuccess(response.body());
                    } else {
                        Log.e("apierror", "true");
                        mReportPresenterImp.onApiError(response.body().getMessage());
                    }
                } else {
                    mReportPresenterImp.onServerError();
                }
            }

            @Override
            public void onFailure(Call<ReportBlockResponse> call, Throwable t) {
                // onFailure covers network or conversion failures where no response was received
                // at all.
                mReportPresenterImp.onServerError();
            }
        });
    }

    public void feedBack(String x_auth_token, FeedbackRequest sendReportMsgRequest) {
        Call<Status> call = APIHelper.getInstance().createService().feedback(x_auth_token, "2.6", sendReportMsgRequest);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {

                if (response.code() == 401) {
                    mReportPresenterImp.onApiError(APIHelper.getInstance().handleApiError(response.errorBody()));
                } else if (response.body() != null) {
                    // The feedback response reads getStatusCode, not getStatus, but success is
                    // still the value 1.
                    if (response.body().getStatusCode() == 1) {
                        mReportPresenterImp.onFeedbackSuccess(response.body());
                    } else {
                        mReportPresenterImp.onApiError(response.body().getMessage());
                    }
                } else {
                    mReportPresenterImp.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mReportPresenterImp.onServerError();
            }
        });
    }
}
