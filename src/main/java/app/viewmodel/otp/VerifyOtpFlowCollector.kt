/*
 * Maps states of the OTP verification flow onto the view model. The idle state shows loading, and
 * success sets verifySuccess to true. An error posts a snackbar message before loading is cleared.
 * Updates use postValue because verifyOtp collects on the IO dispatcher.
 */
package app.viewmodel.otp

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import livedata.postEvent
import app.mappings.ErrorCodeMapper
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.common_ui.R
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpFlowCollector(private val viewModel: VerifyVpaOtpViewModel) :
  FlowCollector<InvokeState<Unit>> {
    override suspend fun emit(value: InvokeState<Unit>) {
        when (value) {
            is InvokeIdle -> viewModel.isLoading.postValue(true)
            is InvokeSuccess -> {
                viewModel.verifySuccess.postValue(true)
                viewModel.isLoading.postValue(false)
            }
            is InvokeError -> {
                // A ServerException carries a code that ErrorCodeMapper turns into a message
                // resource; any other throwable falls back to the general server error string.
                val msgRes = if (value.throwable is ServerException)
                    ErrorCodeMapper.getErrorMessageRes(value.throwable.code)
                else R.string.general_server_error_occur
                viewModel.errorMessages.postEvent(SnackBarMessage(msgResId = msgRes))
                viewModel.isLoading.postValue(false)
            }
        }
    }
}
