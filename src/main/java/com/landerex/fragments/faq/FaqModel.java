/*
 * Fetches the FAQ list over Retrofit and reports the outcome to its presenter. getFaqList reads
 * the stored api_token and enqueues an asynchronous request, so it returns before any result. The
 * callback sends a 401 to onApiError with a message parsed from the error body. A body whose
 * status is 1 goes to onFaqSuccess, any other status to onApiError with the body's message, and a
 * missing body or a transport failure to onServerError.
 */
package com.landerex.fragments.faq;

import com.landerex.api.APIHelper;
import com.landerex.api.responseModel.faq.FAQResponse;
import com.landerex.application.LandeRex;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqModel {

    private IFaq.Presenter mPresenter;

    FaqModel(IFaq.Presenter presenter) {
        mPresenter = presenter;
    }

    public void getFaqList() {
        String apiToken = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        APIHelper.getInstance().createService()
                .getFaqList(apiToken, "2.6")
                .enqueue(new Callback<FAQResponse>() {
                    @Override
                    public void onResponse(Call<FAQResponse> call, Response<FAQResponse> response) {
                        // Retrofit leaves body() null for non-2xx codes. A 401 is therefore read
                        // from errorBody, and every other error code falls through to
                        // onServerError.
                        if (response.code() == 401) {
                            String message = APIHelper.getInstance().handleApiError(response.errorBody());
                            mPresenter.onApiError(message);
                        } else {
                            if (response.body() != null) {
                                if (response.body().getStatus() == 1) {
                                    mPresenter.onFaqSuccess(response.body());
                                } else {
                                    mPresenter.onApiError(response.body().getMessage());
                                }
                            } else {
                                mPresenter.onServerError();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FAQResponse> call, Throwable t) {
                        mPresenter.onServerError();
                    }
                });

    }


}
