/*
 * Rebuilds this screen's two required, non-null string arguments from a navigation Bundle, and
 * throws IllegalArgumentException if either key is absent or holds null, so a created instance
 * always has both values.
 */
package app.duereminder.upload

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class AddNewDueReminderFragmentArgs(
    val customerName: String,
    val customerNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewDueReminderFragmentArgs {
            // The customerName key is checked through BundleUtils.hasKey, while customerNumber is
            // checked later with the bundle's own containsKey.
            if (!BundleUtils.hasKey(
                    bundle, "bundle", AddNewDueReminderFragmentArgs::class.java, "customerName"
                )
            ) {
                throw IllegalArgumentException(
                    "Required argument \"customerName\" is missing and does not have an android:defaultValue"
                )
            }
            with(bundle) {
                // A key that is present but maps to null gets past the presence check, and fails
                // here with a different message.
                val customerName = getString("customerName") ?: throw IllegalArgumentException(
                    "Argument \"customerName\" is marked as non-null but was passed a null value."
                )
                if (!containsKey("customerNumber")) {
                    throw IllegalArgumentException(
                        "Required argument \"customerNumber\" is missing and does not have an android:defaultValue"
                    )
                }
                val customerNumber = getString("customerNumber") ?: throw IllegalArgumentException(
                    "Argument \"customerNumber\" is marked as non-null but was passed a null value."
                )

                return AddNewDueReminderFragmentArgs(customerName, customerNumber)
            }
        }
    }
}
