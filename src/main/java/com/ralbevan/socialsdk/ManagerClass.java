/*
 * Launches the image-picking, Facebook and upload activities, and stores the caller's listener in
 * a static field before each launch. getInstance creates one shared instance from the first
 * context it is given. Image and Facebook requests start their activities from the application
 * context with a "type" extra. The upload request starts its activity from the originally stored
 * context instead. The static getters return the most recently registered listeners.
 */
package com.ralbevan.socialsdk;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.ralbevan.socialsdk.callbacks.IUploadImageListner;
import com.ralbevan.socialsdk.callbacks.ImageCallBack;
import com.ralbevan.socialsdk.facebook.FacebookInfo;
import com.ralbevan.socialsdk.facebook.callbacks.FbCallBack;
import com.ralbevan.socialsdk.model.ImagePathModel;
import com.ralbevan.socialsdk.uploadimage.GetImageActivity;
import com.ralbevan.socialsdk.uploadimage.UploadImageActivity;
import com.ralbevan.socialsdk.utils.Constants;

import java.util.ArrayList;

public class ManagerClass {
    private static volatile ManagerClass mInstance;
    private Context mContext, context;
    private static ImageCallBack mImageCallBack;
    private static FbCallBack mFacebookCallBack;
    private static IUploadImageListner mIUploadImageListner;
    /**
     * These values overlap with GALLERY and CAMERA, but those go to GetImageActivity while these
     * go to FacebookInfo, so the target class tells them apart.
     */
    private final static int FACEBOOK_AUTENTICATE = 0x01;
    private final static int GET_ALBUM = 0x02;
    private final static int GET_IMAGES_FROM_ALBUM = 0X03;
    private final static int GALLERY = 0x01;
    private final static int CAMERA = 0x02;

    public ManagerClass(Context context) {
        // The application context launches the image and Facebook activities; the raw context is
        // kept because proceedForUploadImage needs it as an activity.
        mContext = context.getApplicationContext();
        this.context = context;
    }

    public synchronized static ManagerClass getInstance(Context context) {
        if (mInstance == null) {
            // Only the first context is kept; later calls with another context still get this same
            // instance.
            mInstance = new ManagerClass(context);
        }
        return mInstance;
    }

    public synchronized static ImageCallBack getInstanceImage() {
        return mImageCallBack;
    }

    public synchronized static FbCallBack getInstanceFB() {
        return mFacebookCallBack;
    }

    public synchronized static IUploadImageListner getInstanceUploadImage() {
        return mIUploadImageListner;
    }


    public void getImageFromCamera(ImageCallBack imageCallBack) {
        // Stored statically before the launch so it is reachable through getInstanceImage
        // afterwards; each new request replaces the previous listener.
        mImageCallBack = imageCallBack;
        proceedForGettingImage(CAMERA);
    }

    public void getImageFromGallery(ImageCallBack imageCallBack) {
        mImageCallBack = imageCallBack;
        proceedForGettingImage(GALLERY);
    }

    public synchronized void authenticateForFB(FbCallBack facebookCallBack) {
        mFacebookCallBack = facebookCallBack;
        proceedForAuthenction(FACEBOOK_AUTENTICATE);
    }

    public synchronized void getFacebookAlbum(String userID) {
        proceed(GET_ALBUM, userID);
    }

    public synchronized void getImagesFromAlbum(String albumID) {
        proceed(GET_IMAGES_FROM_ALBUM, albumID);
    }

    public void proceedForGettingImage(int value) {
        Intent intent = new Intent(mContext, GetImageActivity.class);
        // Starting an activity from a non-activity context such as the application context
        // requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", value);
        mContext.startActivity(intent);
    }

    public void proceedForAuthenction(int value) {
        Intent intent = new Intent(mContext, FacebookInfo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", value);
        mContext.startActivity(intent);
    }

    public void goFurther(int type, String id) {
        Intent intent = new Intent(mContext, FacebookInfo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null or empty id is left out, so no "id" extra is sent rather than an empty one.
        if (id != null && id.length() > 0)
            intent.putExtra("id", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    public void proceed(int type, String id) {
        goFurther(type, id);
    }

    public void proceedForUploadImage(IUploadImageListner mIUploadImageListner, ArrayList<ImagePathModel> imagePathModels, boolean isFirstTime) {
        // Throws ClassCastException unless the context given when the singleton was first created
        // is a FragmentActivity.
        FragmentActivity mActivity = (FragmentActivity) context;
        ManagerClass.mIUploadImageListner = mIUploadImageListner;
        Intent intent = new Intent(mContext, UploadImageActivity.class);
        intent.putExtra(Constants.IMAGES_LIST, imagePathModels);
        if (isFirstTime)
            intent.putExtra(Constants.IS_FIRST_TIME, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
        // Called right after startActivity so the custom enter and exit animations replace the
        // default transition.
        mActivity.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }
}
