/*
 * Uploads a photo file to the Firebase Storage bucket under images/ and reports its download URL,
 * and deletes a stored file by that URL. The upload task chains into a download-URL request, and
 * the listener at the end of the chain hands the presenter either onSuccess with that URL as a
 * string or onError with the exception's message.
 */
package com.ralbevan.socialsdk.uploadimage;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.landerex.utility.Constant;
import com.ralbevan.socialsdk.uploadimage.callback.IUploadImage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;

/**
 * Keeps profile photos in the Firebase Storage bucket. The presenter hears of the result later,
 * on the main thread: onSuccess with the download URL, or onError.
 */
public class UpdateProfileModel {

    public void uploadFile(String imagePath, String name, final IUploadImage.Presenter presenter) {
        // The extension is kept only when the last dot comes after the last slash:
        // /sdcard/DCIM/a.jpg with name 42 goes to images/42.jpg, while /sdcard/my.dir/photo gets
        // no extension.
        int dot = imagePath.lastIndexOf('.');
        String extension = dot > imagePath.lastIndexOf('/') ? imagePath.substring(dot) : "";
        final StorageReference reference = FirebaseStorage.getInstance()
                .getReferenceFromUrl(Constant.FIREBASE_BUCKET).child("images/" + name + extension);
        reference.putFile(Uri.fromFile(new File(imagePath))).continueWithTask(new Continuation<Void, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<Void> task) throws Exception {
                // Rethrowing makes the chained task fail with the upload's own exception, so the
                // listener below receives the upload error instead of a URL request for a file
                // that was never stored.
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                return reference.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                if (task.isSuccessful()) {
                    presenter.onSuccess(task.getResult().toString());
                } else {
                    Log.e("uploadFile", "" + task.getException());
                    presenter.onError(task.getException().getMessage());
                }
            }
        });
    }

    /**
     * Takes the download URL that uploadFile handed out.
     */
    public void delete(String path) {
        // getReferenceFromUrl turns the download URL back into its storage reference before
        // deleting it.
        FirebaseStorage.getInstance().getReferenceFromUrl(path).delete();
    }
}
