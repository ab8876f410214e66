/*
 * Builds a stable lazy-list key for each row. Header and CTA get fixed strings, and each option's
 * key comes from its type, so every key is unique only while each type appears at most once.
 */
package app.ledger.download

internal object LedgerItemKeyMapper : (LedgerDownloadItem) -> Any? {
    override fun invoke(item: LedgerDownloadItem): Any = when (item) {
        is LedgerDownloadItem.HeaderItem -> "DownloadLedgerItems_Header"
        is LedgerDownloadItem.Option -> "DownloadLedgerItems_Option${item.type}"
        is LedgerDownloadItem.Cta -> "DownloadLedgerItems_Cta"
    }
}
