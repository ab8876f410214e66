/*
 * Holds the health ID OTP screen's state and starts its OTP requests. Fields, loading, the resend
 * countdown and UI messages sit in separate flows whose latest values are mapped into one
 * HealthIdOtpUiState on uiState. Request methods read the current field values, launch a use case
 * in viewModelScope and pass its statuses to a watcher class, which calls back setLoading,
 * startResendTimer or dispatchEvent.
 */
package app.healthid.otp

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessage
import app.aadhaar.UiMessageManager
import flows.combine
import app.invoke.result.invoke
import app.invoke.result.watchStatus
import app.networking.domain.CheckAndGenerateMobileOtpUnitUseCase
import app.networking.domain.ConfirmWithOtpUseCase as ConfirmWithOtpUnitUseCase
import app.networking.domain.GenerateOtpUseCase
import app.networking.domain.InitAuthUseCase
import app.networking.domain.ResendAadhaarOtpUseCase
import app.networking.domain.ValidateOtpUseCase
import app.networking.domain.VerifyAadhaarOtpUseCase
import app.networking.domain.VerifyMobileOtpUseCase
import app.prefs.PreferenceStore
import app.request.ResendOtpRequest
import app.request.ValidateOtpRequest
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Repositories marked internal are read by top-level functions in this package, such as
 * confirmWithOtpCoroutine and verifyMobileOtpCoroutine.
 */
class HealthIdOtpViewModel(
    private val sourceProvider: PreferenceStore,
    internal val mobileOtpRepository: GenerateOtpUseCase,
    private val validateOtpRepository: ValidateOtpUseCase,
    private val resendOtpRepository: CheckAndGenerateMobileOtpUnitUseCase,
    internal val verifyRepository: InitAuthUseCase,
    internal val confirmRepository: ConfirmWithOtpUnitUseCase,
    internal val consentRepository: ResendAadhaarOtpUseCase,
    internal val phrRepository: VerifyAadhaarOtpUseCase,
    internal val otpRepository: VerifyMobileOtpUseCase
) : ViewModel() {

    private val remainingSeconds = MutableStateFlow(0L)
    internal val mobileNumber = MutableStateFlow("")
    internal val aadhaarNumber = MutableStateFlow("")
    internal val otpOrigin = MutableStateFlow(HealthIdOtpUiState.OtpOrigin.NONE)
    internal val otpCode = MutableStateFlow("")
    internal val phrAddress = MutableStateFlow("")
    /**
     * null until a watcher first reports; after that it is true only while a request is loading.
     */
    private val loading = MutableStateFlow<Boolean?>(null)
    internal val otpEvents = UiMessageManager()
    /**
     * It has no replay or buffer, so an emit waits for current subscribers and the value is lost
     * if none is collecting.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>()

    private var resendTimer: CountDownTimer? = null

    private val combined = combine(
        mobileNumber,
        aadhaarNumber,
        phrAddress,
        otpCode,
        otpOrigin,
        loading,
        remainingSeconds,
        otpEvents.messageFlow
    ) { mobile, aadhaar, phr, code, origin, isLoading, remaining, event ->
        val titleRes = if (sourceProvider.getStartingEntryPoint() == "PHR") {
            R.string.phr_address_login_title
        } else {
            R.string.create_health_id_title
        }

        HealthIdOtpUiState(
            mobile = mobile,
            aadhaar = aadhaar,
            phrAddress = phr,
            otp = code,
            timer = remaining,
            loading = isLoading,
            uiMessage = event,
            origin = origin,
            titleRes = titleRes
        )
    }

    val loadingState = loadingEvents.asSharedFlow()
    val uiState: StateFlow<HealthIdOtpUiState> =
        combined.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L),
            initialValue = HealthIdOtpUiState.EMPTY
        )

    internal fun dispatchEvent(event: UiMessage) {
        // Launched so that non-suspending callers, such as the handler classes, can queue a
        // message.
        viewModelScope.launch {
            otpEvents.emitMessage(event)
        }
    }

    internal fun updateRemainingSeconds(seconds: Long) {
        remainingSeconds.value = seconds
    }

    internal fun requestOtpRetry(retry: Boolean = true) {
        viewModelScope.launch {
            loadingEvents.emit(retry)
        }
    }

    override fun onCleared() {
        // Stops ticks that would otherwise keep updating remainingSeconds after the ViewModel is
        // cleared.
        resendTimer?.cancel()
        super.onCleared()
    }

    internal fun resendMobileOtp() {
        val request = ResendOtpRequest(
            mobile = mobileNumber.value,
            entryPoint = if (otpOrigin.value == HealthIdOtpUiState.OtpOrigin.MOBILE) {
                "dashboard"
            } else null
        )

        viewModelScope.launch {
            // On success the watcher starts the 30 s resend countdown.
            resendOtpRepository(request).watchStatus(ResendMobileOtpStatusWatcher(this@HealthIdOtpViewModel))
        }
    }

    internal fun startResendTimer() {
        // Ticks every 1000 ms for 30 s; integer division gives whole seconds, e.g. 29500 ms left
        // shows 29, and onFinish forces 0.
        val timer = object : CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateRemainingSeconds(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                updateRemainingSeconds(0L)
            }
        }
        resendTimer = timer
        timer.start()
    }

    internal fun setLoading(isLoading: Boolean?) {
        this.loading.value = isLoading
    }

    internal fun validateMobileOtp(onResult: (Boolean?) -> Unit) {
        val request = ValidateOtpRequest(
            mobile = mobileNumber.value,
            otp = otpCode.value,
            entryPoint = if (otpOrigin.value == HealthIdOtpUiState.OtpOrigin.MOBILE) {
                "dashboard"
            } else null
        )
        viewModelScope.launch {
            // Request values are captured before launch, so later edits to the fields do not
            // change this call.
            validateOtpRepository(request).watchStatus(ValidateMobileOtpStatusWatcher(this@HealthIdOtpViewModel, onResult))
        }
    }
}
