/*
 * Holds the select-language screen's navigation arguments and rebuilds them from a Bundle,
 * defaulting showBackButton to true and skipResult to false when absent.
 */
package app.language

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectLanguageActivityArgs(
    val showBackButton: Boolean = true,
    /** Whether the screen closes without setting its result. */
    @JvmField val skipResult: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLanguageActivityArgs {
            bundle.classLoader = SelectLanguageActivityArgs::class.java.classLoader
            // The key is checked first to keep the true default, because getBoolean returns false
            // for an absent key, and skipResult relies on that.
            val showBackButton = if (bundle.containsKey("showBackButton")) {
                bundle.getBoolean("showBackButton")
            } else {
                true
            }
            return SelectLanguageActivityArgs(showBackButton, bundle.getBoolean("skipResult"))
        }
    }
}
