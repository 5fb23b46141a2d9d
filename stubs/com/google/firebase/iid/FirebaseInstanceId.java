// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, not served here).
// A push service: the token is made once per run and kept until deleteInstanceId.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    /**
     * Forgets the token; the next getToken makes a new one.
     */
    public synchronized void deleteInstanceId() throws IOException {
        token = null;
    }
}
