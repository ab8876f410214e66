/*
 * Navigation directions for the select-coupon-customer action. They pack code into a fresh Bundle
 * each time arguments is read.
 */
package app.coupons

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToSelectCouponCustomerFragment(
	val code: String,
) : NavDirections {
	override val actionId: Int = R.id.to_selectCouponCustomerFragment

	override val arguments: Bundle
		get() {
			val result = Bundle()

			with(result) {
				putString("code", code)
			}

			return result
		}
}
