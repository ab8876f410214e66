/*
 * Lists the states the wallet bottom sheet can show; only Pricing carries data, the service
 * charges.
 */
package wallet.sheet

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

sealed interface SheetDestination {
    object Loading : SheetDestination

    object Options: SheetDestination

    data class Pricing(val charges: ServiceChargeResponse) : SheetDestination
}
