/*
 * Rebuilds a screen's two required string arguments from a Bundle. It throws
 * IllegalArgumentException if either key is missing or holds null, so a caller either gets a
 * DueRemindersFragmentArgs with both values set or gets no object at all.
 */
package app.duereminder

import android.os.Bundle
import androidx.navigation.NavArgs

data class DueRemindersFragmentArgs(
    val customerNumber: String,
    val customerName: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DueRemindersFragmentArgs {
            // Sets the bundle's class loader before any value is read, so stored values are loaded
            // with this module's classes.
            bundle.classLoader = DueRemindersFragmentArgs ::class.java.classLoader
            val __customerNumber : String?
            if (bundle.containsKey("customerNumber")) {
                __customerNumber = bundle.getString("customerNumber")
                if (__customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            val __customerName : String?
            if (bundle.containsKey("customerName")) {
                __customerName = bundle.getString("customerName")
                if (__customerName == null) {
                    throw IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue")
            }
            return DueRemindersFragmentArgs(__customerNumber, __customerName)
        }
    }
}
