package com.landerex.chat;

/**
 * Holds one date label that the chat adapter shows as a header row.
 */
public class GroupDate {

    private String groupDate;

    public String getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }
}
