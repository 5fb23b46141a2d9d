package com.landerex.api.responseModel.connection_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landerex.api.responseModel.matches_view.MatchesViewData;

/**
 * One like or connection card: the card fields of a match suggestion, plus is_last_seen, which is
 * 0 until the list owner has seen the entry.
 */
public class Datum extends MatchesViewData {

    @SerializedName("is_last_seen")
    @Expose
    private Integer isLastSeen;

    public Integer getIsLastSeen() {
        return isLastSeen;
    }
}
