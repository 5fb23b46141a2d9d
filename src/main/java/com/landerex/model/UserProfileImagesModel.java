/*
 * Pairs an image URL with an image name, both set by the constructor and replaceable by setters;
 * Data's images list and UploadImageRequest's list hold instances of this type.
 */
package com.landerex.model;

public class UserProfileImagesModel {

    private String FIRimageUrl, FIRimageName;

    public UserProfileImagesModel(String FIRimageUrl, String FIRimageName) {
        this.FIRimageUrl = FIRimageUrl;
        this.FIRimageName = FIRimageName;
    }

    public String getFIRimageUrl() {
        return FIRimageUrl;
    }

    public void setFIRimageUrl(String FIRimageUrl) {
        this.FIRimageUrl = FIRimageUrl;
    }

    public String getFIRimageName() {
        return FIRimageName;
    }

    public void setFIRimageName(String FIRimageName) {
        this.FIRimageName = FIRimageName;
    }

}
