// Stand-in for the Firebase Realtime Database: the root of the database, a JSON file whose path
// the system property firebase.database.file gives (default stubs/firebase-database.json). A read
// is answered later on the main looper; a file that cannot be read or parsed cancels it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final String file = System.getProperty("firebase.database.file", "stubs/firebase-database.json");
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            listener.onDataChange(snapshot);
        });
    }
}
