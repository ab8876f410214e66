/*
 * Rebuilds the preview screen's navigation arguments from a Bundle: fromBundle reads posterId,
 * title and sectionId in that order and returns them as one value object. Each of the three is
 * required and must not be null, so the first missing or null one ends the call with an
 * IllegalArgumentException and no later key is read.
 */
package app.brironex.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class BriroNexPreviewFragmentArgs(
    val posterId: String,
    val title: String,
    val sectionId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BriroNexPreviewFragmentArgs {
            // The bundle's class loader is set before any read so that unparcelling uses the
            // loader of this class.
            bundle.classLoader = BriroNexPreviewFragmentArgs::class.java.classLoader
            val __posterId: String?
            if (bundle.containsKey("posterId")) {
                __posterId = bundle.getString("posterId")
                if (__posterId == null) {
                    throw IllegalArgumentException("Argument \"posterId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"posterId\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __sectionId: String?
            if (bundle.containsKey("sectionId")) {
                __sectionId = bundle.getString("sectionId")
                if (__sectionId == null) {
                    throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            return BriroNexPreviewFragmentArgs(__posterId, __title, __sectionId)
        }
    }
}
