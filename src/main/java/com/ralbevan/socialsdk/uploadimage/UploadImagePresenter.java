/*
 * Connects an IUploadImage.View to UpdateProfileModel. uploadImage starts an upload named by the
 * current time and shows progress. The model then reports back through onSuccess, onError,
 * onApiError or onServerError, and each of these hides the progress dialog before forwarding the
 * outcome. onError turns any error into the view's generic server error, while onApiError passes
 * its message through.
 */
package com.ralbevan.socialsdk.uploadimage;

import com.ralbevan.socialsdk.uploadimage.callback.IUploadImage;

public class UploadImagePresenter implements IUploadImage.Presenter {

    private IUploadImage.View mIUpdateProfileView;

    public UploadImagePresenter(IUploadImage.View updateProfileView) {
        this.mIUpdateProfileView = updateProfileView;
    }

    @Override
    public void onServerError() {
        // Unlike the other callbacks, this one calls the view without a null check.
        this.mIUpdateProfileView.hideProgressDialog();
    }

    @Override
    public void onApiError(String apiError) {
        if (mIUpdateProfileView != null) {
            mIUpdateProfileView.hideProgressDialog();
            mIUpdateProfileView.onError(apiError);
        }
    }

    @Override
    public void onDestroyView() {
        if (mIUpdateProfileView != null) {
            mIUpdateProfileView.hideProgressDialog();
        }
    }

    @Override
    public void onError(String error) {
        // The error text is dropped; the view only learns that a server error happened.
        if (mIUpdateProfileView != null) {
            mIUpdateProfileView.hideProgressDialog();
            mIUpdateProfileView.onServerError();
        }
    }

    @Override
    public void onSuccess(String imagePath) {
        if (mIUpdateProfileView != null) {
            mIUpdateProfileView.hideProgressDialog();
            mIUpdateProfileView.onImageUploaded(imagePath);
        }
    }

    @Override
    public void uploadImage(String imagePath) {
        UpdateProfileModel updateProfileService = new UpdateProfileModel();
        // The upload name is the decimal string of the current epoch milliseconds, so each call
        // gets a distinct name unless two uploads start in the same millisecond.
        updateProfileService.uploadFile(imagePath, "" + System.currentTimeMillis(), this);
        if (mIUpdateProfileView != null) {
            mIUpdateProfileView.showProgressDialog();
        }
    }

    @Override
    public void deleteFile(String path) {
        // A null or empty path is ignored, and no model is created.
        if (path != null && path.length() > 0) {
            UpdateProfileModel updateProfileService = new UpdateProfileModel();
            updateProfileService.delete(path);
        }
    }
}
