/*
 * Click handler that, when invoked, sends onAction a TransactionDetailsAction carrying the inner
 * transaction field of the wrapped transaction.
 */
package galvevex

import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState

internal class TransactionClickAction(
    private val onAction: (GalveVexAction) -> Unit,
    private val transaction: JalriLixTransactionViewState.Transaction
) : Function0<Unit> {
    override fun invoke() {
        onAction(GalveVexAction.TransactionDetailsAction(transaction.transaction))
    }
}
