/*
 * Maps a JSON object with twenty keys onto fields, one of them a nested CancelSurveyResult taken
 * from this same package because nothing is imported. Gson fills the fields directly through their
 * @SerializedName keys, and the getters and setters only read and write those fields, with no
 * checks or conversion. Every scalar is a String, so times, amounts and flags arrive as text, and
 * any arithmetic or comparison is left to the caller. A key missing from the JSON leaves its field
 * null.
 */
package com.landerex.api.responseModel.googleAppResponse;

import com.google.gson.annotations.SerializedName;

public class GoogleSubsResponse
{
    @SerializedName("profileName")
    private String profileName;

    /**
     * Kept as text even though the name speaks of milliseconds: Gson's String adapter turns a JSON
     * number such as 1500000000000 into "1500000000000". Callers need Long.parseLong before
     * comparing it with expiryTimeMillis, because comparing strings of unequal length orders them
     * wrongly ("999" sorts after "1000").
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
     * This is the raw text of the amount as Gson read it, and this class does no scaling or
     * currency handling.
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
     * A JSON number here arrives as its text, for example 1 becomes "1", so a check must compare
     * against the string form or parse it first.
     */
    @SerializedName("paymentState")
    private String paymentState;

    @SerializedName("cancelReason")
    private String cancelReason;

    /**
     * Gson's String adapter stores a JSON boolean as "true" or "false". Callers therefore test it
     * with "true".equals(...), and null means the key was absent.
     */
    @SerializedName("autoRenewing")
    private String autoRenewing;

    /**
     * Gson builds this from the nested JSON object. It stays null when the key is missing, so
     * reading its fields needs a null check first.
     */
    @SerializedName("cancelSurveyResult")
    private CancelSurveyResult cancelSurveyResult;

    /**
     * Each setter and getter in this class stores or returns its field as it stands, with no
     * validation, trimming or parsing.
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
    public String toString()
    {
        // Produces one line holding all twenty fields in declaration order, each in single quotes.
        // The cancelSurveyResult field is expanded through its own toString, or printed as 'null'.
        // The output includes emailAddress, givenName and familyName as they stand.
        return
                "GoogleSubsResponse{" +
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
