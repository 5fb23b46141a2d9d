/*
 * Builds and holds the shared Retrofit client for API calls, and turns error response bodies into
 * messages or login-error objects. getInstance returns one helper, created on first use.
 * createService builds Retrofit once, with the configured base URL, Gson conversion and an OkHttp
 * client with timeouts and logging, then returns a Services proxy. Both error handlers borrow that
 * Retrofit's converter, so createService must have run before either handler is called.
 */
package com.landerex.api;

import android.util.Log;

import com.landerex.api.responseModel.LoginWithGooleResponse.LoginWithGoogleResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.application.LandeRex;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIHelper {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static APIHelper apiHelper;
    private Retrofit mRetrofit;

    public static APIHelper getInstance() {
        if (apiHelper == null) {
            apiHelper = new APIHelper();
        }
        return apiHelper;
    }

    private OkHttpClient getClient() {

        // Only request line and status are logged, so tokens and passwords stay out of the log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Connecting and reading each wait up to 30 seconds, while sending a request body may take
        // up to five minutes before the call fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(logging)
                .build();
        return client;
    }

    public Services createService() {
        // The base URL is read only when Retrofit is first built, so later calls reuse this
        // instance even if the configured URL changes.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(Constant.getWebUrl(LandeRex.getContext()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getClient())
                    .build();
        }

        // Each call creates a new Services proxy, but all of them share the one Retrofit and
        // OkHttp client.
        Services service = mRetrofit.create(Services.class);
        return service;

    }

    public String handleApiError(ResponseBody body) {

        Converter<ResponseBody, Status> errorConverter =
                mRetrofit.responseBodyConverter(Status.class, new Annotation[0]);
        Status error = null;

        String s = "";
        try {
            error = errorConverter.convert(body);
            // An expired or missing session token logs the user out
            if (error.getMessage().contains("login again") || error.getMessage().contains("No token provided")) {
                // For example, a message of "Please login again" clears the session and stores
                // from_app as true, yet the same message is still returned to the caller.
                Utilities.getInstance().logout(LandeRex.getContext());
                Utilities.getInstance().saveValue("from_app", true, LandeRex.getContext());
            }
            s = error.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            // A body that cannot be read or parsed yields this fixed text instead of a server
            // message.
            s = "Unknown Error";
        }

        return s;
    }

    public LoginWithGoogleResponse handleLoginError(ResponseBody body) {
        Converter<ResponseBody, LoginWithGoogleResponse> errorConverter =
                mRetrofit.responseBodyConverter(LoginWithGoogleResponse.class, new Annotation[0]);
        LoginWithGoogleResponse error = null;

        try {
            error = errorConverter.convert(body);
            Log.e("msg",String.valueOf(error.getMessage()));
            Log.e("title",String.valueOf(error.getTitle()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when conversion threw, so callers must check it before use.
        return error;
    }


}
