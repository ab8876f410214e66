/*
 * Holds the navigation arguments for the document instructions screen and rebuilds them from a
 * Bundle, in which purpose is required and must be a non-null string.
 */
package app.document

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentInstructionsFragmentArgs(
    val purpose: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentInstructionsFragmentArgs {
            bundle.classLoader = DocumentInstructionsFragmentArgs::class.java.classLoader
            // A missing purpose key and a key mapped to null both throw IllegalArgumentException,
            // so the returned args never hold null.
            val __purpose : String?
            if (bundle.containsKey("purpose")) {
                __purpose = bundle.getString("purpose")
                if (__purpose == null) {
                    throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue")
            }
            return DocumentInstructionsFragmentArgs(__purpose)
        }
    }
}
