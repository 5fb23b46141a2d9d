/*
 * Packs a device token and an app version and always sets device_type to 1. The firebaseToken
 * parameter is stored as device_token.
 */
package com.landerex.api.requests;

public class FirebaseTokenRequest {
    public FirebaseTokenRequest(String firebaseToken, String app_version) {
        this.app_version = app_version;
        this.device_token = firebaseToken;
        this.device_type = 1;
    }

    private String app_version;

    private String device_token;

    private int device_type;
}
