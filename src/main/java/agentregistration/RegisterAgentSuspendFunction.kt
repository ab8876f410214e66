package agentregistration

import app.auth.model.PriorityUtils
import app.coroutines.internal.ResultUnwrapper
import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestAgentRegistration

// builds the registration request from the form data and posts the outcome
suspend fun RegistrationViewModel.registerAgent(androidId: String, fcmToken: String) {
    // Returns before the loader starts or any request is sent if email or mobile has no value.
    val emailId: String = emailAddress.value ?: return
    val mobileNumber: String = mobileNumber.value ?: return
    val countryCode = agentPreferences.userEmail
    val isoCountryCode = agentPreferences.regionCode
    val priorityIndex: Int = PriorityUtils.getPriorityIndex(
            agentPreferences.isDebugMode,
            false
    )

    // get app details
    val version = sehatSathiBuildConfig.versionCode
    val versionName = sehatSathiBuildConfig.versionName
    // Missing names and passwords are sent as empty strings instead of stopping registration.
    val firstName = this.firstName ?: ""
    val lastName = this.lastName ?: ""
    val password = this.password.value ?: ""
    val confirmPassword = this.confirmPassword.value ?: ""

    val locale = agentPreferences.preferredLanguage
    // The loader is raised before the use case call and then set from its result.
    isLoading.postValue(true)
    // start loader and send the registration request
    val requestSendOtp = RequestAgentRegistration(
            firstName = firstName,
            lastName = lastName,
            mobile = mobileNumber,
            email = emailId,
            countryCode = countryCode,
            regionCode = isoCountryCode,
            priority = priorityIndex,
            configVersion = "",
            deviceId = androidId,
            pushToken = fcmToken,
            locale = locale,
            appName = version,
            appVersion = versionName,
            confirmPassword = confirmPassword,
            password = password
    )

    val result = registerUseCase.invoke(requestSendOtp)
    // The loader stays on only while the unwrapped result is still Loading. Success or Error turns
    // it off.
    isLoading.postValue(ResultUnwrapper.unwrap(result) is Result.Loading)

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
