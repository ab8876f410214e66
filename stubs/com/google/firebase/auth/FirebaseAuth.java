// Stand-in for Firebase Auth (firebase-auth, which the registry does not serve). A sign-in service
// is not rebuilt here: every sign-in ends in failure, so callers take their failure path.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available"));
    }
}
