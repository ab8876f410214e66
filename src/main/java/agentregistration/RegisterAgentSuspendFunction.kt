package agentregistration

import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestAgentRegistration
import utils.getPriorityIndex

// builds the registration request from the form data, the number and its OTP, and posts the outcome
suspend fun RegistrationViewModel.registerAgent(mobileNumber: String, otp: String) {
    // Returns before the loader starts or any request is sent if the pharmacy has no name.
    val pharmacyName: String = emailAddress.value ?: return
    val appGuid = agentPreferences.getAppId()
    val fcmToken = agentPreferences.deviceToken
    // The fragment stores the WhatsApp opt-in switch just before this call.
    val priorityIndex: Int = getPriorityIndex(
            agentPreferences.isMarketingOptIn,
            false
    )

    // get app details
    val version = sehatSathiBuildConfig.versionCode
    val versionName = sehatSathiBuildConfig.versionName
    // The typed name, else the names that Truecaller shared; missing names and places are sent
    // as empty strings instead of stopping registration.
    val name = this.mobileNumber.value ?: "${this.firstName.orEmpty()} ${this.lastName.orEmpty()}"
    // The map result: the store's address and its "latitude,longitude".
    val streetAddress = this.password.value ?: ""
    val location = this.confirmPassword.value ?: ""

    val locale = agentPreferences.preferredLanguage
    // The loader is raised before the use case call and then set from its result.
    isLoading.postValue(true)
    // start loader and send the registration request
    val requestSendOtp = RequestAgentRegistration(
            name = name.trim(),
            pharmacyName = pharmacyName,
            locale = locale,
            otp = otp,
            phoneNumber = mobileNumber,
            appGUID = appGuid,
            fcmToken = fcmToken,
            referrerCode = "",
            whatsappOptState = priorityIndex,
            payload = null,
            signature = null,
            appVersionCode = version,
            appVersionName = versionName,
            location = location,
            streetAddress = streetAddress
    )

    val result = registerUseCase.invoke(requestSendOtp)
    // The loader stays on only while the result is still Loading. Success or Error turns
    // it off.
    isLoading.postValue(result is Result.Loading)

    (result as? Result.Success)?.let {
        // set this data in variable
        registrationResult.postValue(it.data)
    }

    (result as? Result.Error)?.let {
        // show error case
        val exceptionCode = (it.exception as? ServerException)?.let { it.code to it.message }
        // A ServerException passes its code and message to the snackbar. Any other error shows
        // only the generic message.
        exceptionCode?.let { (code, message) ->
            errorEvent.postValue(
                    ValueHolder(
                            SnackBarMessage(
                                    errorCode = code,
                                    msgResId = R.string.error_occur,
                                    localizedMessage = message
                            )
                    )
            )

        }
                ?: errorEvent.postValue(ValueHolder(SnackBarMessage(msgResId = R.string.error_occur)))

    }

}
