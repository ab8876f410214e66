// Stand-in for Firestore's read source (firebase-firestore, which the registry does not serve).
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
