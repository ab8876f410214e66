/*
 * Rebuilds the two required string arguments of the coupon OTP screen from a navigation Bundle. It
 * fails fast with IllegalArgumentException when either argument is absent or null.
 */
package app.coupons.otp

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class CustomerCouponOtpFragmentArgs(
    val name: String,
    val number: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerCouponOtpFragmentArgs {
            // Each argument is checked in two steps. A missing key and a key stored with a null
            // value both throw, so the returned object never holds null.
            val name: String?
            if (BundleUtils.hasKey(bundle, "bundle", CustomerCouponOtpFragmentArgs::class.java, "name")) {
                name = bundle.getString("name")
                if (name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val number: String?
            if (bundle.containsKey("number")) {
                number = bundle.getString("number")
                if (number == null) {
                    throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when both checks passed, so the nullable locals are smart-cast
            // to String here.
            return CustomerCouponOtpFragmentArgs(
                name,
                number
            )
        }
    }
}
