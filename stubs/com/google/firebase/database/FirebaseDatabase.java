/*
 * Stand-in for the Firebase Realtime Database client, which is not served here: the whole
 * database is read from the JSON file that the system property "firebase.database" names
 * (default: the sample stubs/database.json).
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static JsonElement read() {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        try (Reader reader = new FileReader(file)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
