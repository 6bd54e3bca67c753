// Stand-in for the Firebase Realtime Database, which this project cannot fetch or reach: the
// database is a JSON file on this machine (see DatabaseReference).
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        // Returns a new object on every call, unlike Firebase, which returns one shared instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
