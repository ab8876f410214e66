package app.service

import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import com.google.gson.reflect.TypeToken

/**
 * Subclassing fixes the TypeToken type argument to LedgerTransactionViewState.Transaction.
 */
class TransactionDetailsHolder : TypeToken<LedgerTransactionViewState.Transaction>()
