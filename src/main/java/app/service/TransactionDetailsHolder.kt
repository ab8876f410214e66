package app.service

import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import com.google.gson.reflect.TypeToken as TypeRef

/**
 * Subclassing fixes the TypeRef type argument to LedgerTransactionViewState.Transaction.
 */
class TransactionDetailsHolder : TypeRef<LedgerTransactionViewState.Transaction>()
