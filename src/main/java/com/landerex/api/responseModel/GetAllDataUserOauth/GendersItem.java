/*
 * Holds one gender entry of the OAuth profile response, which Gson fills from "metadata",
 * "formattedValue" and "value". The raw value and its formatted form are kept as separate strings;
 * nothing here derives one from the other, and either is null when its key is absent.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

import com.google.gson.annotations.SerializedName;

public class GendersItem{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("formattedValue")
	private String formattedValue;

	@SerializedName("value")
	private String value;

	public void setMetadata(Metadata metadata){
		this.metadata = metadata;
	}

	public Metadata getMetadata(){
		return metadata;
	}

	public void setFormattedValue(String formattedValue){
		this.formattedValue = formattedValue;
	}

	public String getFormattedValue(){
		return formattedValue;
	}

	public void setValue(String value){
		this.value = value;
	}

	public String getValue(){
		return value;
	}

	@Override
 	public String toString(){
		return 
			"GendersItem{" + 
			"metadata = '" + metadata + '\'' + 
			",formattedValue = '" + formattedValue + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}
}
