/*
 * Rebuilds the navigation argument that holds the user's mobile number from a Bundle, and rejects
 * any bundle where that key is absent or maps to null.
 */
package galrerel

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalreRelFragmentArgs(
    val userMobileNumber: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalreRelFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = GalreRelFragmentArgs::class.java.classLoader
            val __userMobileNumber : String?
            if (bundle.containsKey("userMobileNumber")) {
                __userMobileNumber = bundle.getString("userMobileNumber")
                // A key can be present and still hold null, so the value is checked apart from
                // containsKey.
                if (__userMobileNumber == null) {
                    throw IllegalArgumentException("Argument \"userMobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userMobileNumber\" is missing and does not have an android:defaultValue")
            }
            return GalreRelFragmentArgs(__userMobileNumber)
        }
    }
}
