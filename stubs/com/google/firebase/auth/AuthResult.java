// Stand-in for Firebase Auth's sign-in result (firebase-auth, which the registry does not serve).
package com.google.firebase.auth;

public interface AuthResult {
}
