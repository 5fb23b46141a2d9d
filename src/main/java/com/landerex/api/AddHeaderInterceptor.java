/*
 * Copies each outgoing request and adds two headers: api_version set to 2.6, and token set to the
 * saved api_token, which is an empty string when none is stored.
 */
package com.landerex.api;

import com.landerex.application.LandeRex;
import com.landerex.utility.Utilities;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * To add header in request
 */

@SuppressWarnings("ALL")
class AddHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        String auth_token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("api_version", "2.6");
        builder.addHeader("token", auth_token);
        return chain.proceed(builder.build());
    }
}
