/*
 * Mutable holder of an image URL and an image name, both null until their setters run, since no
 * constructor sets them.
 */
package com.landerex.model;

public class ImagePathModel {

    private String FIRimageUrl, FIRimageName;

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
