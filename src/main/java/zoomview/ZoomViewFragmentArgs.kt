/*
 * Holds the zoom screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires a non-null imagePaths string array and throws IllegalArgumentException when that key is
 * missing or its value is null. preselectedIndex becomes 0 when absent.
 */
package zoomview

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZoomViewFragmentArgs(val imagePaths: Array<String>, val preselectedIndex: Int) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZoomViewFragmentArgs {
            val __imagePaths: Array<String>?
            bundle.classLoader = ZoomViewFragmentArgs::class.java.classLoader
            // containsKey tells a missing key apart from one stored with null, so each case gets
            // its own message.
            if (bundle.containsKey("imagePaths")) {
                __imagePaths = bundle.getStringArray("imagePaths")
                if (__imagePaths == null) {
                    throw java.lang.IllegalArgumentException("Argument \"imagePaths\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imagePaths\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding only imagePaths gives preselectedIndex 0.
            return ZoomViewFragmentArgs(__imagePaths, if(bundle.containsKey("preselectedIndex")) bundle.getInt("preselectedIndex") else 0)
        }
    }
}
