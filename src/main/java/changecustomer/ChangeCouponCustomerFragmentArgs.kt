/*
 * Rebuilds the three required string arguments of a navigation destination from a Bundle. Each key
 * must be present and hold a non-null value, otherwise fromBundle throws IllegalArgumentException.
 * Callers therefore get either a complete instance or an exception, never partial or default
 * values.
 */
package changecustomer

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeCouponCustomerFragmentArgs(
    val name: String,
    val number: String,
    val offerCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeCouponCustomerFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = ChangeCouponCustomerFragmentArgs::class.java.classLoader
            val __name : String
            // A missing key and a key stored with a null value fail with different messages, and
            // neither falls back to a default.
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __number : String
            if (bundle.containsKey("number")) {
                __number = bundle.getString("number") ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            val __offerCode : String
            if (bundle.containsKey("offerCode")) {
                __offerCode = bundle.getString("offerCode") ?: throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order: name, number, offerCode.
            return ChangeCouponCustomerFragmentArgs(__name, __number, __offerCode)
        }
    }
}
