package navargs

import android.os.Bundle

/**
 * Reads navigation arguments out of a [Bundle], as the generated Args classes do.
 */
object BundleArgs {

    /**
     * Whether [bundle] holds [name]; the bundle first gets the class loader of [argsClass], so
     * that parcelable values in it can be read.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, source: String, argsClass: Class<*>, name: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(name)
    }
}
