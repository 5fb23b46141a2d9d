/*
 * Carries like counts and a timestamp from a response, filled by Gson: each field takes the value
 * of the JSON key named in its @SerializedName, and plain getters and setters expose it. All four
 * are Long wrappers, so a missing key leaves null, and a caller that unboxes it to long gets a
 * NullPointerException.
 */
package com.landerex.api.responseModel.likeandresponse;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("connectionLikesCount")
    private Long mConnectionLikesCount;
    /**
     * Gson matches on this exact key string, curentTimestamp, not on the field name.
     */
    @SerializedName("curentTimestamp")
    private Long mCurentTimestamp;
    @SerializedName("likesYouCount")
    private Long mLikesYouCount;
    @SerializedName("totalLikesCount")
    private Long mTotalLikesCount;

    public Long getConnectionLikesCount() {
        return mConnectionLikesCount;
    }

    public void setConnectionLikesCount(Long connectionLikesCount) {
        mConnectionLikesCount = connectionLikesCount;
    }

    public Long getCurentTimestamp() {
        return mCurentTimestamp;
    }

    public void setCurentTimestamp(Long curentTimestamp) {
        mCurentTimestamp = curentTimestamp;
    }

    public Long getLikesYouCount() {
        return mLikesYouCount;
    }

    public void setLikesYouCount(Long likesYouCount) {
        mLikesYouCount = likesYouCount;
    }

    public Long getTotalLikesCount() {
        return mTotalLikesCount;
    }

    public void setTotalLikesCount(Long totalLikesCount) {
        mTotalLikesCount = totalLikesCount;
    }

}
