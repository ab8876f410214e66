/*
 * Navigation arguments for the health ID view screen, holding one required PHR address. fromBundle
 * rebuilds them from a Bundle and rejects it when the key is absent or maps to null.
 */
package app.healthid.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class ViewHealthIdFragmentArgs(
    val phrAddress: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) : ViewHealthIdFragmentArgs {
            val phrAddress : String?
            // Prepares the bundle for this class and checks that the key is present
            if (BundleUtils.hasKey(bundle, "bundle", ViewHealthIdFragmentArgs::class.java, "phrAddress")) {
                phrAddress = bundle.getString("phrAddress")
            } else {
                throw IllegalArgumentException("Required argument \"phrAddress\" is missing and does not have an android:defaultValue");
            }
            // A key that is present but holds null passes the presence check, so null is tested
            // separately.
            if (phrAddress == null) {
                throw IllegalArgumentException("Argument \"phrAddress\" is marked as non-null but was passed a null value.");
            }
            return ViewHealthIdFragmentArgs(phrAddress)
        }

    }
}
