/*
 * Holds the two string fields of a nested JSON object, read by Gson through their @SerializedName
 * keys, with accessors that pass values through and a toString that quotes them. In this package
 * it is the type of Response's cancelSurveyResult field.
 */
package com.landerex.api.responseModel.googleResponse;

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
        // Both values are wrapped in single quotes, so an unset field shows as 'null', for example
        // userInputCancelReason = 'null'.
        return
                "CancelSurveyResult{" +
                        "userInputCancelReason = '" + userInputCancelReason + '\'' +
                        ",cancelSurveyReason = '" + cancelSurveyReason + '\'' +
                        "}";
    }
}
