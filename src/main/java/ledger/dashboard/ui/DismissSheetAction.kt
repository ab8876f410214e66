/*
 * Adapts a no-argument callback into sending LedgerAction.DismissAction to the given onAction
 * handler.
 */
package ledger.dashboard.ui

import ledger.dashboard.LedgerAction

/**
 * Lambda for dismiss sheet action.
 */
internal class DismissSheetAction(
    private val onAction: (LedgerAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onAction(LedgerAction.DismissAction)
}
