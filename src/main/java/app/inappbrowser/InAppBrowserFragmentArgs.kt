/*
 * Reads the in-app browser destination's url argument from a navigation Bundle.
 */
package app.inappbrowser

import android.os.Bundle
import androidx.navigation.NavArgs

data class InAppBrowserFragmentArgs(
    val url: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InAppBrowserFragmentArgs {
            bundle.classLoader = InAppBrowserFragmentArgs::class.java.classLoader
            // The key must be present, although its value may be null. A missing key throws
            // IllegalArgumentException instead of falling back to a default.
            return if (bundle.containsKey("url")) {
                val url = bundle.getString("url")
                InAppBrowserFragmentArgs(
                    url = url
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"url\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
