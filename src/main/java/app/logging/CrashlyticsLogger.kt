package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import app.util3.Logger
import buildinfo2.BuildUtils

class CrashlyticsLogger(
    private val crashlytics: FirebaseCrashlytics
): Logger {

    override fun init() {
        // Debug builds log through DebugTree, and every other build type sends its logs to
        // Crashlytics.
        if(BuildUtils.buildType == BuildType.DEBUG){
            kc0.a_2.a.l(DebugTree())
        }
        else {
            kc0.a_2.a.l(CrashlyticsTree(crashlytics))
        }
    }

    override fun logException(e: Throwable?) {
        kc0.a_2.a.d(e)
    }

    override fun logFormatted(message: String, vararg args: Any?) {
        kc0.a_2.a.c(message, *args)
    }

    override fun logThrowable(e: Throwable?, message: String, vararg args: Any?) {
        kc0.a_2.a.e(e, message, *args)
    }

    /**
     * Despite its name, this only sets the Crashlytics user id and logs no message.
     */
    override fun logMessage(id: String) {
        crashlytics.setUserId(id)
    }
}
