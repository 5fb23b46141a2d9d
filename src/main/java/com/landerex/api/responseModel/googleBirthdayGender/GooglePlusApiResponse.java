/*
 * Maps a JSON object onto fields bound by Gson's @SerializedName keys: strings, two nested objects
 * of types Image and Name, two booleans and an int. Gson sets the fields directly and the
 * accessors pass values through unchanged. Unlike the String-only models beside it, verified,
 * isPlusUser and circledByCount are primitives, so a key missing from the JSON cannot be told
 * apart from false or 0.
 */
package com.landerex.api.responseModel.googleBirthdayGender;

import com.google.gson.annotations.SerializedName;

public class GooglePlusApiResponse
{
    /**
     * birthday and gender keep the raw strings from the JSON, and no date parsing or value
     * checking happens here.
     */
    @SerializedName("birthday")
    private String birthday;
    /**
     * Gson builds this from the nested JSON object, and it stays null when the key is absent.
     */
    @SerializedName("image")
    private Image image;
    @SerializedName("gender")
    private String gender;
    @SerializedName("kind")
    private String kind;
    @SerializedName("displayName")
    private String displayName;
    /**
     * Gson overwrites this primitive only when its key is present, so an absent key and a false
     * value both read as false.
     */
    @SerializedName("verified")
    private boolean verified;
    @SerializedName("language")
    private String language;
    @SerializedName("url")
    private String url;
    @SerializedName("objectType")
    private String objectType;
    @SerializedName("isPlusUser")
    private boolean isPlusUser;
    @SerializedName("name")
    private Name name;
    @SerializedName("etag")
    private String etag;
    @SerializedName("id")
    private String id;
    /**
     * Reads 0 when the key is absent. A JSON value with a fraction, such as 1.5, or one too large
     * for an int makes Gson fail the whole parse rather than just this field.
     */
    @SerializedName("circledByCount")
    private int circledByCount;

    public void setBirthday(String birthday){
        this.birthday = birthday;
    }

    public String getBirthday(){
        return birthday;
    }

    public void setImage(Image image){
        this.image = image;
    }

    public Image getImage(){
        return image;
    }

    public void setGender(String gender){
        this.gender = gender;
    }

    public String getGender(){
        return gender;
    }

    public void setKind(String kind){
        this.kind = kind;
    }

    public String getKind(){
        return kind;
    }

    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }

    public String getDisplayName(){
        return displayName;
    }

    public void setVerified(boolean verified){
        this.verified = verified;
    }

    public boolean isVerified(){
        return verified;
    }

    public void setLanguage(String language){
        this.language = language;
    }

    public String getLanguage(){
        return language;
    }

    public void setUrl(String url){
        this.url = url;
    }

    public String getUrl(){
        return url;
    }

    public void setObjectType(String objectType){
        this.objectType = objectType;
    }

    public String getObjectType(){
        return objectType;
    }

    public void setIsPlusUser(boolean isPlusUser){
        this.isPlusUser = isPlusUser;
    }

    public boolean isIsPlusUser(){
        return isPlusUser;
    }

    public void setName(Name name){
        this.name = name;
    }

    public Name getName(){
        return name;
    }

    public void setEtag(String etag){
        this.etag = etag;
    }

    public String getEtag(){
        return etag;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setCircledByCount(int circledByCount){
        this.circledByCount = circledByCount;
    }

    public int getCircledByCount(){
        return circledByCount;
    }

    @Override
    public String toString()
    {
        // Primitives are quoted too, for example verified = 'false' and circledByCount = '0'. The
        // image and name fields go through their own toString, or print as 'null'.
        return
                "GooglePlusApiResponse{" +
                        "birthday = '" + birthday + '\'' +
                        ",image = '" + image + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",kind = '" + kind + '\'' +
                        ",displayName = '" + displayName + '\'' +
                        ",verified = '" + verified + '\'' +
                        ",language = '" + language + '\'' +
                        ",url = '" + url + '\'' +
                        ",objectType = '" + objectType + '\'' +
                        ",isPlusUser = '" + isPlusUser + '\'' +
                        ",name = '" + name + '\'' +
                        ",etag = '" + etag + '\'' +
                        ",id = '" + id + '\'' +
                        ",circledByCount = '" + circledByCount + '\'' +
                        "}";
    }
}
