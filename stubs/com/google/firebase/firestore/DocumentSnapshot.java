// Stand-in for a Firestore document snapshot (firebase-firestore, which the registry does not
// serve); see FirebaseFirestore. The document does not exist and has no fields.
package com.google.firebase.firestore;

public class DocumentSnapshot {
    private final String path;

    DocumentSnapshot(String path) {
        this.path = path;
    }

    public boolean exists() {
        return false;
    }

    public Object get(String field) {
        return null;
    }
}
