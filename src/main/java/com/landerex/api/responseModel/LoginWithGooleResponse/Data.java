/*
 * Holds the data part of a social login response, which Gson fills by mapping snake_case keys such
 * as "sns_id" and "facebook_profile_id" to the camelCase fields named in each annotation. Images
 * arrive as a list of ImagesItem objects, each wrapping one URL.
 */
package com.landerex.api.responseModel.LoginWithGooleResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("birthday")
	private String birthday;

	@SerializedName("images")
	private List<ImagesItem> images;

	@SerializedName("sns_type")
	private int snsType;

	@SerializedName("sns_id")
	private String snsId;

	/**
	 * Primitive int, so a missing or null "gender" leaves it at 0: Gson does not assign null to
	 * primitive fields, and the implicit no-argument constructor starts each field at its default.
	 */
	@SerializedName("gender")
	private int gender;

	/**
	 * Same rule as gender: reads false when the key is absent or null.
	 */
	@SerializedName("email_verify")
	private boolean emailVerify;

	@SerializedName("name")
	private String name;

	@SerializedName("email")
	private String email;

	@SerializedName("facebook_profile_id")
	private String facebookProfileId;

	public void setBirthday(String birthday){
		this.birthday = birthday;
	}

	public String getBirthday(){
		return birthday;
	}

	public void setImages(List<ImagesItem> images){
		this.images = images;
	}

	public List<ImagesItem> getImages(){
		return images;
	}

	public void setSnsType(int snsType){
		this.snsType = snsType;
	}

	public int getSnsType(){
		return snsType;
	}

	public void setSnsId(String snsId){
		this.snsId = snsId;
	}

	public String getSnsId(){
		return snsId;
	}

	public void setGender(int gender){
		this.gender = gender;
	}

	public int getGender(){
		return gender;
	}

	public void setEmailVerify(boolean emailVerify){
		this.emailVerify = emailVerify;
	}

	public boolean isEmailVerify(){
		return emailVerify;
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

	public void setFacebookProfileId(String facebookProfileId){
		this.facebookProfileId = facebookProfileId;
	}

	public String getFacebookProfileId(){
		return facebookProfileId;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"birthday = '" + birthday + '\'' + 
			",images = '" + images + '\'' + 
			",sns_type = '" + snsType + '\'' + 
			",sns_id = '" + snsId + '\'' + 
			",gender = '" + gender + '\'' + 
			",email_verify = '" + emailVerify + '\'' + 
			",name = '" + name + '\'' + 
			",email = '" + email + '\'' + 
			",facebook_profile_id = '" + facebookProfileId + '\'' + 
			"}";
		}
}
