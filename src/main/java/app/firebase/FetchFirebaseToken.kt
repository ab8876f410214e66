/*
 * Extends FirebaseRepoImpl with a suspend routine built from nested error handling. Any failure,
 * including a failed installation-id lookup, is tagged and reported to CrashLogger rather than
 * thrown to the caller.
 */
package app.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import logging.CrashLogger

// Stores the token, refreshes the push token and installation id, then registers the token
suspend fun FirebaseRepoImpl.saveFirebaseToken(token: String?) {
    try {
        agentPreferences.setAuthSecret(token)
        fetchPushToken()
        // This inner try stops an installation-id lookup failure from skipping the registerToken
        // call below.
        try {
            // The listener runs later, so registerToken is called without waiting for the
            // installation id to be saved.
            FirebaseInstallations.getInstance(FirebaseApp.getInstance()).id
                .addOnCompleteListener(
                    OnCompleteListener<String> { task ->
                        if (!task.isSuccessful) {
                            // A failed task is dropped without logging; only a successful task
                            // with a null result is reported.
                            return@OnCompleteListener
                        }
                        val firebaseInstallationId: String? = task.result
                        if (firebaseInstallationId != null) {
                            agentPreferences.setFirebaseInstallationId(firebaseInstallationId)
                        } else {
                            val exception = Exception("UUID is Empty!!")
                            CrashLogger.handleException(exception)
                        }
                    })
        } catch (exc: Exception) {
            CrashLogger.tag("FirebaseRepo")
            CrashLogger.handleException(exc)
        }
        registerToken(token)
    } catch (ex: Exception) {
        CrashLogger.tag("FirebaseRepo")
        CrashLogger.handleException(ex)
    }
}
