/*
 * Sends the coupon code, phone number and OTP held by CustomerCouponOtpViewModel as one
 * registration request and reacts to each emitted state: success emits a navigation event, and an
 * error emits a server error message.
 */
package app.coupons.otp

import com.alveza.mhcpanel.data.models.request.customer.RegisterCouponCustomerRequest
import com.alveza.mhcpanel.feature_customers.R
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CustomerCouponOtpViewModel.verifyCouponOtp() {
    registerCouponCustomerUseCase(
        RegisterCouponCustomerRequest(
            name = couponCode.value,
            phoneNumber = phoneNumber.value,
            otp = otpCode.value
        )
    ).collect {
        // isSubmitting is true only while the latest emitted state is InvokeIdle.
        isSubmitting.update { _ -> it is InvokeIdle }
        if (it is InvokeSuccess) {
            navigationEvents.emit(Unit)
        }
        if (it is InvokeError) {
            messageManager.emitServerErrorMessage(
                error = it.throwable,
                messageRes = R.string.change_coupon_customer_registration_failure
            )
        }
    }
}
