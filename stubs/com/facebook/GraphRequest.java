// Stand-in for com.facebook.GraphRequest (Facebook SDK, a sign-in service not rebuilt here). No
// request leaves the device. "me" answers with the signed-in account, set by Java system
// properties read when the answer is made: signin.id, signin.name ("first last"), signin.email,
// signin.gender, signin.birthday (MM/dd/yyyy) and signin.picture. Other paths (albums, photos)
// answer with an empty "data" list. The answer comes on the main thread; without an access token
// it holds no JSON.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private Bundle parameters;

    public interface Callback {

        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onCompleted(new GraphResponse(accessToken == null ? null : answer()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private JSONObject answer() throws JSONException {
        JSONObject object = new JSONObject();
        if (!graphPath.equals("me")) {
            return object.put("data", new JSONArray());
        }
        String name = System.getProperty("signin.name", "Alex Member");
        int space = name.indexOf(' ');
        object.put("id", System.getProperty("signin.id", "1000001"))
                .put("email", System.getProperty("signin.email", "member@example.com"))
                .put("first_name", space < 0 ? name : name.substring(0, space))
                .put("last_name", space < 0 ? "" : name.substring(space + 1))
                .put("gender", System.getProperty("signin.gender", "female"))
                .put("birthday", System.getProperty("signin.birthday", "05/17/1998"))
                .put("picture", new JSONObject().put("data",
                        new JSONObject().put("url", System.getProperty("signin.picture", "http://127.0.0.1/picture.jpg"))));
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null) {
            return object;
        }
        JSONObject asked = new JSONObject();
        for (String field : fields.split(",")) {
            String key = field.split("[.({]")[0];
            if (object.has(key)) {
                asked.put(key, object.get(key));
            }
        }
        return asked;
    }
}
