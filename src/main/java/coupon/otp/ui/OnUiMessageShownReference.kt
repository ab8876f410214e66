/*
 * Launches onUiMessageShown for the given message id as a coroutine in the view model's own
 * viewModelScope.
 */
package coupon.otp.ui

import androidx.lifecycle.viewModelScope
import app.coupons.otp.CustomerCouponOtpViewModel
import kotlinx.coroutines.launch

class OnUiMessageShownReference(
  private val receiver: CustomerCouponOtpViewModel
) : (Long) -> Unit {
  override fun invoke(uiMessageId: Long) {
    receiver.viewModelScope.launch {
      receiver.onUiMessageShown(uiMessageId)
    }
  }
}
