/*
 * Runs the callbacks that match the sheet destination captured at construction. Loading does
 * nothing, Form calls onLoading, and Pricing calls onLoaded and then onChargesLoaded with its
 * charges.
 */
package app.website.ui

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

internal class ServiceChargeStateAction(
    private val state: SheetDestination,
    private val onLoading: () -> Unit,
    private val onLoaded: () -> Unit,
    private val onChargesLoaded: (ServiceChargeResponse) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (state) {
            is SheetDestination.Loading -> Unit
            is SheetDestination.Form -> onLoading()
            is SheetDestination.Pricing -> {
                onLoaded()
                onChargesLoaded(state.charges)
            }
        }
    }
}
