// Stand-in for com.google.firebase:firebase-database, which no registry here serves. The
// in-memory tree cannot fail, so the stand-in only passes null errors; this type exists for the
// callback signatures.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
