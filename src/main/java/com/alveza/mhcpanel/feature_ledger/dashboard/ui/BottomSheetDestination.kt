/*
 * Names the ledger dashboard's bottom sheet contents, including a blank one.
 */
package com.alveza.mhcpanel.feature_ledger.dashboard.ui

enum class BottomSheetDestination {
    LEDGER_CASH_INFO,
    LEDGER_BONUS_INFO,
    OUTSTANDING_AMOUNT,
    DOWNLOAD_LEDGER,
    BLANK
}
