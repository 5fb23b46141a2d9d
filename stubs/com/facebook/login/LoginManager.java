// Stand-in for com.facebook.login.LoginManager (Facebook SDK, a sign-in service not rebuilt here).
// No login screen is shown: on the next main-thread pass the login's activity result is handed
// to the activity that asked (as a real login screen returns it), which passes it to its
// CallbackManager; an activity that does not is answered directly. The login then succeeds
// for the account GraphRequest describes (signin.id), unless the Java system property
// signin.cancel=true (cancelled) or signin.fail=true (error).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;
    private boolean pending;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(final Activity activity, Collection<String> permissions) {
        pending = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, LOGIN_REQUEST_CODE, Activity.RESULT_OK, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                onActivityResult(Activity.RESULT_OK, null);
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Ends the pending login, if any, and tells the registered callback. Returns false when no
     * login was pending.
     */
    public boolean onActivityResult(int resultCode, Intent data) {
        if (!pending || callback == null) {
            return false;
        }
        pending = false;
        if (resultCode == Activity.RESULT_CANCELED || Boolean.getBoolean("signin.cancel")) {
            callback.onCancel();
        } else if (Boolean.getBoolean("signin.fail")) {
            callback.onError(new FacebookException("Facebook login failed"));
        } else {
            AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(), System.getProperty("signin.id", "1000001"));
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        }
        return true;
    }
}
