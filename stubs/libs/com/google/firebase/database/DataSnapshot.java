// Stand-in for com.google.firebase:firebase-database, which no registry here serves: an immutable
// copy of the value at one path of the in-memory tree.
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {

    private final String key;
    /** The stored node (see FirebaseDatabase), or null when nothing is there. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The value converted to valueType, or null when nothing is stored here. A class is filled
     * from the stored children through Gson, so child keys match its field names; it needs a
     * no-argument constructor, as with the real library.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(FirebaseDatabase.toPlain(value)), valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + FirebaseDatabase.toPlain(value) + " }";
    }
}
