package buildinfo2

import android.os.Build
import com.alveza.mhcpanel.base.utils.extensions.BuildType

object BuildUtils {
    const val buildType = BuildConfig.BUILD_TYPE
    /**
     * This is evaluated when the object initialises, and any build type other than the three
     * listed throws there.
     */
    val type =
        when (buildType) {
            "debug" -> BuildType.DEBUG
            "staging" -> BuildType.STAGING
            "release" -> BuildType.RELEASE
            else -> error("unknown build type $buildType")
        }
    fun isApiLevelAtLeast(apiLevel: Int) = Build.VERSION.SDK_INT >= apiLevel
}
