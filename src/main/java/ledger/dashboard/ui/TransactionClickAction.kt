/*
 * Click handler for one transaction: each invoke wraps the stored transaction in
 * LedgerAction.Details and sends it to onTransactionClick.
 */
package ledger.dashboard.ui

import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import kotlin.jvm.internal.Lambda
import ledger.dashboard.LedgerAction

class TransactionClickAction(
    val onTransactionClick: (LedgerAction) -> Unit,
    val transaction: LedgerTransactionViewState.Transaction
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onTransactionClick.invoke(LedgerAction.Details(transaction))
    }
}
