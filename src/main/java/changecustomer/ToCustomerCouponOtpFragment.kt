/*
 * Navigation action to the coupon OTP screen that passes the customer name and number.
 */
package changecustomer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToCustomerCouponOtpFragment(
    val name: String,
    val number: String
) : NavDirections {
    override val actionId: Int = R.id.to_customerCouponOtpFragment
    /**
     * Each read builds a fresh Bundle with the keys "name" and "number", and a destination must
     * read these exact keys.
     */
    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            result.putString("name", this.name)
            result.putString("number", this.number)
            return result
        }
}
