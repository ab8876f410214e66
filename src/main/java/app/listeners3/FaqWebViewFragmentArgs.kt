/*
 * Holds three optional navigation arguments, two strings and a flag, and rebuilds them from a
 * Bundle, falling back to null or false for each key the bundle lacks.
 */
package app.listeners3

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class FaqWebViewFragmentArgs(
        val category: String? = null,
        val faqId: String? = null,
        val playVideo: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqWebViewFragmentArgs {
            return FaqWebViewFragmentArgs(
                    category = if (BundleUtils.hasKey(bundle, "bundle", FaqWebViewFragmentArgs::class.java, "category")) {
                        bundle.getString("category")
                    } else null,
                    faqId = if (bundle.containsKey("faqId")) bundle.getString("faqId") else null,
                    playVideo = if (bundle.containsKey("playVideo")) bundle.getBoolean("playVideo") else false
            )
        }
    }
}
