package com.landerex.chat.model;

/**
 * One chat message as stored under the database's "messages" node. The timestamp is in seconds.
 * readStatusTime is "0" until the recipient has read the message. The no-argument constructor and
 * the setters let the database and Gson build it from stored values.
 */
public class MessageModel {
    private String fromId;
    private String messageID;
    private String text;
    private long timestamp;
    private String toId;
    private String readStatusTime;

    public MessageModel() {
    }

    public MessageModel(String fromId, String messageID, String text, long timestamp, String toId, String readStatusTime) {
        this.fromId = fromId;
        this.messageID = messageID;
        this.text = text;
        this.timestamp = timestamp;
        this.toId = toId;
        this.readStatusTime = readStatusTime;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getReadStatusTime() {
        return readStatusTime;
    }

    public void setReadStatusTime(String readStatusTime) {
        this.readStatusTime = readStatusTime;
    }
}
