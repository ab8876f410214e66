/*
 * Resends the OTP from the view model and wraps that call as a suspend lambda for the resend
 * button. resendOTP sets loading and restarts the countdown before sending the request. On success
 * it posts the data to resendStatus, and it then recomputes loading. On error it posts a snackbar
 * and resets the countdown.
 */
package galrerel

import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp
import com.alveza.mhcpanel.feature_user_session.R
import app.events.Result
import app.events.ValueHolder
import app.coroutines.internal.PagerStyler
import app.snackbar.SnackBarMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun GalreRelViewModel.resendOTP(requestBody: RequestCustomerOtp) {
    isLoading.postValue(true)
    // The countdown restarts before the request is sent; only a failed request resets it below.
    resendTimer.start()
    val result = requestCustomerOtpUseCase.invoke(requestBody)
    if (result is Result.Success) resendStatus.postValue(result.data)
    isLoading.postValue(PagerStyler.unwrap(result) is Result.Loading)
    if (result is Result.Error) {
        (result.exception as? ServerException)?.let {
            errorState.postValue(
                ValueHolder(
                    SnackBarMessage(
                        errorCode = it.code,
                        msgResId = R.string.general_server_error_occur,
                        localizedMessage = it.message
                    )
                )
            )
        } ?: errorState.postValue(
            ValueHolder(
                SnackBarMessage(
                    msgResId = R.string.general_server_error_occur
                )
            )
        )
        resendTimer.reset()
    }
}

/**
 * The resend button's coroutine body (GalreRelBinding): sends the OTP again for the request's
 * number.
 */
class ResendOtpContinuation(
    private val viewModel: GalreRelViewModel,
    private val requestBody: RequestCustomerOtp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is ignored; resendOTP runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendOTP(requestBody)
    }
}
