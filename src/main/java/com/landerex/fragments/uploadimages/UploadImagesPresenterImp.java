/*
 * Forwards upload requests to its model and passes the model's callbacks on to the view, hiding
 * the progress dialog after each outcome. The view reference is shared state cleared by
 * onDestroyView, and each callback checks it, so results that arrive after teardown are dropped.
 */
package com.landerex.fragments.uploadimages;

import com.landerex.model.UserProfileImagesModel;

import java.util.ArrayList;

public class UploadImagesPresenterImp implements IUploadImages.Presenter {
    private IUploadImages.View view;
    private UploadImagesModel model;

    public UploadImagesPresenterImp(IUploadImages.View view) {
        this.view = view;
        model = new UploadImagesModel(this);
    }



    @Override
    public void onServerError() {
        if (view != null) {
            view.onServerError();
            view.hideProgressDialog();
        }
    }

    @Override
    public void onApiError(String message) {
        if (view != null) {
            view.onError(message);
            view.hideProgressDialog();
        }
    }

    /**
     * Call when the view is torn down. After this, callbacks are ignored and uploadImages must not
     * be called.
     */
    @Override
    public void onDestroyView() {
        view = null;
        model = null;
    }

    @Override
    public void onError(String message) {
        if (view != null) {
            view.onError(message);
            view.hideProgressDialog();
        }
    }

    @Override
    public void uploadImages(ArrayList<UserProfileImagesModel> userProfileImagesModels) {
        model.uploadImages(userProfileImagesModels);
        view.showProgressDialog();
    }

    @Override
    public void onSuccessImagesUploaded() {
        if (view != null) {
            view.onSuccessImagesUploaded();
            view.hideProgressDialog();
        }

    }
}
