/*
 * Holds one name entry of the OAuth profile response, which Gson fills from camelCase keys that
 * match the field names, with the entry's Metadata alongside. Each name variant is kept as its own
 * string exactly as received.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

import com.google.gson.annotations.SerializedName;

public class NamesItem{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("displayName")
	private String displayName;

	@SerializedName("familyName")
	private String familyName;

	@SerializedName("givenName")
	private String givenName;

	/**
	 * Stored apart from displayName rather than built from familyName and givenName; nothing in
	 * this class combines the parts, so each getter returns only what its key held.
	 */
	@SerializedName("displayNameLastFirst")
	private String displayNameLastFirst;

	public void setMetadata(Metadata metadata){
		this.metadata = metadata;
	}

	public Metadata getMetadata(){
		return metadata;
	}

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setFamilyName(String familyName){
		this.familyName = familyName;
	}

	public String getFamilyName(){
		return familyName;
	}

	public void setGivenName(String givenName){
		this.givenName = givenName;
	}

	public String getGivenName(){
		return givenName;
	}

	public void setDisplayNameLastFirst(String displayNameLastFirst){
		this.displayNameLastFirst = displayNameLastFirst;
	}

	public String getDisplayNameLastFirst(){
		return displayNameLastFirst;
	}

	@Override
 	public String toString(){
		return 
			"NamesItem{" + 
			"metadata = '" + metadata + '\'' + 
			",displayName = '" + displayName + '\'' + 
			",familyName = '" + familyName + '\'' + 
			",givenName = '" + givenName + '\'' + 
			",displayNameLastFirst = '" + displayNameLastFirst + '\'' + 
			"}";
		}
}
