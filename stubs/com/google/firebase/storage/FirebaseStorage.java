// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Cloud Storage, not served
// here). Buckets are folders under java.io.tmpdir/firebase-storage, so a "gs://bucket/path" names
// a local file and a download URL is that file's file:// URI.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;
    private final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /**
     * Takes a "gs://" address or a download URL given out by this storage.
     */
    public StorageReference getReferenceFromUrl(String url) {
        if (url.startsWith("gs://")) {
            return new StorageReference(new File(root, url.substring("gs://".length())));
        }
        return new StorageReference(new File(Uri.parse(url).getPath()));
    }
}
