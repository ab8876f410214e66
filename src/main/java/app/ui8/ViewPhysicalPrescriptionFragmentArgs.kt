/*
 * Holds the navigation arguments for viewing physical prescriptions: a required array of URLs and
 * an index that defaults to 0. fromBundle rebuilds these arguments from a Bundle.
 */
package app.ui8

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewPhysicalPrescriptionFragmentArgs(val urls: Array<String>, val index: Int = 0) :
    NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewPhysicalPrescriptionFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = ViewPhysicalPrescriptionFragmentArgs::class.java.classLoader
            val __urls: Array<String>?
            if (bundle.containsKey("urls")) {
                __urls = bundle.getStringArray("urls")
                if (__urls == null) {
                    throw IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue")
            }
            val __index: Int
            // When index is absent it falls back to 0, which matches the constructor default.
            __index = if (bundle.containsKey("index")) {
                bundle.getInt("index")
            } else {
                0
            }
            return ViewPhysicalPrescriptionFragmentArgs(__urls, __index)
        }
    }
}
