/*
 * Stand-in for the Firebase Realtime Database client: a read that failed (the local file never
 * refuses one).
 */
package com.google.firebase.database;

public class DatabaseError {
}
