/*
 * Stand-in for the Firebase Realtime Database client: one node of the JSON file.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** As the real client does, hands the node's snapshot to the listener later, on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        JsonElement root = FirebaseDatabase.read();
        final DataSnapshot snapshot =
                new DataSnapshot(root.isJsonObject() ? root.getAsJsonObject().get(path) : null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }
}
