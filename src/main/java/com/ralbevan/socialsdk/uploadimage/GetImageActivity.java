/*
 * Gets an image from the gallery or the camera, chosen by the "type" extra (1 or 2), sends it
 * through the CropImage cropper and passes the cropped file path to the ImageCallBack that
 * ManagerClass returns. Control runs from onCreate through whichMethodToCall to choosePhoto or
 * takePhoto. onActivityResult then receives the pick or capture and starts beginCrop. A second
 * onActivityResult, under the crop request code, delivers the final path and finishes the
 * activity. A cancelled step finishes the activity, and a cancelled capture also deletes the
 * MediaStore row that takePhoto inserted.
 */
package com.ralbevan.socialsdk.uploadimage;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.ralbevan.socialsdk.ManagerClass;
import com.ralbevan.socialsdk.callbacks.ImageCallBack;
import com.ralbevan.socialsdk.cropper.CropImage;
import com.ralbevan.socialsdk.utils.Utils;

import java.io.File;

public class GetImageActivity extends AppCompatActivity {

    /**
     * These request codes double as the accepted "type" extra values.
     */
    private final int REQUEST_GALLERY = 1;
    private final int REQUEST_CAMERA = 2;
    private ImageCallBack mImageCallBack;
    private String mFilePath;
    private int mType;
    /**
     * The MediaStore row the camera writes into. It is kept so that a cancelled or failed capture
     * can delete it.
     */
    private Uri mCapturedImageURI;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageCallBack = ManagerClass.getInstanceImage();
        // The picker is launched only on first creation, so a recreated activity does not open a
        // second picker while waiting for the result.
        if (savedInstanceState == null) {
            intialize();
        }
    }

    public void intialize() {
        whichMethodToCall();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_GALLERY:
                    if (data != null && data.getData() != null) {
                        // Get the Image from data
                        Uri selectedImage = data.getData();
                        // Turns the picked content URI into a file path, which beginCrop wraps in
                        // a file URI for the cropper.
                        String mFilePath = Utils.getInstance().getRealPathFromURI(selectedImage, GetImageActivity.this);
                        beginCrop(mFilePath);
                    }
                    break;

                case REQUEST_CAMERA:
                    // The captured image's path comes from Utils rather than from data, because a
                    // capture written to EXTRA_OUTPUT may return no data.
                    mFilePath = Utils.getInstance().getOriginalImagePath(GetImageActivity.this);
                    if (mFilePath != null && mFilePath.length() > 0) {
                        beginCrop(mFilePath);
                    }
                    break;

                // result of the crop screen
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    try {
                        // Any exception while reading the crop result is only logged, and in that
                        // case the activity is not finished.
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        if (resultUri != null) {
                            mImageCallBack.onReceivedImage(resultUri.getPath());
                        }
                        finish();
                    } catch (Exception e) {
                        Log.e("Exception", ":" + e.getMessage());
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.e("RESULT_CANCELED", "RESULT_CANCELED");
            // Only camera cancellations remove the placeholder row, so an abandoned capture leaves
            // no empty image entry.
            if (requestCode == REQUEST_CAMERA && mCapturedImageURI != null) {
                getContentResolver().delete(mCapturedImageURI, null, null);
            }
            finish();
        }
    }

    private void beginCrop(String source) {
        // A null path starts no crop, and the activity stays open.
        if (source != null) {
            File ff = new File(source);
            Uri uri = Uri.fromFile(ff);
            CropImage.activity(uri).
                    start(GetImageActivity.this);
        }
    }

    private void takePhoto() {
        // Inserts an empty image row titled "NEW" and passes its URI as EXTRA_OUTPUT, so the
        // camera writes the photo into that row.
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NEW");
        mCapturedImageURI = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        final Intent intentPicture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
        try {
            // If no camera activity can handle the intent, the call throws. The placeholder row is
            // then deleted and the activity finishes.
            startActivityForResult(intentPicture, REQUEST_CAMERA);
        } catch (Exception e) {
            Log.e("Exception", ":" + e.getMessage());
            if (mCapturedImageURI != null) {
                getContentResolver().delete(mCapturedImageURI, null, null);
            }
            finish();
        }
    }

    private void choosePhoto() {
        try {
            final Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (Exception e) {
            Log.e("Exception", ":" + e.getMessage());
            finish();
        }
    }

    public void whichMethodToCall() {
        if (getIntent() != null) {
            // The default 0 launches nothing, and the activity stays open.
            mType = getIntent().getIntExtra("type", 0);
            switch (mType) {
                case REQUEST_GALLERY:
                    choosePhoto();
                    break;
                case REQUEST_CAMERA:
                    takePhoto();
                    break;
            }
        }
    }
}
