/*
 * Sends a list of profile images to the server in one asynchronous Retrofit request and passes the
 * outcome to the presenter it was built with. Each response leads to one presenter call: success,
 * an API error message or a server error.
 */
package com.landerex.fragments.uploadimages;

import com.landerex.api.APIHelper;
import com.landerex.api.responseModel.Status;
import com.landerex.application.LandeRex;
import com.landerex.model.UploadImageRequest;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.utility.Utilities;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadImagesModel {

    private IUploadImages.Presenter mPresenter;

    UploadImagesModel(IUploadImages.Presenter presenter) {
        this.mPresenter = presenter;
    }

    void uploadImages(List<UserProfileImagesModel> userProfileImagesModels) {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        // The saved API token is read from preferences under api_token and sent with the call. The
        // whole list is wrapped in one UploadImageRequest, so all images go in a single request
        // body.
        Call<Status> call = APIHelper.getInstance().createService().uploadProfilesImages(token, "2.6", new UploadImageRequest(userProfileImagesModels));


        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // 401 is tested before the body because Retrofit leaves the body null for non-2xx
                // codes, so the message has to come from the error body. After that, status code 1
                // means success, any other code shows the server's message, and a missing body
                // counts as a server error.
                if (response.code() == 401) {
                    String message = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(message);

                    return;
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() == 1) {
                        mPresenter.onSuccessImagesUploaded();
                    } else
                        mPresenter.onApiError(response.body().getMessage());
                } else
                    mPresenter.onServerError();
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // Reached when no usable HTTP response arrived, such as a lost connection or a
                // response that could not be parsed.
                mPresenter.onServerError();
            }
        });


    }
}
