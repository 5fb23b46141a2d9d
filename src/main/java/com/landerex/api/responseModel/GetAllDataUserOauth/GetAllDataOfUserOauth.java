/*
 * Top-level model of the OAuth profile response. Gson maps each JSON array ("names",
 * "emailAddresses", "birthdays", "genders", "photos") to a list of the matching item class and
 * then fills that item's own fields, while "resourceName" and "etag" stay plain strings. The JSON
 * keys already match the field names, so the annotations only pin that mapping down. The class is
 * a passive holder; callers read whichever lists they need through the getters.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllDataOfUserOauth {

    /**
     * Each list stays null, not empty, when its key is missing from the JSON, because Gson only
     * assigns keys it finds and no field here has an initializer.
     */
    @SerializedName("names")
    private List<NamesItem> names;

    @SerializedName("emailAddresses")
    private List<EmailAddressesItem> emailAddresses;

    @SerializedName("birthdays")
    private List<BirthdaysItem> birthdays;

    @SerializedName("resourceName")
    private String resourceName;

    @SerializedName("etag")
    private String etag;

    @SerializedName("genders")
    private List<GendersItem> genders;

    @SerializedName("photos")
    private List<PhotosItem> photos;

    public void setNames(List<NamesItem> names) {
        this.names = names;
    }

    public List<NamesItem> getNames() {
        return names;
    }

    public void setEmailAddresses(List<EmailAddressesItem> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public List<EmailAddressesItem> getEmailAddresses() {
        return emailAddresses;
    }

    public void setBirthdays(List<BirthdaysItem> birthdays) {
        this.birthdays = birthdays;
    }

    public List<BirthdaysItem> getBirthdays() {
        return birthdays;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getEtag() {
        return etag;
    }

    public void setGenders(List<GendersItem> genders) {
        this.genders = genders;
    }

    public List<GendersItem> getGenders() {
        return genders;
    }

    public void setPhotos(List<PhotosItem> photos) {
        this.photos = photos;
    }

    public List<PhotosItem> getPhotos() {
        return photos;
    }

    @Override
    public String toString() {
        return
                "GetAllDataOfUserOauth{" +
                        "names = '" + names + '\'' +
                        ",emailAddresses = '" + emailAddresses + '\'' +
                        ",birthdays = '" + birthdays + '\'' +
                        ",resourceName = '" + resourceName + '\'' +
                        ",etag = '" + etag + '\'' +
                        ",genders = '" + genders + '\'' +
                        ",photos = '" + photos + '\'' +
                        "}";
    }
}
