/*
 * Acts on a service charge quote: if the payable amount is more than the wallet balance, it sends
 * the user to wallet recharge with the service token; otherwise it starts coupon customer
 * registration.
 */
package app.compose2

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_customers.ui.coupons.change_customer.ChangeCouponCustomerFragment
import changecustomer.ChangeCouponCustomerViewModel
import changecustomer.registerCouponCustomerCoroutine
import kotlinx.coroutines.launch
import app.link.WebUrls.rechargeWalletUrl

class ServiceChargeResultHandler(
    private val fragment: ChangeCouponCustomerFragment,
    private val viewModel: ChangeCouponCustomerViewModel
) : (ServiceChargeResponse) -> Unit {
    override fun invoke(charge: ServiceChargeResponse) {
        // Both the pricing and the token must be present, or the !! operators throw before any
        // navigation or registration happens.
        val breakdown = charge.servicePricing!!
        val token = charge.serviceTokenV2!!
        // Only a strictly larger payable amount goes to recharge; with payable 50 and balance 50,
        // registration goes ahead.
        if (breakdown.payableAmount > breakdown.walletBalance) {
            val url = rechargeWalletUrl(
                fixedRechargeAmount = breakdown.rechargeAmount(),
                serviceToken = token,
                paymentPurpose = "WALLET_PAYMENT_COUPON_CUSTOMER"
            ).toUri()
            fragment.navigator.navigateUri(url)
            return
        }
        // Runs in viewModelScope, so the registration coroutine is tied to the view model's
        // lifetime rather than the fragment's view.
        viewModel.viewModelScope.launch(
        ) { registerCouponCustomerCoroutine(token, viewModel) }
    }
}
