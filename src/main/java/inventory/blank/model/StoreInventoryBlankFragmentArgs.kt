/*
 * Turns a navigation argument Bundle into typed fragment arguments with two string fields. Each
 * key that is absent becomes an empty string, and a key that is present but holds null throws
 * IllegalArgumentException.
 */
package inventory.blank.model

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class StoreInventoryBlankFragmentArgs(
    val destination : String = "",
    val purpose: String = ""
    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreInventoryBlankFragmentArgs {
            val __destination: String
            // Presence of "destination" is checked through BundleUtils.hasKey, not
            // bundle.containsKey as for "purpose". An absent key gives "", so a Bundle with
            // neither key yields destination "" and purpose "".
            if (BundleUtils.hasKey(bundle, "bundle", StoreInventoryBlankFragmentArgs::class.java, "destination"))
                 __destination = bundle.getString("destination")
                     ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
            else
                 __destination = ""
            val __purpose: String
            // If "purpose" is present but maps to null, getString returns null and the elvis
            // throws instead of falling back to "".
            if (bundle.containsKey("purpose")) {
                __purpose = bundle.getString("purpose")
                    ?: throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
            } else {
                __purpose = ""
            }
            return StoreInventoryBlankFragmentArgs(destination = __destination, purpose = __purpose)
        }
    }
}
