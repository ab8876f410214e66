/*
 * Rebuilds the help dialog's navigation arguments from a Bundle. extras is required: it throws
 * IllegalArgumentException when the key is missing or its value is null. purpose is optional and
 * defaults to an empty string when absent, but a present null value still throws.
 */
package app.help

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class GetHelpDialogFragmentArgs(
    val extras: String,
    val purpose: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetHelpDialogFragmentArgs {
            val purpose: String
            // Presence of purpose is decided by BundleUtils.hasKey, while extras uses a plain
            // containsKey check.
            if (BundleUtils.hasKey(bundle, "bundle", GetHelpDialogFragmentArgs::class.java, "purpose")) {
                purpose = bundle.getString("purpose")
                    ?: throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
            } else {
                purpose = ""
            }
            val extras: String
            if (bundle.containsKey("extras")) {
                extras = bundle.getString("extras")
                    ?: throw IllegalArgumentException("Argument \"extras\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"extras\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes extras first, so the order differs from the order in which the
            // values are read above.
            return GetHelpDialogFragmentArgs(extras, purpose)
        }
    }
}
