/*
 * A closed set of bottom sheet states. Only Pricing carries data: the charges and store link it
 * shows.
 */
package app.website.ui

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

sealed interface SheetDestination {

    object Loading : SheetDestination
    object Form : SheetDestination
    data class Pricing(val charges: ServiceChargeResponse, val storeLink: String) : SheetDestination
}
