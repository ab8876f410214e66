/*
 * Holds the state of the VPA OTP screen. It requests an OTP for the agent's stored phone number
 * and verifies the entered code together with the holder name and VPA. Each call launches a
 * coroutine on the IO dispatcher, and RequestOtpFlowCollector or VerifyOtpFlowCollector collects
 * the resulting flow. These collectors write straight back into shared fields such as isLoading,
 * otpRequested, verifySuccess, errorMessages and resendTimer. The phone number is parsed from the
 * stored agent JSON once, when the view model is built.
 */
package app.viewmodel.otp

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import app.otp.RequestGeneralOtpInteractor
import app.otp.VerifyGeneralOtpInteractor
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.timer2.LifecycleCountDownTimer
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestGeneralPurposeOtp
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestVerifyGeneralPurposeOtp
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import androidx.navigation.NavDirections
import kotlinx.coroutines.launch

class VerifyVpaOtpViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    val dispatchers: AppCoroutineDispatchers,
    private val fetchGeneralPurposeOtp: RequestGeneralOtpInteractor,
    private val verifyGeneralPurposeOtp: VerifyGeneralOtpInteractor,
) : ViewModel() {
    val navigationEvents = MutableLiveData<ValueHolder<NavDirections>>()
    val navigation: LiveData<ValueHolder<NavDirections>>
        get() = navigationEvents
    val loading = MutableLiveData<Boolean>()
    val holderName = MutableLiveData<String>()
    val holderVpa = MutableLiveData<String>()
    val isUpdate = MutableLiveData<Boolean>()

    // Phone number of the signed-in agent, read from the stored agent JSON
    @JvmField val phoneNumber = Gson().fromJson<Agent>(
        agentPreferences.authSecret,
        AgentTypeToken().type
    ).phoneNumber
    @JvmField val otp = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Read-only views like this one expose the mutable fields, which the package's collectors
     * write directly.
     */
    val isLoadingState: LiveData<Boolean>
        get() = isLoading
    val errorMessages = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val errors: LiveData<ValueHolder<SnackBarMessage>>
        get() = errorMessages

    @JvmField val resendOtpEvents = MutableLiveData<ValueHolder<Unit>>()

    // 45 s countdown ticking every second
    @JvmField val resendTimer = LifecycleCountDownTimer(
        viewModelScope, dispatchers, 45000L, 1000L
    )

    /**
     * Null until a request reports back, then true on success or false on error;
     * OtpRequestIfAbsent checks for null before requesting.
     */
    val otpRequested = MutableLiveData<Boolean?>()
    val verifySuccess = MutableLiveData<Boolean>()

    /**
     * Each call starts its own coroutine and flow collection, tagging the request with the
     * update_payout_information purpose and the parsed phone number.
     */
    fun requestOtp() {
        viewModelScope.launch(context = dispatchers.ioDispatcher) {
            fetchGeneralPurposeOtp(
                RequestGeneralPurposeOtp(
                    phoneNumber, "update_payout_information"
                )
            ).collect(RequestOtpFlowCollector(this@VerifyVpaOtpViewModel))
        }
    }

    /**
     * The entered code is sent alongside the current holder name and VPA; the outcome arrives
     * through verifySuccess or errorMessages.
     */
    fun verifyOtp(otp: String) {
        viewModelScope.launch(context = dispatchers.ioDispatcher) {
            verifyGeneralPurposeOtp(
                RequestVerifyGeneralPurposeOtp(
                    otp = otp,
                    payoutInformation = RequestVerifyGeneralPurposeOtp.PayoutsInformation(
                        holderName = holderName.value.orEmpty(),
                        vpa = holderVpa.value.orEmpty(),
                    )
                )
            ).collect(
                VerifyOtpFlowCollector(this@VerifyVpaOtpViewModel)
            )
        }
    }
}
