// Stand-in for the MoEngage SDK's logger, which the registry does not serve: writes each message to
// Android's log, level 1 as an error and higher levels as info.
package logger

import android.util.Log

class Logger(private val tag: String) {
    fun log(logLevel: Int, throwable: Throwable? = null, message: () -> String) {
        if (logLevel <= 1) Log.e(tag, message(), throwable) else Log.i(tag, message(), throwable)
    }
}
