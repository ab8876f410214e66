/*
 * Wraps the ledger details screen in ComposeContainer.Render and passes the view model and both
 * click callbacks through unchanged.
 */
package app.ledger.transactiondetails

import androidx.compose.runtime.Composable
import app.service.TransactionDetailsViewModel
import ui.lifecycle.compose.ComposeContainer

/**
 * Shows [LedgerDetailsScreen] inside [ComposeContainer.Render].
 */
public class TransactionDetailsThemedContent(
    private val state: TransactionDetailsViewModel,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ComposeContainer.Render { LedgerDetailsScreen(state, onPrimaryClick, onSecondaryClick) }
    }
}
