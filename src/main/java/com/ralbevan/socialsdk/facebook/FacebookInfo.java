/*
 * Runs one Facebook operation, chosen by the launching intent, and reports the result to the
 * FbCallBack that ManagerClass returns. onCreate may set the app id from the "application_id"
 * extra. If the SDK is initialized, it then creates the CallbackManager, logs the signing-key hash
 * and dispatches on the "type" extra: 1 logs in and fetches the profile, 2 lists the albums of the
 * "id" extra, 3 lists the photos of the "id" extra. Graph requests answer asynchronously, and
 * their callbacks hand JSON to the callback and finish the activity. Login results come back
 * through onActivityResult, which must forward them to mCallbackManager so the registered
 * FacebookCallback runs.
 */
package com.ralbevan.socialsdk.facebook;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;

import com.ralbevan.socialsdk.ManagerClass;
import com.ralbevan.socialsdk.facebook.callbacks.FbCallBack;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONObject;

public class FacebookInfo extends AppCompatActivity {

    /**
     * These three values are the accepted "type" extra codes; whichMethodToCall switches on them.
     */
    private final int FACEBOOK_AUTENTICATE = 1;
    private final int GET_ALBUM = 2;
    private final int GET_IMAGES_FROM_ALBUM = 3;
    private FbCallBack mFacebookCallBack;
    private CallbackManager mCallbackManager;
    /**
     * Holds the "type" extra. It stays 0 when the extra is absent, and 0 matches no case.
     */
    private int mType;
    /**
     * The Graph object id used as the request path for albums or photos. It stays null when no
     * "id" extra is given, which makes types 2 and 3 do nothing.
     */
    private String mID;
    private String TAG = FacebookInfo.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra overrides the application id; without it, whatever id the SDK already holds is
        // used.
        if (getIntent() != null && getIntent().getStringExtra("application_id") != null) {
            String applicationID = getIntent().getStringExtra("application_id");
            FacebookSdk.setApplicationId(applicationID);
            Log.e("setApplicationId", "::" + applicationID);
        }
        Log.e("getApplicationId", "::" + FacebookSdk.getApplicationId());
        // This may be null, so every reporting path below checks it before calling.
        mFacebookCallBack = ManagerClass.getInstanceFB();
        intializeFacebookSDK();
    }

    public void intializeFacebookSDK() {
        // If the SDK is not initialized, no operation is dispatched, mCallbackManager stays null
        // and nothing here finishes the activity.
        if (FacebookSdk.isInitialized()) {
            mCallbackManager = CallbackManager.Factory.create();
            getHashKey(this);
            whichMethodToCall();
        }
    }

    public void whichMethodToCall() {
        if (getIntent() != null) {
            // The default 0 matches no case below, so an intent without "type" starts nothing.
            mType = getIntent().getIntExtra("type", 0);
            if (getIntent().getStringExtra("id") != null) {
                mID = getIntent().getStringExtra("id");
            }
            switch (mType) {
                case FACEBOOK_AUTENTICATE:
                    authenticateForFB();
                    break;
                case GET_ALBUM:
                    if (mID != null) {
                        getFacebookAlbum(mID);
                    }
                    break;
                case GET_IMAGES_FROM_ALBUM:
                    if (mID != null) {
                        getImagesFromAlbum(mID);
                    }
                    break;
            }
        }
    }

    public void authenticateForFB() {
        // Login is started before the callback is registered. This works because the result only
        // arrives later, when onActivityResult passes it to mCallbackManager.
        LoginManager.getInstance().logInWithReadPermissions(
                this, Arrays.asList("public_profile", "user_gender", "email", "user_birthday"));
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        String s = "" + AccessToken.getCurrentAccessToken();
                        Log.e("LoginResult", ":success");
                        // Success is not reported yet; getUserinfo reports it once the profile
                        // request completes.
                        getUserinfo(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled login reports false with an empty JSONObject. The activity
                        // is not finished by this path.
                        if (mFacebookCallBack != null) {
                            mFacebookCallBack.authenticated(false, new JSONObject());
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // When a token is still present after the error, the session is logged out
                        // before failure is reported.
                        if (isLoggedIn()) {
                            Log.e("isLoggedIn", ":" + e.getLocalizedMessage());
                            LoginManager.getInstance().logOut();
                        } else {
                            Log.e("isLoggedout", ":" + e.getLocalizedMessage());
                        }
                        if (mFacebookCallBack != null) {
                            mFacebookCallBack.authenticated(false, new JSONObject());
                        }
                    }
                });
    }

    /**
     * Only checks that a token exists; expiry is not examined.
     */
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    public void getUserinfo(LoginResult loginResult) {
        // Uses the token from the fresh login result rather than the current one, and asks for the
        // profile fields listed below.
        final GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.e(TAG, response.toString());
                        // Reads the response's own JSON rather than the object argument. It is
                        // null when the request failed, and that leads to the false report below.
                        JSONObject jsonObject = response.getJSONObject();
                        if (mFacebookCallBack != null && jsonObject != null) {
                            mFacebookCallBack.authenticated(true, jsonObject);
                            finish();
                        } else {
                            // With no callback set, neither branch reports anything and the
                            // activity is not finished here.
                            if (mFacebookCallBack != null) {
                                mFacebookCallBack.authenticated(false, new JSONObject());
                                finish();
                            }
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name,gender,age_range,birthday,location,cover,picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void getFacebookAlbum(String id) {
        // Without a current token no request is made, so no callback fires and the activity is not
        // finished.
        if (AccessToken.getCurrentAccessToken() != null) {
            GraphRequest request = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + id + "/albums",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            Log.e(TAG, response.toString());
                            if (mFacebookCallBack != null) {
                                // The JSON may be null on a failed request and is passed on
                                // unchanged. The activity finishes whether or not a callback is
                                // set.
                                mFacebookCallBack.onSuccessFacebookAlbum(response.getJSONObject());
                            }
                            finish();
                        }
                    }
            );
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,email,first_name,last_name,gender,age_range,birthday,location,cover,picture.type(album),name,message,link,count,url,source");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    public void getImagesFromAlbum(String ID) {
        if (AccessToken.getCurrentAccessToken() != null) {
            GraphRequest request = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + ID + "/photos",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            if (mFacebookCallBack != null) {
                                // Reporting and finishing both happen only when a callback is set.
                                mFacebookCallBack.onSuccessImagesFromAlbum(response.getJSONObject());
                                finish();
                                Log.e(TAG, response.toString());
                            }
                        }
                    }
            );
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,email,first_name,last_name,gender,age_range,source,birthday,location,cover,picture.type(square),name,message,link,count,url");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCallbackManager != null) {
            // Delivers the login activity's result to the FacebookCallback registered in
            // authenticateForFB.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
            finish();
        }
    }

    /**
     * Takes the SHA digest of each signing certificate of this package, Base64-encodes it and logs
     * it. This is the key-hash form that Facebook app settings use. Lookup or digest failures are
     * printed and otherwise ignored.
     */
    private void getHashKey(Context context) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e(TAG, Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
