package logcat

import android.util.Log
import app.logging2.LogLevels

/**
 * Prints the SDK's log lines to Android's log, at the priority that matches each level.
 */
object LogcatPrinter {

    fun log(level: Int, tag: String, subTag: String, message: String, throwable: Throwable?) {
        val text = if (subTag.isEmpty()) message else "$subTag $message"
        when (level) {
            LogLevels.ERROR -> Log.e(tag, text, throwable)
            LogLevels.WARN -> Log.w(tag, text, throwable)
            LogLevels.INFO -> Log.i(tag, text, throwable)
            LogLevels.DEBUG -> Log.d(tag, text, throwable)
            else -> Log.v(tag, text, throwable)
        }
    }
}
