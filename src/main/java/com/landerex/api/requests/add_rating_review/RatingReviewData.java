/*
 * One rating with its title and review text. Gson reads it from a data object, and ReviewAdapter
 * shows it as stars and text.
 */
package com.landerex.api.requests.add_rating_review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingReviewData {

    /**
     * rating is a primitive int, so a missing key leaves 0, which ReviewAdapter shows as five
     * empty stars.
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
