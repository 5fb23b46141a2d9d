/*
 * Holds one birthday entry of the OAuth profile response, which Gson fills from "date" and
 * "metadata"; Date resolves to a class in this same package, since java.util.Date is not imported.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

import com.google.gson.annotations.SerializedName;

public class BirthdaysItem {

	@SerializedName("date")
	private Date date;

	@SerializedName("metadata")
	private Metadata metadata;

	public void setDate(Date date){
		this.date = date;
	}

	public Date getDate(){
		return date;
	}

	public void setMetadata(Metadata metadata){
		this.metadata = metadata;
	}

	public Metadata getMetadata(){
		return metadata;
	}

	@Override
 	public String toString(){
		return 
			"BirthdaysItem{" + 
			"date = '" + date + '\'' + 
			",metadata = '" + metadata + '\'' + 
			"}";
		}
}
