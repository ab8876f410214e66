/*
 * Holds the one required string argument of the medicine details destination, searchViewState, and
 * rebuilds it from a Bundle.
 */
package app.medicine

import android.os.Bundle
import androidx.navigation.NavArgs

data class MedicineDetailsFragmentArgs(
    val searchViewState: String,
) : NavArgs {
    @Suppress("unchecked_cast", "deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedicineDetailsFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(MedicineDetailsFragmentArgs::class.java.classLoader)
            val __searchViewState : String?
            if (bundle.containsKey("searchViewState")) {
                __searchViewState = bundle.getString("searchViewState")
                if (__searchViewState == null) {
                    throw IllegalArgumentException("Argument \"searchViewState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchViewState\" is missing and does not have an android:defaultValue")
            }
            return MedicineDetailsFragmentArgs(__searchViewState)
        }
    }
}
