/*
 * Navigation action that opens the customer coupon details screen and passes the chosen coupon's
 * id as its only argument.
 */
package os

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class CouponDetailsNavAction(
    val couponId: Int
) : NavDirections {

    override val actionId: Int = R.id.to_customerCouponDetailsFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The key "couponId" must match the argument name the destination reads.
            bundle.putInt("couponId", couponId)
            return bundle
        }

    override fun toString(): String = "ToCustomerCouponDetailsFragment(couponId=$couponId)"
}
