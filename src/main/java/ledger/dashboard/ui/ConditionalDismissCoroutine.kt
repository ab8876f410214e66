package ledger.dashboard.ui

import androidx.compose.runtime.State

/*
 * ConditionalDismissCoroutine.kt: Coroutine Handler for any Required Dismiss Events.
 */

// Check whether 'onDismiss' needs to be run.
internal fun handleConditionalDismissEvent(
    dismissEvent: State<LedgerDashboardViewState>,
    onDismiss: () -> Unit
) {
    // Reads the current value once. onDismiss runs only if visible is true at that moment.
    if (dismissEvent.value.visible) onDismiss()
}
