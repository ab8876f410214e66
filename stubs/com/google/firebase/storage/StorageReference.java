package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Storage's reference (firebase-storage is not served here): a location
 * under a storage root, whose download URL is the root address joined with the path.
 */
public class StorageReference {
    private final String location;

    public StorageReference(String location) {
        this.location = location;
    }

    public StorageReference child(String path) {
        String base = location.endsWith("/") ? location.substring(0, location.length() - 1) : location;
        String rest = path.startsWith("/") ? path.substring(1) : path;
        return new StorageReference(base + "/" + rest);
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.forResult(Uri.parse(location));
    }
}
