/*
 * Maps the same twenty JSON keys as GoogleSubsResponse onto String fields plus a nested
 * CancelSurveyResult. It differs only in its class name and in taking CancelSurveyResult from this
 * package, since nothing is imported. Gson writes the fields through their @SerializedName keys,
 * and the accessors pass values through unchanged. Because every scalar is text, any numeric or
 * boolean meaning is left to the caller, and a key absent from the JSON leaves its field null.
 */
package com.landerex.api.responseModel.googleResponse;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("profileName")
	private String profileName;

	/**
	 * Kept as text: a JSON number such as 1500000000000 becomes "1500000000000". Ordering it
	 * against expiryTimeMillis therefore needs Long.parseLong first, because string comparison
	 * ranks "999" above "1000".
	 */
	@SerializedName("startTimeMillis")
	private String startTimeMillis;

	@SerializedName("orderId")
	private String orderId;

	@SerializedName("kind")
	private String kind;

	@SerializedName("expiryTimeMillis")
	private String expiryTimeMillis;

	@SerializedName("linkedPurchaseToken")
	private String linkedPurchaseToken;

	@SerializedName("givenName")
	private String givenName;

	@SerializedName("userCancellationTimeMillis")
	private String userCancellationTimeMillis;

	@SerializedName("developerPayload")
	private String developerPayload;

	@SerializedName("priceCurrencyCode")
	private String priceCurrencyCode;

	@SerializedName("purchaseType")
	private String purchaseType;

	@SerializedName("emailAddress")
	private String emailAddress;

	/**
	 * This is the amount's raw text, and no scaling or currency handling against priceCurrencyCode
	 * is done in this class.
	 */
	@SerializedName("priceAmountMicros")
	private String priceAmountMicros;

	@SerializedName("countryCode")
	private String countryCode;

	@SerializedName("profileId")
	private String profileId;

	@SerializedName("familyName")
	private String familyName;

	/**
	 * A JSON number arrives as its text here, for example 0 becomes "0", so checks must compare
	 * strings or parse the value first.
	 */
	@SerializedName("paymentState")
	private String paymentState;

	@SerializedName("cancelReason")
	private String cancelReason;

	/**
	 * A JSON boolean is stored as "true" or "false", so callers test it with "true".equals(...),
	 * and null means the key was missing.
	 */
	@SerializedName("autoRenewing")
	private String autoRenewing;

	/**
	 * Filled from the nested JSON object, and left null when the key is absent, so reading its
	 * reasons needs a null check.
	 */
	@SerializedName("cancelSurveyResult")
	private CancelSurveyResult cancelSurveyResult;

	/**
	 * Every accessor here stores or returns its field as it stands, with no validation or
	 * conversion.
	 */
	public void setProfileName(String profileName){
		this.profileName = profileName;
	}

	public String getProfileName(){
		return profileName;
	}

	public void setStartTimeMillis(String startTimeMillis){
		this.startTimeMillis = startTimeMillis;
	}

	public String getStartTimeMillis(){
		return startTimeMillis;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public String getOrderId(){
		return orderId;
	}

	public void setKind(String kind){
		this.kind = kind;
	}

	public String getKind(){
		return kind;
	}

	public void setExpiryTimeMillis(String expiryTimeMillis){
		this.expiryTimeMillis = expiryTimeMillis;
	}

	public String getExpiryTimeMillis(){
		return expiryTimeMillis;
	}

	public void setLinkedPurchaseToken(String linkedPurchaseToken){
		this.linkedPurchaseToken = linkedPurchaseToken;
	}

	public String getLinkedPurchaseToken(){
		return linkedPurchaseToken;
	}

	public void setGivenName(String givenName){
		this.givenName = givenName;
	}

	public String getGivenName(){
		return givenName;
	}

	public void setUserCancellationTimeMillis(String userCancellationTimeMillis){
		this.userCancellationTimeMillis = userCancellationTimeMillis;
	}

	public String getUserCancellationTimeMillis(){
		return userCancellationTimeMillis;
	}

	public void setDeveloperPayload(String developerPayload){
		this.developerPayload = developerPayload;
	}

	public String getDeveloperPayload(){
		return developerPayload;
	}

	public void setPriceCurrencyCode(String priceCurrencyCode){
		this.priceCurrencyCode = priceCurrencyCode;
	}

	public String getPriceCurrencyCode(){
		return priceCurrencyCode;
	}

	public void setPurchaseType(String purchaseType){
		this.purchaseType = purchaseType;
	}

	public String getPurchaseType(){
		return purchaseType;
	}

	public void setEmailAddress(String emailAddress){
		this.emailAddress = emailAddress;
	}

	public String getEmailAddress(){
		return emailAddress;
	}

	public void setPriceAmountMicros(String priceAmountMicros){
		this.priceAmountMicros = priceAmountMicros;
	}

	public String getPriceAmountMicros(){
		return priceAmountMicros;
	}

	public void setCountryCode(String countryCode){
		this.countryCode = countryCode;
	}

	public String getCountryCode(){
		return countryCode;
	}

	public void setProfileId(String profileId){
		this.profileId = profileId;
	}

	public String getProfileId(){
		return profileId;
	}

	public void setFamilyName(String familyName){
		this.familyName = familyName;
	}

	public String getFamilyName(){
		return familyName;
	}

	public void setPaymentState(String paymentState){
		this.paymentState = paymentState;
	}

	public String getPaymentState(){
		return paymentState;
	}

	public void setCancelReason(String cancelReason){
		this.cancelReason = cancelReason;
	}

	public String getCancelReason(){
		return cancelReason;
	}

	public void setAutoRenewing(String autoRenewing){
		this.autoRenewing = autoRenewing;
	}

	public String getAutoRenewing(){
		return autoRenewing;
	}

	public void setCancelSurveyResult(CancelSurveyResult cancelSurveyResult){
		this.cancelSurveyResult = cancelSurveyResult;
	}

	public CancelSurveyResult getCancelSurveyResult(){
		return cancelSurveyResult;
	}

	@Override
 	public String toString(){
		// Writes all twenty fields on one line in declaration order, each in single quotes, with
		// null shown as 'null'. The cancelSurveyResult field is expanded through its own toString.
		// Personal fields such as emailAddress appear unmasked.
		return 
			"Response{" + 
			"profileName = '" + profileName + '\'' + 
			",startTimeMillis = '" + startTimeMillis + '\'' + 
			",orderId = '" + orderId + '\'' + 
			",kind = '" + kind + '\'' + 
			",expiryTimeMillis = '" + expiryTimeMillis + '\'' + 
			",linkedPurchaseToken = '" + linkedPurchaseToken + '\'' + 
			",givenName = '" + givenName + '\'' + 
			",userCancellationTimeMillis = '" + userCancellationTimeMillis + '\'' + 
			",developerPayload = '" + developerPayload + '\'' + 
			",priceCurrencyCode = '" + priceCurrencyCode + '\'' + 
			",purchaseType = '" + purchaseType + '\'' + 
			",emailAddress = '" + emailAddress + '\'' + 
			",priceAmountMicros = '" + priceAmountMicros + '\'' + 
			",countryCode = '" + countryCode + '\'' + 
			",profileId = '" + profileId + '\'' + 
			",familyName = '" + familyName + '\'' + 
			",paymentState = '" + paymentState + '\'' + 
			",cancelReason = '" + cancelReason + '\'' + 
			",autoRenewing = '" + autoRenewing + '\'' + 
			",cancelSurveyResult = '" + cancelSurveyResult + '\'' + 
			"}";
		}
}
