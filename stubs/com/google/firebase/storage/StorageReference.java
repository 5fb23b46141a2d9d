// Stand-in for com.google.firebase.storage.StorageReference (Firebase Cloud Storage, not served
// here): one file kept in the local folder of FirebaseStorage. putFile answers with a plain
// Task<Void> instead of an UploadTask. Tasks complete later on the main thread.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /**
     * Copies the local file the Uri names into storage.
     */
    public Task<Void> putFile(final Uri uri) {
        return Tasks.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                file.getParentFile().mkdirs();
                Files.copy(new File(uri.getPath()).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return null;
            }
        });
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.call(new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                if (!file.isFile()) {
                    throw new FileNotFoundException("Object does not exist: " + file);
                }
                return Uri.fromFile(file);
            }
        });
    }

    public Task<Void> delete() {
        return Tasks.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (!file.delete()) {
                    throw new FileNotFoundException("Object does not exist: " + file);
                }
                return null;
            }
        });
    }
}
