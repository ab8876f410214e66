/*
 * Closed set of UI events for the ledger dashboard. The objects mark events with no payload. The
 * data classes carry a transaction type, a transaction to show, an amount to pay, downloaded file
 * bytes or a deeplink.
 */
package ledger.dashboard

import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState

sealed interface LedgerAction {

    object DismissAction : LedgerAction

    object RetryAction : LedgerAction

    object ResetAction : LedgerAction

    data class UpdateTransactionType(val type: String) : LedgerAction

    data class Details(val transaction: LedgerTransactionViewState.Transaction) :
        LedgerAction

    data class Settle(val toPayAmount: Double) : LedgerAction

    object CancelAction : LedgerAction

    object CloseAction : LedgerAction

    data class CreateFile(val byteArray: ByteArray) : LedgerAction

    data class NudgeAction(val deeplink: String) : LedgerAction
}
