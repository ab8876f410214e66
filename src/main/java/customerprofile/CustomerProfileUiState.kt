package customerprofile

import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import ui.message.UiMessage

data class CustomerProfileUiState(
    val loading: Boolean = false,
    val customer: CustomerProfileResponse? = null,
    val websiteLink: String = "",
    val websiteActive: Boolean = false,
    val domainConfigured: Boolean = false,
    val uiMessage: UiMessage? = null,
    val isApproved: Boolean = false,
    val customerCouponEnabled:Boolean = false,
    val purpose: String = ""
) {
    /**
     * Yields an empty string when no customer is loaded, so callers never handle null.
     */
    val customerName get() = customer?.name ?: ""
    val customerPhone get() = customer?.phoneNumber ?: ""

    companion object {
        /**
         * Same as the default constructor: not loading, not approved, website inactive.
         */
        val Initial = CustomerProfileUiState()
    }
}
