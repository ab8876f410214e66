package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for the Firebase Auth library's internal parse failure, which the registry does not
 * serve: thrown when a JSON response cannot be read into the asked-for type.
 */
public class zzrl extends Exception {
    public zzrl(String message, Throwable cause) {
        super(message, cause);
    }
}
