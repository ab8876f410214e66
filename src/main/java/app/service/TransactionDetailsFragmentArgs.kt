/*
 * Carries the single navigation argument of the transaction details screen, parsed from a Bundle
 * by fromBundle, which throws IllegalArgumentException when the required details string is absent
 * or null.
 */
package app.service

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class TransactionDetailsFragmentArgs(
    val details: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {

            // The key check comes before getString, so a missing key and a stored null give
            // different error messages.
            if (!BundleUtils.hasKey(
                    bundle,
                    "bundle",
                    TransactionDetailsFragmentArgs::class.java,
                    "details"
                )
            ) {
                throw IllegalArgumentException(
                    "Required argument \"details\" is missing and does not have an android:defaultValue"
                )
            }

            return TransactionDetailsFragmentArgs(
                bundle.getString("details")
                    ?: throw IllegalArgumentException(
                        "Argument \"details\" is marked as non-null but was passed a null value."
                    )
            )
        }
    }
}
