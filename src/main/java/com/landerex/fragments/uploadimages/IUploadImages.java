/*
 * Contract between the image-upload screen and its presenter. The presenter takes a list of
 * profile images to upload, and the view gets back either success or an error message.
 */
package com.landerex.fragments.uploadimages;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.model.UserProfileImagesModel;

import java.util.ArrayList;

public interface IUploadImages {
    interface View  extends BaseView{

         void onError(String message);
         void onSuccessImagesUploaded();
    }
    interface Presenter  extends BasePresenter{
        void uploadImages(ArrayList<UserProfileImagesModel> userProfileImagesModels);
        void onError(String message);
        void onSuccessImagesUploaded();

    }
}
