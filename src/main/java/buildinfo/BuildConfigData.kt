package buildinfo

import com.alveza.mhcpanel.base.utils.extensions.BuildType

/**
 * The app's build settings as the object graph hands them out: the fields of
 * SehatSathiBuildConfig under their property names. Java callers read the fields directly.
 */
data class BuildConfigData(
    @JvmField val debug: Boolean,
    @JvmField val staging: Boolean,
    @JvmField val applicationId: String,
    @JvmField val buildType: BuildType,
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val currentRealmVersion: Int,
    @JvmField val dataServerUrl: String,
    @JvmField val omsServerUrl: String,
    @JvmField val serverUrl: String,
    @JvmField val socketServerUrl: String,
    @JvmField val androidModel: String,
    @JvmField val androidManufacturer: String,
    @JvmField val androidDevice: String
)
