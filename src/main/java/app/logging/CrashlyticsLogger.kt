/*
 * Implements the app's logger on Timber. init plants a DebugTree in debug builds and a
 * CrashlyticsTree otherwise, and the log methods forward to Timber, so messages logged before init
 * reach no tree.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import app.util3.Logger2 as Logger
import buildinfo2.BuildUtils
import javax.inject.Inject
import timber.log.Timber

class CrashlyticsLogger @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
): Logger {

    override fun init() {
        if(BuildUtils.buildType == BuildType.DEBUG){
            Timber.plant(DebugTree())
        }
        else {
            Timber.plant(CrashlyticsTree(crashlytics))
        }
    }

    override fun logException(e: Throwable) {
        Timber.e(e)
    }

    override fun logFormatted(message: String, vararg args: Any?) {
        // Debug priority, so in non-debug builds CrashlyticsTree drops it, since it keeps only
        // WARN and above.
        Timber.d(message, *args)
    }

    override fun logThrowable(e: Throwable, message: String, vararg args: Any?) {
        Timber.e(e, message, *args)
    }

    /**
     * Sets the Crashlytics user id to the given value; nothing is logged.
     */
    override fun logMessage(id: String) {
        crashlytics.setUserId(id)
    }
}
