package ledger.dashboard.ui

import ledger.dashboard.LedgerAction

/**
 * Lambda for amount change event - Double -> LedgerAction.Settle
 */
internal class AmountChangedCallback(
    private val onAction: (LedgerAction) -> Unit,
) : (Double) -> Unit {
    /**
     * Turns an amount entry into a Settle action passed to onAction.
     */
    override fun invoke(amount: Double) {
        onAction(LedgerAction.Settle(amount))
    }
}
