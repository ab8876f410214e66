package common

import app.ledger.download.LedgerDownloadItem
import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType

/**
 * Adds a download option with no date range; selectedDownload runs when the option is picked.
 */
fun ArrayList<LedgerDownloadItem.Option>.addTransition(
    title: Int,
    type: LedgerDownloadType,
    selected: Boolean,
    selectedDownload: () -> Unit
) {
    add(LedgerDownloadItem.Option(title, "", "", type, selected, selectedDownload))
}
