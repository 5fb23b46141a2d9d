// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
// served here): a path into the in-process tree kept by LocalStore.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, 0);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(LocalStore.append(path, pathString));
    }

    /**
     * A child with a new key; keys made later sort after keys made earlier.
     */
    public DatabaseReference push() {
        return child(LocalStore.pushKey());
    }

    public String getKey() {
        return LocalStore.keyOf(path);
    }

    public Task<Void> setValue(Object value) {
        LocalStore.set(path, value);
        return Tasks.forResult(null);
    }

    /**
     * Keys may be slash paths below this reference; all of them are written before listeners hear
     * of the change.
     */
    public Task<Void> updateChildren(Map<String, Object> update) {
        LocalStore.update(path, update);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
