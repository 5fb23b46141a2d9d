/*
 * Saves each refreshed, non-empty Firebase Cloud Messaging registration token through Utilities
 * under the key "firebase_token".
 */
package com.landerex.firebase;

import android.util.Log;

import com.landerex.utility.Utilities;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        Log.e("onTokenRefresh", "onTokenRefresh:");
        String recent_token = FirebaseInstanceId.getInstance().getToken();
        Log.e("onTokenRefresh", String.valueOf(recent_token));

        // A null or empty token is not saved, so any token stored earlier under "firebase_token"
        // stays in place.
        if(recent_token!=null && recent_token.length()>0) {
            Utilities.getInstance().saveValue("firebase_token",recent_token,this);
        }
    }
}
