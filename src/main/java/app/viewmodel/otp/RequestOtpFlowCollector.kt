/*
 * Turns each state of the OTP request flow into view-model updates. The idle state starts the
 * resend countdown and shows loading, and success marks the OTP as requested. An error resets the
 * timer, marks the request as failed and posts a general server error snackbar. Values go through
 * postValue because requestOtp collects this flow on the IO dispatcher.
 */
package app.viewmodel.otp

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import livedata.postEvent
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.common_ui.R
import kotlinx.coroutines.flow.FlowCollector

internal class RequestOtpFlowCollector(private val viewModel: VerifyVpaOtpViewModel) :
  FlowCollector<InvokeState<Unit>> {
    override suspend fun emit(value: InvokeState<Unit>) {
        when (value) {
            is InvokeIdle -> {
                viewModel.resendTimer.start()
                viewModel.isLoading.postValue(true)
            }
            is InvokeSuccess -> {
                viewModel.otpRequested.postValue(true)
                viewModel.isLoading.postValue(false)
            }
            is InvokeError -> {
                viewModel.resendTimer.reset()
                viewModel.otpRequested.postValue(false)
                viewModel.errorMessages.postEvent(SnackBarMessage(msgResId = R.string.general_server_error_occur))
                viewModel.isLoading.postValue(false)
            }
        }
    }
}
