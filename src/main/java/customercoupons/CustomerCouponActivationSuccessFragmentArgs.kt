package customercoupons

import android.os.Bundle
import androidx.navigation.NavArgs

/** The activation success screen's arguments: the number of the customer whose coupon was activated. */
data class CustomerCouponActivationSuccessFragmentArgs(
    val phoneNumber: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerCouponActivationSuccessFragmentArgs {
            bundle.classLoader = CustomerCouponActivationSuccessFragmentArgs::class.java.classLoader
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            return CustomerCouponActivationSuccessFragmentArgs(phoneNumber)
        }
    }
}
