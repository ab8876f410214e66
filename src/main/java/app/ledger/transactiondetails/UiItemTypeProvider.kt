package app.ledger.transactiondetails

/**
 * Key of each entry in the transaction details list.
 */
internal object UiItemTypeProvider : (TransactionDetailsUiItem) -> String {
    /**
     * This is used as the list key. Keys are fixed per subclass, so a list holds at most one item
     * of each subclass.
     */
    override fun invoke(item: TransactionDetailsUiItem): String = when (item) {
        is TransactionDetailsUiItem.Details -> "TransactionDetailsUiItems_Details"
        is TransactionDetailsUiItem.Invoices -> "TransactionDetailsUiItems_Invoices"
    }
}
