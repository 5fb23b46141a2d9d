/*
 * Holds a user's Data record and profile image list in one lazily created, process-wide instance.
 * CommonMethods.setUserData fills the record from cached JSON. Both getters return null until
 * their setter runs, and each setter replaces the stored reference rather than merging.
 */
package com.landerex.singleton;

import com.landerex.model.UserProfileImagesModel;
import com.landerex.response.userinfo.Data;

import java.util.List;

public class UserData {

    private static UserData userData;

    private Data mUserInfoResponse;

    private List<UserProfileImagesModel> userProfileImagesModels;

    public static UserData getInstance() {
        if (userData == null) {
            userData = new UserData();
        }

        return userData;
    }

    public Data getUserData() {
        return mUserInfoResponse;
    }

    public void setUserData(Data mUserInfoResponse) {
        this.mUserInfoResponse = mUserInfoResponse;
    }

    public List<UserProfileImagesModel> getUserImages() {
        return userProfileImagesModels;
    }

    public void setUserProfileImages(List<UserProfileImagesModel> userProfileImagesModels) {
        this.userProfileImagesModels = userProfileImagesModels;
    }
}
