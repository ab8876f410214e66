/*
 * Describes navigation to the coupon-change screen, carrying the chosen customer's name and number
 * and the offer code as a Bundle under fixed keys.
 */
package app.coupons.selectcustomer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToChangeCouponCustomerDirections(
    val customerName: String,
    val customerNumber: String,
    val offerCode: String,
) : NavDirections {

    override val actionId: Int = R.id.to_changeCouponCustomerFragment

    /**
     * A new Bundle is built on every read; the destination must read the keys "name", "number" and
     * "offerCode", which differ from the property names.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("name", customerName)
            putString("number", customerNumber)
            putString("offerCode", offerCode)
        }

    override fun toString(): String =
        "ToChangeCouponCustomerFragment(name=$customerName, number=$customerNumber, offerCode=$offerCode)"

}
