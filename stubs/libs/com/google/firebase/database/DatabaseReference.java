// Stand-in for com.google.firebase:firebase-database, which no registry here serves: a reference
// to one path of the in-memory tree kept by FirebaseDatabase.
package com.google.firebase.database;

/**
 * A location in the shared tree. Writes apply at once; their listeners and the completion
 * callback run on the main looper.
 */
public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** pathString may hold several segments separated by "/". */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(FirebaseDatabase.join(path, pathString));
    }

    /** Replaces the value here and everything below it; null deletes it. */
    public void setValue(Object value) {
        FirebaseDatabase.write(path, value, null);
    }

    /**
     * As setValue(Object), then calls listener with no error. The priority only orders children in
     * queries, which the stand-in does not offer, so it is not stored.
     */
    public void setValue(Object value, Object priority, final CompletionListener listener) {
        FirebaseDatabase.write(path, value, new Runnable() {
            @Override
            public void run() {
                listener.onComplete(null, DatabaseReference.this);
            }
        });
    }

    /** The listener gets the current value at once, then every change at or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.addValueEventListener(path, listener);
        return listener;
    }

    /** Also drops any callback already posted to the listener but not yet run. */
    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.removeEventListener(path, listener);
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
