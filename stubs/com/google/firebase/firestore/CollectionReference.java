// Stand-in for a Firestore collection (firebase-firestore, which the registry does not serve); see
// FirebaseFirestore.
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
