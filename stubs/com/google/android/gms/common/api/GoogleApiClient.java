// Stand-in for com.google.android.gms.common.api.GoogleApiClient (play-services-base, a sign-in
// service not rebuilt here). Connecting always succeeds at once; an auto-managed client is
// connected when built.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    private boolean connected;

    private GoogleApiClient() {
    }

    /**
     * Connects synchronously; the real connect is asynchronous and reports through callbacks.
     */
    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void stopAutoManage(FragmentActivity activity) {
        disconnect();
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static final class Builder {

        private boolean autoManage;

        public Builder(Context context) {
        }

        /**
         * The listener is stored nowhere, so connection failures are never reported.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManage = true;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient();
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
