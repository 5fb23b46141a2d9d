// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served here).
// Children are always kept in key order, so orderByKey only returns an equal query.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final List<String> path;
    final int limit;

    Query(List<String> path, int limit) {
        this.path = path;
        this.limit = limit;
    }

    public Query orderByKey() {
        return this;
    }

    /**
     * Zero or a negative limit means no limit here, where the real query throws.
     */
    public Query limitToLast(int limit) {
        return new Query(path, limit);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        LocalStore.readOnce(path, limit, listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LocalStore.listen(path, limit, listener, false);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        LocalStore.listen(path, limit, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LocalStore.unlisten(path, listener, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        LocalStore.unlisten(path, listener, true);
    }
}
