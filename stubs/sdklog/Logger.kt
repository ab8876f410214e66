// Stand-in for the MoEngage SDK's global logger, which the registry does not serve: it writes to
// Android's log, level 1 as an error and higher levels as info.
package sdklog

import android.util.Log

object Logger {
    fun print(logLevel: Int, throwable: Throwable?, message: () -> String) {
        if (logLevel <= 1) Log.e("MoEngage", message(), throwable) else Log.i("MoEngage", message(), throwable)
    }
}
