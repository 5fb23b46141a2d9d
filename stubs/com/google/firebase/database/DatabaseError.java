// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served
// here). The in-process tree never refuses a read, so nothing creates one yet.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
