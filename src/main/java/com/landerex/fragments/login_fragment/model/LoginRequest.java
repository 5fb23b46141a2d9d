/*
 * Holds the values of a profile-based login request: name, profile id, email, birthday, an int
 * gender code and image paths. They are all set once by the constructor, and there are no getters.
 */
package com.landerex.fragments.login_fragment.model;

import com.landerex.model.ImagePathModel;

import java.util.ArrayList;

public class LoginRequest {

    private String name;
    private String facebook_profile_id;
    private String email;
    private String birthday;
    private int gender;
    ArrayList<ImagePathModel> images;

    /**
     * The arguments come in the order email, profile id, name, which differs from the order the
     * fields are declared in.
     */
    public LoginRequest(String email, String facebookId, String name, String birthday, int gender, ArrayList<ImagePathModel> image) {
        this.facebook_profile_id = facebookId;
        this.name = name;
        this.email = email;
        this.birthday = birthday;
        this.gender = gender;
        this.images = image;
    }


}
