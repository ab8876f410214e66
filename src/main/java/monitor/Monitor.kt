package monitor

import android.util.Log

/**
 * Writes a component's warnings and errors to the log under its tag, with the values that
 * explain them.
 */
class Monitor(private val tag: String) {
    val warning = Channel(Log.WARN)
    val error = Channel(Log.ERROR)

    inner class Channel(private val priority: Int) {
        fun log(message: String, vararg values: Any?) {
            val text = if (values.isEmpty()) message else message + ": " + values.joinToString(", ")
            Log.println(priority, tag, text)
        }
    }
}
