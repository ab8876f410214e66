/*
 * Rebuilds this fragment's navigation arguments from a Bundle and requires a non-null mobileNumber
 * string.
 */
package app.dorvelio.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DorveLioFragmentArgs(
    val mobileNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DorveLioFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = DorveLioFragmentArgs::class.java.classLoader
            val __mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                __mobileNumber = bundle.getString("mobileNumber")
                // A key that is present but holds null is rejected just like a missing key, so the
                // result never holds a null number.
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            return DorveLioFragmentArgs(__mobileNumber)
        }
    }
}
