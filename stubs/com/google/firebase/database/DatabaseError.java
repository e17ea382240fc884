/*
 * Stand-in for the Firebase Realtime Database client: a read that failed (the database file
 * could not be read).
 */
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
