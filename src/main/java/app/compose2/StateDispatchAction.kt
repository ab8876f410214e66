/*
 * Maps the state captured at construction to one callback when invoked: nothing for HiddenState,
 * onRetry for LoadingState, and onSuccess with the charges for Pricing.
 */
package app.compose2

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

class StateDispatchAction(
    private val state: ChargesState,
    private val onRetry: () -> Unit,
    private val onSuccess: (ServiceChargeResponse) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (state) {
            is ChargesState.HiddenState -> {}
            is ChargesState.LoadingState -> onRetry()
            is ChargesState.Pricing -> onSuccess(state.charges)
        }
    }
}
