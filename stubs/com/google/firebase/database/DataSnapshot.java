// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served
// here): an unchangeable copy of one node of the tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * A String, Long, Double, Boolean, a Map of children, or null when nothing is stored here.
     */
    public Object getValue() {
        return LocalStore.copy(value);
    }

    /**
     * Maps the node onto the class: children go to its setters or public fields by name, so the
     * class needs a no-argument constructor.
     */
    public <T> T getValue(Class<T> valueType) {
        return LocalStore.toValue(value, valueType);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }
}
