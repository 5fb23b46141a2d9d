/*
 * Request body sent by sendChatNotification; the constructor takes the message, partner id and
 * request id in that order.
 */
package com.landerex.chat.model;

public class ChatNotificationRequest {
    String message;
    String partner_id;
    String request_id;


    public ChatNotificationRequest( String message, String partner_id,String request_id) {
        this.message = message;
        this.partner_id = partner_id;
        this.request_id = request_id;
    }
}
