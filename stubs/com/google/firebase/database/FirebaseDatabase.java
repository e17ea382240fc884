/*
 * Stand-in for the Firebase Realtime Database client, which is not served here: the whole
 * database is read from the JSON file that the system property "firebase.database" names
 * (default: the sample stubs/database.json); a file that can't be read is a refused read.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static JsonElement read() {
        try (Reader reader = new FileReader(file())) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void write(JsonElement root) {
        try (Writer writer = new FileWriter(file())) {
            writer.write(root.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String file() {
        return System.getProperty("firebase.database", "stubs/database.json");
    }
}
