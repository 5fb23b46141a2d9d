/*
 * Receives the outcome of each FacebookInfo operation: login with profile JSON, album list, album
 * photos.
 */
package com.ralbevan.socialsdk.facebook.callbacks;

import org.json.JSONObject;

public interface FbCallBack {
    void authenticated(boolean authenticated, JSONObject response);

    void onSuccessFacebookAlbum(JSONObject facebookAlbum);

    void onSuccessImagesFromAlbum(JSONObject facebookImagesFromAlbum);
}
