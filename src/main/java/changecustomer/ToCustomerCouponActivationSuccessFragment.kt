/*
 * Navigation action to the activation success screen that carries the phone number as a Bundle
 * argument.
 */
package changecustomer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToCustomerCouponActivationSuccessFragment(
    val phoneNumber: String
) : NavDirections {
    override val actionId: Int = R.id.to_customerCouponActivationSuccessFragment
    /**
     * A new Bundle is built on each read, keyed "phoneNumber", so the receiving side must read
     * that exact key.
     */
    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }
}
