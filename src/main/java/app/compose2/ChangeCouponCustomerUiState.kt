/*
 * Immutable snapshot of what the change-customer coupon screen shows: loading and refreshing
 * flags, the customer's name and number, registration status, optional service charges, error and
 * success flags, and an optional pending message. As a data class it supports copy() for
 * field-wise changes.
 */
package app.compose2

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import ui.message.UiMessage

data class ChangeCouponCustomerUiState(
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val name: String = "",
    val number: String = "",
    val isRegistered: Boolean = false,
    val charges: ServiceChargeResponse? = null,             // service charge details
    val hasError: Boolean = false,  // show error UI
    val activationSuccess: Boolean = false, // activation flow
    val message: UiMessage? = null,
) {
    companion object {
        /**
         * Shared instance with every field at its default: not loading, no charges, no error and
         * no message.
         */
        val DEFAULT = ChangeCouponCustomerUiState()
    }
}
