// Stand-in for the MoEngage SDK's context helpers, which the registry does not serve.
package utils

import android.content.Context
import android.content.pm.ApplicationInfo

object ContextUtils {
    /** Whether the app is a debuggable build. */
    fun isDebugBuild(context: Context): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
