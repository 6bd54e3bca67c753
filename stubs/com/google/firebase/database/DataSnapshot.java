// Stand-in for the Firebase Realtime Database: one node of the JSON data; a missing node has the
// value null and no children.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class DataSnapshot {

    final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    public Iterable<DataSnapshot> getChildren() {
        ArrayList<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                children.add(new DataSnapshot(((JSONArray) value).opt(i)));
            }
        }
        return children;
    }

    /**
     * Only casts the stored JSON value, while Firebase can map data onto a plain Java class.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
