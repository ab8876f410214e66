/*
 * Asks the call-based OTP use case to deliver the code for the given number, starting callTimer
 * first. Loading is raised before the call and cleared unless the result is Loading. Success data
 * is posted untyped to genericLiveData, and an error becomes a snackbar message and resets
 * callTimer.
 */
package app.lordenix

import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestOtpOverCall

suspend fun LordeNixVerificationViewModel.requestOtpOverCallCoroutine(countryDialingCode: String) {
    // The timer starts before the request, so it is already counting while the call is in flight,
    // and only an error stops it.
    callTimer.start()
    val requestOtpOverCall = RequestOtpOverCall(phoneNumber = countryDialingCode)
    loadingLiveData.postValue(true)
    val overCallResult = requestOtpOverCallUseCase.invoke(requestOtpOverCall)
    loadingLiveData.postValue(overCallResult is Result.Loading)
    if (overCallResult is Result.Success) {
        genericLiveData.postValue(overCallResult.data)
    }
    if (overCallResult is Result.Error) {
        if (overCallResult.exception is ServerException) {
            val exception = overCallResult.exception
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
        callTimer.reset()
    }
}
