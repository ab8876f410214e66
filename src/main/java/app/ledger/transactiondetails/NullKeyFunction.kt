package app.ledger.transactiondetails

/**
 * Content type of each entry in the transaction details list; none is set.
 */
internal object NullKeyFunction : (TransactionDetailsUiItem) -> Any? {
    /**
     * Returning null leaves every entry with the list's default content type.
     */
    override fun invoke(item: TransactionDetailsUiItem): Any? = null
}
