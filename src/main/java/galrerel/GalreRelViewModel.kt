/*
 * Drives the OTP entry screen. It holds the mobile number, the typed code and a loading flag as
 * LiveData, and derives from them whether the code may be submitted. validateOtp sets loading,
 * sends the number and code to the validation use case, then posts either an error snackbar or the
 * response to validateResponse, and finally recomputes loading. The navigation and resend-status
 * fields are written by the handler and the extension in this package. The 45-second resend
 * countdown starts as soon as the view model is created.
 */
package galrerel

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpResponse
import app.timer2.LifecycleCountDownTimer
import app.customerauth.RequestCustomerOtpUseCase
import app.customerauth.ValidateCustomerOtpUseCase
import app.dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import app.util4.AppUtils as LiveDataExt
import app.events.Result
import app.events.ValueHolder
import app.coroutines.internal.PagerStyler
import app.snackbar.SnackBarMessage
import app.mappings.VerificationHelper as ValidationUtils

class GalreRelViewModel @Inject constructor(
    val agentValidateCustomerOtpUseCase: ValidateCustomerOtpUseCase,
    val requestCustomerOtpUseCase: RequestCustomerOtpUseCase,
    dispatchers: AppCoroutineDispatchers
) : ViewModel() {

    @JvmField val mobileNumber = MutableLiveData<String>()

    val validateResponse = MutableLiveData<ValueHolder<ValidateCustomerOtpResponse>>()

    @JvmField val otpCode = MutableLiveData<String>()

    @JvmField val isLoading = MutableLiveData<Boolean>()

    val resendStatus = MutableLiveData<Any>()

    val errorState = MutableLiveData<ValueHolder<SnackBarMessage>>()

    val navigationEvent = MutableLiveData<ValueHolder<NavDirections>>()
    /**
     * Read-only view of navigationEvent for observers; writers post to the mutable field.
     */
    val navigationEvents: LiveData<ValueHolder<NavDirections>> = navigationEvent

    /**
     * Countdown of 45000 ms with a tick every 1000 ms, run in viewModelScope.
     */
    @JvmField val resendTimer = LifecycleCountDownTimer(
        scope = viewModelScope,
        dispatcher = dispatchers,
        durationMillis = 45000,
        intervalMillis = 1000
    )

    @JvmField val successEvent = MutableLiveData<ValueHolder<Unit>>()

    @JvmField val otpInputState = MediatorLiveData<Boolean>()

    init {
        resendTimer.start()
        // Both sources run the same check, so the flag is recomputed whenever either the code or
        // the loading state changes.
        otpInputState.addSource(otpCode) { otpInputState.value = canSubmitOtp() }
        otpInputState.addSource(isLoading) { otpInputState.value = canSubmitOtp() }
    }

    /**
     * True only when a non-null code passes isValidOtp with false as the second argument and
     * loading is not true. For example, a valid code with isLoading still unset gives true, while
     * a null code gives false.
     */
    fun canSubmitOtp() = otpCode.value?.let { ValidationUtils.isValidOtp(it, false) } == true && isLoading.value != true

    fun validateOtp(otpNumber: String) {
        viewModelScope.launch {
            isLoading.postValue(true)
            // If no number was set, an empty string is sent rather than stopping the request.
            val userMobileNumber = mobileNumber.value ?: ""
            val request = ValidateCustomerOtpRequest(
                phoneNumber = userMobileNumber,
                otp = otpNumber
            )

            val result = agentValidateCustomerOtpUseCase.invoke(request)
            if (result is Result.Error) {
                (result.exception as? ServerException)?.let {
                    errorState.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                errorCode = it.code,
                                msgResId = com.alveza.mhcpanel.feature_user_session.R.string.serve_and_earn_unable_to_verify_otp,
                                localizedMessage = it.message
                            )
                        )
                    )
                } ?: errorState.postValue(
                    ValueHolder(
                        SnackBarMessage(
                            msgResId = com.alveza.mhcpanel.feature_user_session.R.string.serve_and_earn_unable_to_verify_otp
                        )
                    )
                )
            }
            if (result is Result.Success) {
                // On success the response data is posted to validateResponse through postEvent.
                LiveDataExt.postEvent(validateResponse, result.data)
            }
            // Loading stays true only if the unwrapped result is still Result.Loading; otherwise
            // it is cleared for both success and error.
            isLoading.postValue(PagerStyler.unwrap(result) is Result.Loading)
        }
    }
}
