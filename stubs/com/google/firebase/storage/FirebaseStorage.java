package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage (firebase-storage is not served here): one instance, whose root
 * reference is the storage address that the system property "storage.root" names, on this
 * machine unless it is set.
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(System.getProperty("storage.root", "http://localhost/storage"));
    }
}
