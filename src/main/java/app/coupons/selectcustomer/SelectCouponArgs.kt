package app.coupons.selectcustomer

import android.os.Bundle
import androidx.navigation.NavArgs

/** The select-customer screen's arguments: the offer code of the coupon to give a customer. */
data class SelectCouponArgs(
    val code: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCouponArgs {
            bundle.classLoader = SelectCouponArgs::class.java.classLoader
            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            return SelectCouponArgs(code)
        }
    }
}
