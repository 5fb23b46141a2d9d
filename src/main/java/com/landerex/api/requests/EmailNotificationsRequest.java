/*
 * Holds one private email_notify flag, fixed at construction and with no accessor.
 */
package com.landerex.api.requests;

public class EmailNotificationsRequest {
    private boolean email_notify;

    public EmailNotificationsRequest(boolean email_notify){
        this.email_notify=email_notify;
    }
}
