/*
 * Reads the report screen's order id from a navigation bundle, and fails fast when the key is
 * absent.
 */
package app.reportcustomer

import android.os.Bundle
import androidx.navigation.NavArgs

//Screen argument for fragment report customer

data class ReportCustomerFragmentArgs(val orderId:Int):NavArgs{
    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):ReportCustomerFragmentArgs{
            bundle.classLoader=ReportCustomerFragmentArgs::class.java.classLoader
            // The key is checked first because getInt would quietly return 0 for a missing key
            // instead of failing.
            return if (bundle.containsKey("orderId"))
                ReportCustomerFragmentArgs(bundle.getInt("orderId"))
            else
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
        }
    }
}
