/*
 * Starts sharing a purchased coupon. If its phone number, code or share message title is missing,
 * it shows an error message. Otherwise it stores the phone number on the view model and fetches
 * the share message data.
 */
package app.coupons.compose

import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse.PurchasedCustomerCoupon
import os.CustomerCouponDashboardViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.alveza.mhcpanel.feature_customers.R

internal class ShareCouponAction(
    private val viewModel: CustomerCouponDashboardViewModel
) : Function1<PurchasedCustomerCoupon, Unit> {
    override fun invoke(
            selectedCoupon: PurchasedCustomerCoupon
    ) {
        val phoneNumber = selectedCoupon.phoneNumber
        val customerCode = selectedCoupon.code
        val coupon = selectedCoupon.shareMessageTitle

        // Null, empty and whitespace-only values all fail this check, and one failing field is
        // enough to show the error.
        if (phoneNumber.isNullOrBlank() || customerCode.isNullOrBlank() || coupon.isNullOrBlank()) {
            viewModel.showUiMessage(R.string.general_error_sharing_message)
        } else {
            // This is set before the fetch is launched, so searchQuery already holds the number
            // when fetchShareMessageData begins.
            viewModel.searchQuery = phoneNumber
            viewModel.viewModelScope.launch {
                viewModel.fetchShareMessageData(customerCode, coupon)
            }
        }
    }
}
