// Stand-in for a Firestore document (firebase-firestore, which the registry does not serve); see
// FirebaseFirestore. A read finishes at once with a document that does not exist.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public Task<DocumentSnapshot> get(Source source) {
        return Tasks.forResult(new DocumentSnapshot(path));
    }
}
