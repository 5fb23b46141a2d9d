package com.ralbevan.socialsdk.callbacks;

/**
 * Gets the file path of the picked or taken (and cropped) image.
 */
public interface ImageCallBack {
    void onReceivedImage(String imagePath);
}
