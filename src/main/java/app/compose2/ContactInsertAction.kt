/*
 * Navigates to the coupon OTP destination through navigateSafe on the view's NavController,
 * passing the given name and number unchanged as its arguments.
 */
package app.compose2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.navigateSafe
import changecustomer.ToCustomerCouponOtpFragment

class ContactInsertAction(private val view: ComposeView) : (String, String) -> Unit {

    override fun invoke(name: String, number: String) {
        val owner = view.findNavController()
        owner.navigateSafe(
            ToCustomerCouponOtpFragment(
                name = name,
                number = number
            )
        )
    }

}
