/*
 * Carries a social sign-in request body that Gson writes as JSON under the keys given in each
 * @SerializedName annotation, not under the Java field names. A caller builds it through the
 * seven-argument constructor and may change single values through the setters; the class holds no
 * logic beyond storing and returning them.
 */
package com.landerex.api.requests.add_rating_review.new_request;

import com.landerex.model.ImagePathModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewAuthLoginRequest{

	@SerializedName("email")
	private String email;

	@SerializedName("sns_type")
	private int snsType;

	@SerializedName("images")
	private List<ImagePathModel> images;

	@SerializedName("sns_id")
	private String snsId;

	/**
	 * Boxed Integer, so null is allowed; Gson leaves null fields out of the JSON by default, so a
	 * null gender sends no "gender" key.
	 */
	@SerializedName("gender")
	private Integer gender;

	@SerializedName("name")
	private String name;

	@SerializedName("birthday")
	private String birthday;

	/**
	 * Primitive boolean, so "email_verify" is always written, as false when never set.
	 */
	@SerializedName("email_verify")
	private boolean email_verify;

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

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public boolean isEmail_verify() {
		return email_verify;
	}

	public void setEmail_verify(boolean email_verify) {
		this.email_verify = email_verify;
	}

	@Override
 	public String toString(){
		return 
			"NewAuthLoginRequest{" + 
			"sns_type = '" + snsType + '\'' + 
			",images = '" + images + '\'' + 
			",sns_id = '" + snsId + '\'' + 
			",gender = '" + gender + '\'' + 
			",name = '" + name + '\'' +
			",birthday = '" + birthday + '\'' +
			",email_verify = '" + email_verify + '\'' +
			"}";
		}

	public NewAuthLoginRequest(int snsType, List<ImagePathModel> images, String snsId, Integer gender, String name,String birthday,boolean email_verify) {
		this.snsType = snsType;
		this.images = images;
		this.snsId = snsId;
		this.gender = gender;
		this.name = name;
		this.birthday=birthday;
		this.email_verify=email_verify;
	}
}
