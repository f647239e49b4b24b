// Stand-in for com.google.firebase:firebase-database, which no registry here serves: the
// exception DatabaseError.toException() returns.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
