package app.helpers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import remoteconfig.RemoteConfig

/**
 * The app's debug log of the old patient flow (its Java callers call AppHelpersKt.logDebug). Null
 * messages are dropped, and nothing is logged unless the remote ENABLE_DEBUG flag is true.
 */
fun logDebug(str: String?) {
    if (str != null && RemoteConfig.getInstance().getBoolean("ENABLE_DEBUG")) {
        FirebaseCrashlytics.getInstance().log(str)
    }
}
