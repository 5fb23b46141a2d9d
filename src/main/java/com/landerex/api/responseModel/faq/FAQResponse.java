/*
 * Gson model of the FAQ reply. The data array is read into a list of FaqData entries, each with a
 * heading, a description and a local open flag.
 */
package com.landerex.api.responseModel.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key data maps to faqData, which is null when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private List<FaqData> faqData;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<FaqData> getFaqData() {
        return faqData;
    }

    public void setFaqData(List<FaqData> faqData) {
        this.faqData = faqData;
    }

}
