/*
 * Starts sharing the coupon using the state as it is at click time. It reads the phone number,
 * coupon code and share title, and shows an error message if any of them is missing. Otherwise it
 * stores the number on the view model and fetches the share data in the view model's coroutine
 * scope.
 */
package talraNor

import com.alveza.mhcpanel.feature_customers.R
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import customer.coupon.details.CustomerCouponDetailsViewModel
import customer.coupon.details.fetchShareMessageData
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ShareCouponCallback(
    private val viewModel: CustomerCouponDetailsViewModel,
    private val stateHolder: State<TalraNorState>
) : () -> Unit {
    override fun invoke() {
        val mobile = stateHolder.value.phoneNumber
        val code = stateHolder.value.coupon?.code
        val shareTitle = stateHolder.value.couponDetails?.shareMessageTitle

        // Null values and whitespace-only values are treated the same way, and either one ends the
        // action after a single UI message.
        if (mobile == null || mobile.isBlank() || code == null || code.isBlank() || shareTitle == null || shareTitle.isBlank()) {
            viewModel.showUiMessage(R.string.general_error_sharing_message)
            return
        }
        viewModel.shareMessage = mobile
        viewModel.viewModelScope.launch {
            viewModel.fetchShareMessageData(code, shareTitle)
        }
    }
}
