/*
 * Lists the states a payment bottom sheet can show: loading, a failure tied to a plan, or pricing
 * charges.
 */
package paymentsheet

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

sealed interface SheetDestination {
    object Loading : SheetDestination
    data class Failure(val planId: String, val isTrialError: Boolean) : SheetDestination
    data class Pricing(val charges: ServiceChargeResponse) : SheetDestination
}
