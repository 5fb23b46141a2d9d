/*
 * Holds one email entry of the OAuth profile response: the address string from "value" and its
 * Metadata from "metadata", both set by Gson and printed by toString in single quotes.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

import com.google.gson.annotations.SerializedName;

public class EmailAddressesItem{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("value")
	private String value;

	public void setMetadata(Metadata metadata){
		this.metadata = metadata;
	}

	public Metadata getMetadata(){
		return metadata;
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
			"EmailAddressesItem{" + 
			"metadata = '" + metadata + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}
}
