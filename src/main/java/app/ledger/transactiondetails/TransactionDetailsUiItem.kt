/*
 * Because the class is sealed, the list builder and UiItemTypeProvider can match every subtype
 * without an else branch. Adding a subtype needs a new branch in both.
 */
package app.ledger.transactiondetails

import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransactionInvoice
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState

/**
 * Sections shown in the ledger transaction details list.
 */
internal sealed class TransactionDetailsUiItem {
    data class Details(
        val item: LedgerTransactionViewState.Transaction,
    ) : TransactionDetailsUiItem()

    /**
     * An empty list still yields a section, rendered as an empty padded column.
     */
    data class Invoices(
        val invoices: List<LedgerTransactionInvoice>,
    ) : TransactionDetailsUiItem()
}
