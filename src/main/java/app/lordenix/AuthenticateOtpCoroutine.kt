/*
 * Sends the phone number and one-time code to the authentication use case, along with the stored
 * user email, a priority index, and the build's version and device details. The outcome is
 * reported through the view model's LiveData. Loading is raised before the call and lowered
 * afterwards unless the result is itself Loading. Success data goes to agentAuthLiveData, and an
 * error becomes a snackbar message.
 */
package app.lordenix

import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestAuthLordeNix
import utils.getPriorityIndex

suspend fun LordeNixVerificationViewModel.authenticateOtpCoroutine(account: String, code: String) {
    // The second argument is true here, while requestOtp passes false, so the two requests can
    // carry different priority values.
    val priority = getPriorityIndex(agentPreferences.isDebugMode, true)
    val email = agentPreferences.userEmail
    val version = buildConfig.versionCode
    val manufacturer = buildConfig.androidManufacturer
    val device = buildConfig.androidDevice
    val model = buildConfig.androidModel
    loadingLiveData.postValue(true)
    val requestAuthLordeNix =
        RequestAuthLordeNix(
            phoneNumber = account,
            otp = code,
            appGUID = email,
            whatsappOptState = priority,
            appVersionCode = version,
            adManufacturer = manufacturer,
            adDevice = device,
            adModel = model
        )
    val authenticateOtpResult = authenticateLordeNixUseCase.invoke(requestAuthLordeNix)
    loadingLiveData.postValue(authenticateOtpResult is Result.Loading)
    if (authenticateOtpResult is Result.Success) {
        agentAuthLiveData.postValue(authenticateOtpResult.data)
    }
    if (authenticateOtpResult is Result.Error) {
        if (authenticateOtpResult.exception is ServerException) {
            val exception = authenticateOtpResult.exception
            errorLiveData.postValue(ValueHolder(SnackBarMessage(msgResId = R.string.error_occur, errorCode = exception.code, localizedMessage = exception.message)))
        } else {
            errorLiveData.postValue(ValueHolder(SnackBarMessage(msgResId = R.string.error_occur)))
        }
    }
}
