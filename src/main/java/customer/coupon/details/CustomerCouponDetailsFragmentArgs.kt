/*
 * Carries the coupon id that navigation hands to the coupon details screen, and rebuilds it from a
 * Bundle, failing when the id is absent.
 */
package customer.coupon.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomerCouponDetailsFragmentArgs(
    val couponId: Int
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerCouponDetailsFragmentArgs {
            bundle.classLoader = CustomerCouponDetailsFragmentArgs::class.java.classLoader
            val __couponId : Int
            // The key is checked first because getInt returns 0 for a missing key, and that 0
            // would otherwise pass as a real coupon id.
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getInt("couponId")
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            return CustomerCouponDetailsFragmentArgs(__couponId)
        }
    }
}
