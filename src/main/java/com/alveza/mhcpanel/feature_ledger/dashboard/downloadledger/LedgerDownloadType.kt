/*
 * Lists the ledger download choices, from none and all through custom.
 */
package com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger

enum class LedgerDownloadType {
    NONE, ALL, TODAY, THIS_WEEK, LAST_WEEK, CUSTOM
}
