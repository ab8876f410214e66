/*
 * Rebuilds the EvreVik screen's navigation arguments from a Bundle. Three required string values
 * and an optional Int amount are read by key and packed into an immutable data class.
 */
package selectmessage

import android.os.Bundle
import androidx.navigation.NavArgs

data class EvreVikFragmentArgs(
    val purpose: String,
    val customerName: String,
    val customerNumber: String,
    val amount: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvreVikFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(EvreVikFragmentArgs::class.java.classLoader)
            val purpose: String?
            if (bundle.containsKey("purpose")) {
                purpose = bundle.getString("purpose")
                // A key that is present but maps to null is rejected the same way as a missing
                // key, so purpose, customerName and customerNumber are never null in a returned
                // instance.
                if (purpose == null) {
                    throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue")
            }
            val customerName: String?
            if (bundle.containsKey("customerName")) {
                customerName = bundle.getString("customerName")
                if (customerName == null) {
                    throw IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue")
            }
            val customerNumber: String?
            if (bundle.containsKey("customerNumber")) {
                customerNumber = bundle.getString("customerNumber")
                if (customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            // amount is the only optional argument: a bundle without the "amount" key yields 0,
            // which matches the constructor default.
            val amount = if (bundle.containsKey("amount")) {
                bundle.getInt("amount")
            } else {
                0
            }
            // Values are passed by position in constructor order, so any reordering of the
            // constructor parameters must be mirrored here.
            return EvreVikFragmentArgs(purpose, customerName, customerNumber, amount)
        }
    }
}
