/*
 * Sends the phone number and code to the new-agent verification use case and publishes the
 * outcome: the response goes to registrationOtpLiveData, and an error becomes a snackbar message.
 * Unlike the request flows, no timer is touched here, and unlike authentication, no email,
 * priority or device details are sent.
 */
package app.lordenix

import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestVerifyNewLordeNix

suspend fun LordeNixVerificationViewModel.verifyNewLordeNixCoroutine(userId: String, oneTimeCode: String) {
    val verifyOtp = RequestVerifyNewLordeNix(phoneNumber = userId, otp = oneTimeCode)
    loadingLiveData.postValue(true)
    val verifyOtpResult = verifyNewLordeNixUseCase.invoke(verifyOtp)
    // Clears loading for both Success and Error; it remains true only for a Loading result.
    loadingLiveData.postValue(verifyOtpResult is Result.Loading)
    if (verifyOtpResult is Result.Success) {
        registrationOtpLiveData.postValue(verifyOtpResult.data)
    }
    if (verifyOtpResult is Result.Error) {
        if (verifyOtpResult.exception is ServerException) {
            val exception = verifyOtpResult.exception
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
    }
}
