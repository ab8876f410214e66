/*
 * Navigation arguments carrying one required String, substituteList. fromBundle throws
 * IllegalArgumentException when BundleUtils.hasKey reports the key absent, and again when
 * getString returns null, so a returned instance always holds a non-null value.
 */
package oms.medicine

import android.os.Bundle
import app.dorvelio.ui.BundleUtils
import androidx.navigation.NavArgs

data class SubstituteListingFragmentArgs(
    val substituteList: String,
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers use SubstituteListingFragmentArgs.fromBundle without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubstituteListingFragmentArgs {
            return if (BundleUtils.hasKey(bundle, "bundle", SubstituteListingFragmentArgs::class.java, "substituteList").not()) { // check if the key exists
                throw IllegalArgumentException("Required argument \"substituteList\" is missing and does not have an android:defaultValue")
            } else {
                val substituteList: String = bundle.getString("substituteList") ?:
                    // throw if there is no value to this key
                    throw IllegalArgumentException("Argument \"substituteList\" is marked as non-null but was passed a null value.")
                SubstituteListingFragmentArgs(substituteList)
            }
        }
    }
}
