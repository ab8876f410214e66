/*
 * Holds the OTP verification screen's state: two 45-second countdown timers, LiveData streams for
 * loading, errors and each kind of response, and job handles for the requests. requestOtp runs
 * here on the IO dispatcher, while the authenticate, call and verify flows are suspend extensions
 * in the same package that post into these same fields. That is why those fields and use cases are
 * not private. All four flows raise loading before their use case call. A ServerException becomes
 * a snackbar carrying its code and message, while other errors carry only the generic string.
 */
package app.lordenix

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agentauth2.AuthLordeNixUseCase
import app.agentauth2.VerifyNewLordeNixUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.timer2.LifecycleCountDownTimer
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestOtp
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse
import com.alveza.mhcpanel.data.models.response.agentauth.AgentRegistrationOtpResponse
import com.alveza.mhcpanel.data.models.response.otp.OtpResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import otp.RequestOtpOverCallUseCase
import otp.RequestOtpUseCase
import app.auth.model.cancelIfActive
import utils.getPriorityIndex

class LordeNixVerificationViewModel @Inject internal constructor(
    val agentPreferences: SettingsStore, private val requestOtpUseCase: RequestOtpUseCase, internal val requestOtpOverCallUseCase: RequestOtpOverCallUseCase,
    val verifyNewLordeNixUseCase: VerifyNewLordeNixUseCase, val authenticateLordeNixUseCase: AuthLordeNixUseCase, val dispatchers: AppCoroutineDispatchers,
    val buildConfig: BuildConfigData
) : ViewModel() {
    /**
     * 45,000 ms in 1,000 ms ticks gives 45 one-second ticks; requestOtp starts it before the
     * request goes out and resets it only when the request fails.
     */
    @JvmField val resendTimer = LifecycleCountDownTimer(viewModelScope, dispatchers, 45000L, 1000L)
    /**
     * Same 45-second, one-second-tick setup, driven by requestOtpOverCallCoroutine and independent
     * of resendTimer.
     */
    val callTimer = LifecycleCountDownTimer(viewModelScope, dispatchers, 45000L, 1000L)

    val errorLiveData = MutableLiveData<ValueHolder<SnackBarMessage>>()
    @JvmField val successLiveData = MutableLiveData<ValueHolder<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val otpResponseLiveData = MutableLiveData<OtpResponse>()
    val agentAuthLiveData = MutableLiveData<AgentAuthResponse>()
    val genericLiveData = MutableLiveData<Any>()
    val registrationOtpLiveData = MutableLiveData<AgentRegistrationOtpResponse>()

    var authenticateJob: Job? = null
    var callOtpJob: Job? = null
    private var resendOtpJob: Job? = null
    var verifyNewAgentJob: Job? = null
    /** Whether the number has an agent, from the OTP response; null until one arrives. */
    var profileExist: Boolean? = null

    fun requestOtp(countryDialingCode: String) {
        // Any previous resend job goes to cancelIfActive before a new one is launched, so repeated
        // calls leave only the latest job in resendOtpJob.
        resendOtpJob.cancelIfActive()
        // Runs on the IO dispatcher, which is why every LiveData update below uses postValue
        // rather than setValue.
        resendOtpJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            resendTimer.start()
            val priority = getPriorityIndex(agentPreferences.isDebugMode, false)
            val account = countryDialingCode
            val email = agentPreferences.userEmail
            // The stored user email is sent as appGUID.
            val requestOtp = RequestOtp(phoneNumber = account, appGUID = email, whatsappOptState = priority)
            loadingLiveData.postValue(true)
            val requestOtpResult = requestOtpUseCase.invoke(requestOtp)
            // Lowers the loading flag for Success and Error; it stays true only when the use case
            // itself returns Loading.
            loadingLiveData.postValue(requestOtpResult is Result.Loading)
            if (requestOtpResult is Result.Success) {
                otpResponseLiveData.postValue(requestOtpResult.data)
            }
            if (requestOtpResult is Result.Error) {
                if (requestOtpResult.exception is ServerException) {
                    val exception = requestOtpResult.exception
                    errorLiveData.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                msgResId = R.string.error_occur,
                                errorCode = exception.code,
                                localizedMessage = exception.message
                            )
                        )
                    )
                } else {
                    errorLiveData.postValue(ValueHolder(SnackBarMessage(msgResId = R.string.error_occur)))
                }
                // Only failures reset the timer; a successful request leaves the countdown
                // running.
                resendTimer.reset()
            }
        }
    }
}
