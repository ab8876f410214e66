/*
 * Requests the service charge for ad poster purchases and mirrors each emitted status into
 * view-model state: the loading flag, the loaded charge, or a snack message. The request carries
 * the app version code read from build config.
 */
package app.poster.unlock

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.mappings.ErrorCodeMapper
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import com.alveza.mhcpanel.feature_poster.R
import kotlinx.coroutines.flow.update

suspend fun UnlockPostersViewModel.fetchServiceCharges() {
    val serviceChargeRequest = RequestServiceCharge(
        serviceName = RequestServiceCharge.AD_POSTERS_PURCHASE,
        appVersionCode = sehatSathiBuildConfig.versionCode
    )
    fetchServiceChargeUseCase(serviceChargeRequest).collect { status ->
        isLoading.update { status is InvokeIdle }
        // On success the charge is stored and adsLoaded is set to true.
        if (status is InvokeSuccess) {
            val serviceChargeResponse = status.data
            adsLoaded = true
            serviceCharge.update { serviceChargeResponse }
        }
        // A ServerException maps its code to a message resource, and any other throwable falls
        // back to the generic server error; either way the unlocked state is set to false.
        if (status is InvokeError) {
            val costError = status.throwable
            updateSnackMessage(
                if (costError is ServerException)
                    ErrorCodeMapper.getErrorMessageRes(costError.code)
                else
                    R.string.general_server_error_occur
            )
            setUnlocked(false)
        }
    }
}
