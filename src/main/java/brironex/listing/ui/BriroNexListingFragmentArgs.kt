/*
 * Holds the required "section" navigation argument and rebuilds it from a Bundle. A missing key or
 * a null value is rejected with an IllegalArgumentException.
 */
package brironex.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class BriroNexListingFragmentArgs(

    val section: String


) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BriroNexListingFragmentArgs {

            // The class loader is set before any value is read, so the bundle unmarshals its
            // contents with this class's loader.
            bundle.classLoader = BriroNexListingFragmentArgs::class.java.classLoader
            // Checking for the key first lets an absent key and a key stored with null get
            // different error messages.
            if (!bundle.containsKey("section")) {
                throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
            }

            return BriroNexListingFragmentArgs(


                bundle.getString("section")
                    ?: throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value."),


                )
        }
    }
}
