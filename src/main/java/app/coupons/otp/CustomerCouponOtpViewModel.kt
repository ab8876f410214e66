/*
 * Holds the state of the coupon OTP screen as separate flows that are combined into one view
 * state. It requests an OTP from the server whenever a non-blank phone number is set. Loading,
 * server errors and a resend countdown all come back through that same state. UI messages are
 * cleared by id once shown.
 */
package app.coupons.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.otp.RequestGeneralOtpInteractor
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestGeneralPurposeOtp
import com.alveza.mhcpanel.feature_customers.R
import coupon.otp.ui.CustomerCouponOtpViewState as CouponOtpViewState
import customers.RegisterCouponCustomerUseCase
import flows.combine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.message.UiMessageManager
import javax.inject.Inject

class CustomerCouponOtpViewModel @Inject constructor(
    private val fetchGeneralPurposeOtp: RequestGeneralOtpInteractor,
    internal val registerCouponCustomerUseCase: RegisterCouponCustomerUseCase,
) : ViewModel() {

    private val isLoading = MutableStateFlow(false)
    internal val isSubmitting = MutableStateFlow(false)
    internal val couponCode = MutableStateFlow("")
    internal val phoneNumber = MutableStateFlow("")
    internal val otpCode = MutableStateFlow("")
    private val countdownSeconds = MutableStateFlow(0L)
    internal val messageManager = UiMessageManager()
    /**
     * Any change in any of the seven sources rebuilds the state. With WhileSubscribed(5000), the
     * upstream stays active for five seconds after the last collector leaves. DEFAULT is exposed
     * until the first combination arrives.
     */
    val viewState = combine(
        isLoading,
        isSubmitting,
        couponCode,
        phoneNumber,
        otpCode,
        countdownSeconds,
        messageManager.messageFlow
    ) { loading, submitting, couponCode, phoneNumber, otp, countdown, message ->
        CouponOtpViewState(
            isLoading = loading,
            refreshing = submitting,
            customerName = couponCode,
            phoneNumber = phoneNumber,
            otp = otp,
            countDownTimer = countdown,
            message = message
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CouponOtpViewState.DEFAULT)

    private val otpSentEvents = MutableSharedFlow<Unit>()
    internal val navigationEvents = MutableSharedFlow<Unit>()

    init {
        // Requests an OTP whenever a non-blank phone number is set.
        viewModelScope.launch {
            // collectLatest cancels a request still being collected when a newer number arrives,
            // so only the latest number's result updates the state. Setting the same value again
            // does not re-emit from a StateFlow.
            phoneNumber.filter { !it.isBlank() }.collectLatest {
                sendCouponCustomerOtp(it)
            }
        }
    }

    fun setOtpCode(code: String) {
        otpCode.value = code
    }

    /** The code as it is typed; a whole one (four digits) is verified at once. */
    fun updateAndSubmitOtp(code: String) {
        setOtpCode(code)
        // Verification starts only at exactly four characters; a shorter or longer code just
        // updates otpCode.
        if (code.length == 4) viewModelScope.launch { verifyCouponOtp() }
    }

    fun setCountdownSeconds(seconds: Long) {
        countdownSeconds.value = seconds
    }

    /**
     * Sends for the given number directly, so it also works when the number equals the current
     * phoneNumber value, which the init collector would not see again.
     */
    fun requestCouponCustomerOtp(phoneNumber: String) {
        viewModelScope.launch { sendCouponCustomerOtp(phoneNumber) }
    }

    private suspend fun sendCouponCustomerOtp(phoneNumber: String) {
        val requestBody = RequestGeneralPurposeOtp(
            phoneNumber = phoneNumber,
            purpose = "coupon_activation"
        )
        fetchGeneralPurposeOtp(requestBody).collect { invokeStatus ->
            isLoading.value = invokeStatus is InvokeIdle
            if (invokeStatus is InvokeSuccess) {
                otpSentEvents.emit(Unit)
            }
            if (invokeStatus is InvokeError) {
                messageManager.emitServerErrorMessage(
                    invokeStatus.throwable,
                    R.string.general_server_error_occur
                )
                // Resetting the countdown to 0 on failure means the view state no longer shows a
                // running timer for an OTP that was not sent.
                setCountdownSeconds(0)
            }
        }
    }

    fun onUiMessageShown(id: Long) {
        viewModelScope.launch {
            messageManager.clearMessage(id)
        }
    }

}
