/*
 * Timber tree that sends WARN and higher entries to Crashlytics as custom keys, a log line and,
 * when present, a recorded exception.
 */
package app.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree(
    private val crashlytics: FirebaseCrashlytics
) : Timber.Tree() {

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        crashlytics.apply {
            setCustomKey("priority", priority)
            // Without a tag the earlier tag key stays set, because it is written only when the tag
            // is non-null.
            tag?.let {
                setCustomKey("tag", it)
            }
            setCustomKey("message", message)
            log(message)
            t?.let { recordException(t) }
        }
    }

    override fun isLoggable(
        tag: String?,
        priority: Int
    ): Boolean = priority >= Log.WARN
}
