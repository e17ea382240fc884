/*
 * Stand-in for the Firebase Realtime Database client: one node of the JSON file.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private static final Map<String, List<ValueEventListener>> LISTENERS = new HashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** As the real client does, hands the node's snapshot to the listener later, on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners().add(listener);
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners().remove(listener);
    }

    /** Writes the node into the file, then hands its new value to each of its listeners. */
    public void setValue(Object value) {
        JsonElement root = FirebaseDatabase.read();
        root.getAsJsonObject().add(path, new Gson().toJsonTree(value));
        FirebaseDatabase.write(root);
        for (ValueEventListener listener : new ArrayList<>(listeners())) {
            deliver(listener);
        }
    }

    private List<ValueEventListener> listeners() {
        List<ValueEventListener> listeners = LISTENERS.get(path);
        if (listeners == null) {
            listeners = new ArrayList<>();
            LISTENERS.put(path, listeners);
        }
        return listeners;
    }

    private void deliver(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners().contains(listener)) {
                    return;
                }
                JsonElement root;
                try {
                    root = FirebaseDatabase.read();
                } catch (UncheckedIOException | JsonParseException e) {
                    listener.onCancelled(new DatabaseError(e.getMessage()));
                    return;
                }
                listener.onDataChange(
                        new DataSnapshot(root.isJsonObject() ? root.getAsJsonObject().get(path) : null));
            }
        });
    }
}
