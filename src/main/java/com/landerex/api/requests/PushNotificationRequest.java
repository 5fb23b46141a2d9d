/*
 * Holds one private push_notify flag, set only by the constructor.
 */
package com.landerex.api.requests;

public class PushNotificationRequest {
    private boolean push_notify;

    public PushNotificationRequest(boolean push_notify){
        this.push_notify=push_notify;
    }
}
