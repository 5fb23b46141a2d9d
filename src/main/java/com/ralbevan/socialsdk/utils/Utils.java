package com.ralbevan.socialsdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Helpers of the photo screens: image loading, messages, a loader and file paths of picked
 * images.
 */
public class Utils {

    private static Utils sInstance;
    private Dialog mLoader;

    public static Utils getInstance() {
        if (sInstance == null) {
            sInstance = new Utils();
        }
        return sInstance;
    }

    /**
     * Loads a file path or url into the view, cropped to fill it.
     */
    public void setSquareImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void createAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The file of the newest image in the media store, where the camera has just written its
     * photo; null when there is none.
     */
    public String getOriginalImagePath(Activity activity) {
        String[] projection = {MediaStore.Images.Media.DATA};
        return firstPath(activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID + " DESC"), null);
    }

    /**
     * The file behind a content uri from the gallery, or the uri's own path when the provider
     * gives none.
     */
    public String getRealPathFromURI(Uri uri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        return firstPath(context.getContentResolver().query(uri, projection, null, null, null), uri.getPath());
    }

    /**
     * The file path of the cursor's first row, else the fallback; closes the cursor.
     */
    private String firstPath(Cursor cursor, String fallback) {
        if (cursor == null) {
            return fallback;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : fallback;
        } finally {
            cursor.close();
        }
    }

    public void showLoader(Context context) {
        if (mLoader != null && mLoader.isShowing()) {
            return;
        }
        mLoader = new Dialog(context);
        mLoader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoader.setContentView(new ProgressBar(context));
        mLoader.setCancelable(false);
        if (mLoader.getWindow() != null) {
            mLoader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoader.show();
    }

    public void hideLoader() {
        if (mLoader != null && mLoader.isShowing()) {
            mLoader.dismiss();
        }
        mLoader = null;
    }
}
