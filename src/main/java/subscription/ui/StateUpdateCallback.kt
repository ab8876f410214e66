/*
 * Stores the chosen sheet destination in shared state, then dismisses.
 */
package subscription.ui

import androidx.compose.runtime.MutableState
import paymentsheet.SheetDestination

internal class StateUpdateCallback(
    private val onDismiss: () -> Unit,
    private val stateHolder: MutableState<SheetDestination>
) : Function1<SheetDestination, Unit> {
    override fun invoke(it: SheetDestination) {
        // Set before onDismiss, so dismissal code already sees the new destination.
        stateHolder.value = it
        onDismiss()
    }
}
