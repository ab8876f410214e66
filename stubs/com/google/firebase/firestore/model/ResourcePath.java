package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Firestore's resource path (firebase-firestore is not served here): the
 * segments of a document or collection path.
 */
public final class ResourcePath extends BasePath<ResourcePath> {
    private ResourcePath(List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromSegments(List<String> segments) {
        return new ResourcePath(new ArrayList<>(segments));
    }
}
