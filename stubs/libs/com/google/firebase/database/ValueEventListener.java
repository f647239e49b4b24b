// Stand-in for com.google.firebase:firebase-database, which no registry here serves: the callback
// for value changes at a path of the in-memory tree.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    /** The in-memory tree never refuses a read, so the stand-in never calls this. */
    void onCancelled(DatabaseError error);
}
