/*
 * Holds one private content string set by the constructor, with no getter or setter.
 */
package com.landerex.api.requests;

public class FeedbackRequest {
    private String content;

    public FeedbackRequest(String content){
        this.content=content;
    }
}
