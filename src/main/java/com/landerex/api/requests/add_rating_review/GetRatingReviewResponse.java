/*
 * Gson model of the reply that fetches a rating: status and message as in the other replies, plus
 * data holding a single RatingReviewData.
 */
package com.landerex.api.requests.add_rating_review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data is null when the requesting user has not rated this user yet.
 */
public class GetRatingReviewResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private RatingReviewData data;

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

    /**
     * Check this for null before use; calling getRating on a null result throws.
     */
    public RatingReviewData getData() {
        return data;
    }

    public void setData(RatingReviewData data) {
        this.data = data;
    }

}
