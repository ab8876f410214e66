/*
 * A function object run by the coupon list's share action. It reads the phone number, coupon code
 * and share message title from the state at click time, then either posts an error message or
 * starts fetching share message data.
 */
package app.coupons.ui

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.customercoupons.CustomerCouponActivationSuccessViewModel
import app.customercoupons.fetchShareMessageData
import com.alveza.mhcpanel.feature_customers.R
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import kotlinx.coroutines.launch

internal class ShareCouponAction(
    private val viewModel: CustomerCouponActivationSuccessViewModel,
    private val couponState: State<TalraNorState>,
) : () -> Unit {

    override fun invoke() {
        val phoneNumber = couponState.unwrapState.phoneNumber
        val clinicCode = couponState.unwrapState.coupon?.code
        val prescribingDoctor = couponState.unwrapState.couponDetails?.shareMessageTitle

        // If any of the three values is null or blank, the share stops and
        // general_error_sharing_message is shown instead.
        if (phoneNumber.isNullOrBlank() || clinicCode.isNullOrBlank() || prescribingDoctor.isNullOrBlank()) {
            viewModel.updateUiMessage(R.string.general_error_sharing_message)
        } else {
            // The phone number is stored in the view model's couponCode before the fetch is
            // launched in viewModelScope.
            viewModel.couponCode = phoneNumber
            viewModel.viewModelScope.launch {
                viewModel.fetchShareMessageData(clinicCode, prescribingDoctor)
            }
        }
    }
}
