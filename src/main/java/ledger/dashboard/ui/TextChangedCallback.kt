package ledger.dashboard.ui

import ledger.dashboard.LedgerAction

/**
 * Lambda for text field change event - String -> LedgerAction.NudgeAction
 */
internal class TextChangedCallback(
    private val onAction: (LedgerAction) -> Unit,
) : (String) -> Unit {
    /**
     * Sends every text change to onAction as a NudgeAction, unfiltered.
     */
    override fun invoke(text: String) {
        onAction(LedgerAction.NudgeAction(text))
    }
}
