// Stand-in for com.google.android.gms.auth.api.Auth (Google Sign-In of play-services-auth, a sign-in
// service not rebuilt here). Signing in answers with one account set by Java system properties,
// read at sign-in time: signin.id, signin.name, signin.email, signin.picture (empty for none).
// signin.cancel=true makes the sign-in come back cancelled, signin.fail=true failed.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (Boolean.getBoolean("signin.cancel")) {
                return new GoogleSignInResult(null, Status.RESULT_CANCELED);
            }
            if (Boolean.getBoolean("signin.fail")) {
                return new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            }
            String picture = System.getProperty("signin.picture", "http://127.0.0.1/picture.jpg");
            GoogleSignInAccount account = new GoogleSignInAccount(System.getProperty("signin.id", "1000001"),
                    System.getProperty("signin.name", "Alex Member"), System.getProperty("signin.email", "member@example.com"),
                    picture.isEmpty() ? null : Uri.parse(picture));
            return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            return new PendingResult<>(Status.RESULT_SUCCESS);
        }
    };

    private Auth() {
    }
}
