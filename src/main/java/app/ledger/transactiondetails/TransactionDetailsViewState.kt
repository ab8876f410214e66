/*
 * Holds the ordered UI items that the details list renders; Empty has none.
 */
package app.ledger.transactiondetails

internal data class TransactionDetailsViewState(
    val uiItems: List<TransactionDetailsUiItem> = emptyList(),
) {
    companion object {
        val Empty = TransactionDetailsViewState()
    }
}
