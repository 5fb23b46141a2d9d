/*
 * Carries a list of UserProfileImagesModel entries, each an image URL and name; the list reference
 * is stored and returned as given.
 */
package com.landerex.model;

import java.util.List;

public class UploadImageRequest {
    List<UserProfileImagesModel> images;

    public UploadImageRequest(List<UserProfileImagesModel> images) {
        this.images = images;
    }

    public List<UserProfileImagesModel> getImages() {
        return images;
    }

    public void setImages(List<UserProfileImagesModel> images) {
        this.images = images;
    }
}
