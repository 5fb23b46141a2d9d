// Stand-in for com.facebook.CallbackManager (Facebook SDK, a sign-in service not rebuilt here).
// An activity result hands a pending login to LoginManager's registered callback.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return LoginManager.getInstance().onActivityResult(resultCode, data);
                }
            };
        }
    }
}
