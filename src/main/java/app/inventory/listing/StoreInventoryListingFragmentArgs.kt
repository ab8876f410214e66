/*
 * Rebuilds the inventory listing screen's navigation arguments from a Bundle, where the single
 * purpose string defaults to empty.
 */
package app.inventory.listing

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class StoreInventoryListingFragmentArgs(val purpose: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreInventoryListingFragmentArgs {
            // The class loader is set before values are read from the bundle.
            bundle.classLoader = StoreInventoryListingFragmentArgs::class.java.classLoader
            val __purpose: String
            // A missing key falls back to the empty default, but a key that is present with a null
            // value is rejected.
            if (bundle.containsKey("purpose")) {
                __purpose = bundle.getString("purpose")
                    ?: throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
            } else {
                __purpose = ""
            }
            return StoreInventoryListingFragmentArgs(__purpose)
        }
    }
}
