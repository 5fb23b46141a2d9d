/*
 * Pairs a view contract with a presenter contract for image uploads: the presenter takes upload
 * and delete requests plus success or error results, and the view receives onImageUploaded or
 * onError.
 */
package com.ralbevan.socialsdk.uploadimage.callback;

import com.ralbevan.socialsdk.callbacks.IBasePresenter;
import com.ralbevan.socialsdk.callbacks.IBaseView;

public interface IUploadImage {
    interface View extends IBaseView{
        void onImageUploaded(String response);
        void onError(String msg);
    }

    interface Presenter extends IBasePresenter{
        void uploadImage(String image);
        void deleteFile(String file);
        void onSuccess(String response);
        void onError(String msg);
    }
}
