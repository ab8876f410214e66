/*
 * Builds a per-customer callback that navigates to the change-coupon-customer destination, passing
 * the customer's name and phone number with the coupon code from the current UI state.
 */
package app.customers.search2

import androidx.compose.runtime.State
import app.navigation.navigateSafe
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import app.coupons.selectcustomer.ToChangeCouponCustomerDirections
import androidx.navigation.NavController
object CustomerActionHandler {
    /**
     * The state is read when the lambda runs, not when it is built, so the latest code is sent.
     */
    operator fun invoke(
        navController: NavController,
        uiState: State<SelectCouponCustomerUiState>,
    ): (ListCustomerResponse.Customer) -> Unit =
        { customer: ListCustomerResponse.Customer ->
            navController.navigateSafe(
                ToChangeCouponCustomerDirections(
                    customerName = customer.name,
                    customerNumber = customer.phoneNumber,
                    offerCode = uiState.value.code
                )
            )
        }
}
