/*
 * Models every row kind in the download-ledger list: a header, selectable date-range options, and
 * a call-to-action.
 */
package app.ledger.download

import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType

sealed class LedgerDownloadItem {
    object HeaderItem : LedgerDownloadItem()
    /**
     * Because action is a lambda, equality between two Options depends on the lambda instances as
     * well as the other fields.
     */
    data class Option(
        val title: Int,
        val from: String,
        val to: String,
        val type: LedgerDownloadType,
        val isSelected: Boolean,
        val action: () -> Unit
    ) : LedgerDownloadItem()

    data class Cta(val ctaEnabled: Boolean) : LedgerDownloadItem()
}
