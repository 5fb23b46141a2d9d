/*
 * Wraps one image URL string that Gson reads from the "FIRimageUrl" key; the field keeps that
 * key's spelling behind a lowercase first letter.
 */
package com.landerex.api.responseModel.LoginWithGooleResponse;

import com.google.gson.annotations.SerializedName;

public class ImagesItem{

	@SerializedName("FIRimageUrl")
	private String fIRimageUrl;

	public void setFIRimageUrl(String fIRimageUrl){
		this.fIRimageUrl = fIRimageUrl;
	}

	public String getFIRimageUrl(){
		return fIRimageUrl;
	}

	@Override
 	public String toString(){
		return 
			"ImagesItem{" + 
			"fIRimageUrl = '" + fIRimageUrl + '\'' + 
			"}";
		}
}
