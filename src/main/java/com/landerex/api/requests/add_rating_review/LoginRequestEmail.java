/*
 * Holds social-login details: sns type and id, name, email, gender, birthday, an image list and an
 * email_verify flag, all filled by one constructor. Gson writes each field under its
 * @SerializedName key, which differs from the Java name for sns_type and sns_id. Getters and
 * setters cover every field except email_verify, which has neither. After construction, that flag
 * shows only in serialized output and in toString.
 */
package com.landerex.api.requests.add_rating_review;

import com.landerex.model.ImagePathModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginRequestEmail {

        @SerializedName("birthday")
        private String birthday;

        @SerializedName("sns_type")
        private int snsType;

        /**
         * The caller's list is kept by reference; setImages replaces it, and getImages returns
         * that same reference.
         */
        @SerializedName("images")
        private List<ImagePathModel> images;

        @SerializedName("sns_id")
        private String snsId;

        /**
         * Gender is a boxed Integer, so it can be null, unlike snsType, which is a primitive int
         * defaulting to 0. By default Gson leaves null fields out of its output.
         */
        @SerializedName("gender")
        private Integer gender;

        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("email_verify")
        private boolean email_verify;

        public String getBirthday(){
                return birthday;
        }

        public void setBirthday(String birthday){
                this.birthday = birthday;
        }



        public void setSnsType(int snsType){
                this.snsType = snsType;
        }

        public int getSnsType(){
                return snsType;
        }

        public void setImages(List<ImagePathModel> images){
                this.images = images;
        }

        public List<ImagePathModel> getImages(){
                return images;
        }

        public void setSnsId(String snsId){
                this.snsId = snsId;
        }

        public String getSnsId(){
                return snsId;
        }

        public void setGender(Integer gender){
                this.gender = gender;
        }

        public Integer getGender(){
                return gender;
        }

        public void setName(String name){
                this.name = name;
        }

        public String getName(){
                return name;
        }

        public void setEmail(String email){
                this.email = email;
        }

        public String getEmail(){
                return email;
        }


    /**
     * The Socialtype parameter fills snsType, and birthday and email_verify come last in the
     * argument list.
     */
    public LoginRequestEmail(int Socialtype, List<ImagePathModel> images, String snsId, Integer gender, String name, String email, String birthday,boolean email_verify){
        this.snsType = Socialtype;
        this.images = images;
        this.snsId = snsId;
        this.gender = gender;
        this.name = name;
        this.email = email;
        this.birthday = birthday;
        this.email_verify=email_verify;
    }
        @Override
        public String toString(){
                // Prints the fields in constructor order except birthday, which comes after
                // email_verify. A null string or list prints as the text null, for example images
                // = 'null', and a non-null list prints through its own toString.
                return
                        "LoginRequestEmail{" +
                                "sns_type = '" + snsType + '\'' +
                                ",images = '" + images + '\'' +
                                ",sns_id = '" + snsId + '\'' +
                                ",gender = '" + gender + '\'' +
                                ",name = '" + name + '\'' +
                                ",email = '" + email + '\'' +
                                ",email_verify = '" + email_verify + '\'' +
                                ",birthday = '"+ birthday + '\''+
                                "}";
        }
}
