/*
 * Navigation directions to the coupon details destination, putting the offer code into the
 * arguments Bundle under the key "offerCode".
 */
package coupons.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToCouponDetailsFragment(val offerCode: String): NavDirections {
    override val actionId: Int = R.id.to_couponDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("offerCode", offerCode)
        }
}
