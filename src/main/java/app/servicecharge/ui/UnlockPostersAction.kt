/*
 * Events the unlock screen hands to its action callback. The objects carry no data, while the data
 * classes carry charges, an error flag or a video id.
 */
package app.servicecharge.ui

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

sealed interface UnlockPostersAction {

    object NavigateBack : UnlockPostersAction

    object Dismiss : UnlockPostersAction

    object Refresh : UnlockPostersAction

    object Continue : UnlockPostersAction

    object GuestSignIn : UnlockPostersAction

    object RequestApproval : UnlockPostersAction

    /**
     * Charges may be null here, unlike Purchase, which always carries a response.
     */
    data class UpdateCharges(val charges: ServiceChargeResponse?) : UnlockPostersAction

    data class Purchase(val charges: ServiceChargeResponse) : UnlockPostersAction

    data class UpdateError(val hasError: Boolean) : UnlockPostersAction

    data class PlayVideo(val videoId: String) : UnlockPostersAction
}
