/*
 * Rebuilds the two navigation arguments of the online payment details screen from a Bundle.
 * fromBundle requires both "transactionType" and "transactionItem" to be present and non-null
 * strings, throws IllegalArgumentException otherwise, and returns them as an immutable data class.
 */
package app.viewmodel.status

import android.os.Bundle
import app.dorvelio.ui.BundleUtils
import androidx.navigation.NavArgs

data class OnlinePaymentDetailsFragmentArgs(
    val transactionType: String,
    val transactionItem: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePaymentDetailsFragmentArgs {
            bundle.let {
                // The presence of transactionType is checked through BundleUtils.hasKey, while
                // transactionItem below uses containsKey. In both cases a missing key is rejected
                // before the value is read.
                if (!BundleUtils.hasKey(it, "bundle", OnlinePaymentDetailsFragmentArgs::class.java, "transactionType"))
                    throw IllegalArgumentException(
                        "Required argument \"transactionType\" is missing " +
                                "and does not have an android:defaultValue"
                    )
                // A key that exists but holds null fails separately from a missing key.
                val transactionTypeValue = it.getString("transactionType")
                    ?: throw IllegalArgumentException(
                        "Argument \"transactionType\" is marked as non-null but was passed a null value."
                    )
                val transactionItemValue = if (it.containsKey("transactionItem")) {
                    it.getString("transactionItem")
                        ?: throw IllegalArgumentException(
                            "Argument \"transactionItem\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"transactionItem\" is missing " +
                                "and does not have an android:defaultValue"
                    )
                }
                // Reached only when both values are non-null strings.
                return OnlinePaymentDetailsFragmentArgs(
                    transactionTypeValue,
                    transactionItemValue
                )
            }
        }
    }
}
