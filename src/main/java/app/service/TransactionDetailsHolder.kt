package app.service

import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import ui.TypeRef

/**
 * Subclassing fixes the TypeRef type argument to LedgerTransactionViewState.Transaction.
 */
class TransactionDetailsHolder : TypeRef<LedgerTransactionViewState.Transaction>()
