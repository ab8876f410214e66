package app.customers.addnewcustomer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * AddNewCustomerFragmentArgs
 *
 * @property purpose purpose of adding the customer
 */
data class AddNewCustomerFragmentArgs(
    val purpose : String = ""
) : NavArgs {
    companion object {
        /**
         * Reads the arguments from [bundle]
         *
         * @param bundle arguments bundle
         * @return the parsed arguments
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewCustomerFragmentArgs {
            var purpose: String
            // Set before reading so the bundle unparcels its contents with this module's class
            // loader.
            bundle.setClassLoader(AddNewCustomerFragmentArgs::class.java.classLoader)
            // A missing key falls back to the empty default, but a key present with a null value
            // is rejected.
            if (bundle.containsKey("purpose")) {
                purpose = bundle.getString("purpose")?: throw IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.")
            } else {
                purpose = ""
            }
            return AddNewCustomerFragmentArgs(purpose)
        }
    }
}
