// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served
// here): the entry point to the in-process tree kept by LocalStore.
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    /**
     * Empties the tree and drops every listener, so a new run in the same process (a test) starts
     * from an empty database.
     */
    public static void reset() {
        LocalStore.reset();
    }
}
