/*
 * Holds build flags, build type, version code and name, a Realm version number, four server URLs
 * and three device strings as immutable values with data-class equality.
 */
package buildinfo

import com.alveza.mhcpanel.base.utils.extensions.BuildType

data class SehatSathiBuildConfig(
    val DEBUG : Boolean,
    val STAGING : Boolean,
    val APPLICATION_ID : String,
    val BUILD_TYPE : BuildType,
    val VERSION_CODE : Int,
    val VERSION_NAME : String,
    val CURRENT_REALM_VERSION : Int,
    val DATA_SERVER_URL : String,
    val OMS_SERVER_URL : String,
    val SERVER_URL : String,
    val SOCKET_SERVER_URL : String,
    val ANDROID_MODEL : String,
    val ANDROID_MANUFACTURER : String,
    val ANDROID_DEVICE : String
)
