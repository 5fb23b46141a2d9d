/*
 * Request body sent by initChat, carrying a request id and a chat-initiated status code.
 */
package com.landerex.chat.model;

public class ChatInitOrDeleteRequest {
    String request_id;
    int chat_initiated_status;

    public ChatInitOrDeleteRequest(String request_id, int chat_initiated_status) {
        this.request_id = request_id;
        this.chat_initiated_status = chat_initiated_status;
    }
}
