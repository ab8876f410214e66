package com.google.firebase.firestore.model;

import java.util.List;

/**
 * Stand-in for Firebase Firestore's path model (firebase-firestore is not served here): a path
 * made of string segments.
 */
public abstract class BasePath<B extends BasePath<B>> {
    final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = segments;
    }

    public int length() {
        return segments.size();
    }

    public String getSegment(int index) {
        return segments.get(index);
    }
}
