/*
 * Holds one match_category integer passed to the constructor.
 */
package com.landerex.api.requests;

public class MatchesViewRequest {

    public int match_category;

    public MatchesViewRequest(int match_category) {
        this.match_category = match_category;
    }

}
