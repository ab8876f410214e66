package extensions

import com.alveza.mhcpanel.base.utils.extensions.BuildType

/**
 * Runs [block] only in DEBUG and STAGING builds; every other build type skips it.
 */
fun BuildType.runIfDebug(block: () -> Unit) {
    if (this == BuildType.DEBUG || this == BuildType.STAGING) {
        block()
    }
}
