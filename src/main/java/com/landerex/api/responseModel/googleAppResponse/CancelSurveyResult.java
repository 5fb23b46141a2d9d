/*
 * Holds the two string fields of a nested JSON object, filled by Gson through their
 * @SerializedName keys, with pass-through accessors and a quoted toString. In this package it is
 * the type of GoogleSubsResponse's cancelSurveyResult field.
 */
package com.landerex.api.responseModel.googleAppResponse;

import com.google.gson.annotations.SerializedName;

public class CancelSurveyResult
{
    @SerializedName("userInputCancelReason")
    private String userInputCancelReason;

    @SerializedName("cancelSurveyReason")
    private String cancelSurveyReason;

    public void setUserInputCancelReason(String userInputCancelReason)
    {
        this.userInputCancelReason = userInputCancelReason;
    }

    public String getUserInputCancelReason()
    {
        return userInputCancelReason;
    }

    public void setCancelSurveyReason(String cancelSurveyReason)
    {
        this.cancelSurveyReason = cancelSurveyReason;
    }

    public String getCancelSurveyReason()
    {
        return cancelSurveyReason;
    }

    @Override
    public String toString()
    {
        // Each value goes in single quotes, so an unset field prints as cancelSurveyReason =
        // 'null' rather than being left out.
        return
                "CancelSurveyResult{" +
                        "userInputCancelReason = '" + userInputCancelReason + '\'' +
                        ",cancelSurveyReason = '" + cancelSurveyReason + '\'' +
                        "}";
    }
}
