/*
 * Rebuilds the success fragment's one navigation argument from a Bundle. fromBundle is the entry
 * point, and it fails fast instead of returning a partial object.
 */
package pk

import android.os.Bundle
import androidx.navigation.NavArgs

data class HealthIdCreationSuccessFragmentArgs(
    public val phrAddress: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HealthIdCreationSuccessFragmentArgs {
            bundle.setClassLoader(HealthIdCreationSuccessFragmentArgs::class.java.getClassLoader())
            // A key that holds null and a key that is absent both throw IllegalArgumentException,
            // so the constructor only ever receives a non-null address.
            val __phrAddress : String?
            if (bundle.containsKey("phrAddress")) {
                __phrAddress = bundle.getString("phrAddress")
                if (__phrAddress == null) {
                    throw IllegalArgumentException("Argument \"phrAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phrAddress\" is missing and does not have an android:defaultValue")
            }
            return HealthIdCreationSuccessFragmentArgs(__phrAddress)
        }
    }
}
