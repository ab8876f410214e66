/*
 * Immutable snapshot of the unlock screen: load and error flags, guest and approval status,
 * charges, list rows and button texts.
 */
package app.servicecharge.ui

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

data class UnlockPostersViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isGuest: Boolean = false,
    val isApproved: Boolean = false,
    val serviceCharges: ServiceChargeResponse? = null,
    val uiItems: List<UnlockPostersItem> = emptyList(),
    val cta: String = "",
    val ctaDesc: String = "",
) {
    companion object {
        /**
         * One shared instance with every field at its default.
         */
        val Default = UnlockPostersViewState()
    }
}
