/*
 * Resolves the build type on first use of the object and wraps the SDK level check.
 */
package buildinfo2

import android.os.Build
import com.alveza.mhcpanel.base.utils.extensions.BuildType

object BuildUtils {
    /**
     * Any other BUILD_TYPE throws IllegalStateException during object initialisation.
     */
    @JvmField
    val buildType =
        when (BuildConfig.BUILD_TYPE) {
            "debug" -> BuildType.DEBUG
            "staging" -> BuildType.STAGING
            "release" -> BuildType.RELEASE
            else -> error("unknown build type ${BuildConfig.BUILD_TYPE}")
        }
    fun isApiLevelAtLeast(apiLevel: Int) = Build.VERSION.SDK_INT >= apiLevel
}
