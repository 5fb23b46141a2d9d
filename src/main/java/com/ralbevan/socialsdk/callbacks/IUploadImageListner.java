package com.ralbevan.socialsdk.callbacks;

import com.ralbevan.socialsdk.model.ImagePathModel;

import java.util.ArrayList;

/**
 * Gets the photo list when the upload screen closes: isFirstTimeComing is true after Done and false
 * after back.
 */
public interface IUploadImageListner {
    void onSuccessUploadImages(ArrayList<ImagePathModel> imagesList, boolean isFirstTimeComing);
}
