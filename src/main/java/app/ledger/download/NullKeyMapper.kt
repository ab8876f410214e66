/*
 * Returns null for every item, so the lazy list falls back to position-based keys.
 */
package app.ledger.download

internal object NullKeyMapper : (LedgerDownloadItem) -> Any? {
    override fun invoke(item: LedgerDownloadItem): Any? = null
}
