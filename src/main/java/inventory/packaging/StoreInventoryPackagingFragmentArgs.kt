/*
 * Rebuilds the navigation arguments from a Bundle, requiring a non-null "purpose" string and
 * throwing IllegalArgumentException either when the key check fails or when the stored value is
 * null.
 */
package inventory.packaging

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class StoreInventoryPackagingFragmentArgs(val purpose: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreInventoryPackagingFragmentArgs {
            if (BundleUtils.hasKey(bundle, "bundle", StoreInventoryPackagingFragmentArgs::class.java, "purpose")) {
                // A key that is present but holds null still fails here, so callers must always
                // put a real string.
                val purpose = bundle.getString("purpose") ?: throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
                return StoreInventoryPackagingFragmentArgs(purpose)
            } else {
                throw IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
