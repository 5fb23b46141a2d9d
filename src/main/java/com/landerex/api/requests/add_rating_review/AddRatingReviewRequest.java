/*
 * Gson body for adding a rating and review, written under the keys user_id, rating, title and
 * review. @Expose only matters when the Gson instance is built to skip fields without it.
 */
package com.landerex.api.requests.add_rating_review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddRatingReviewRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * rating is a primitive int, so a rating never set is sent as 0 rather than left out.
     */
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("review")
    @Expose
    private String review;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

}
