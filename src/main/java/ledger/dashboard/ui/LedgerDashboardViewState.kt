/*
 * Holds the ledger dashboard's screen state as one immutable data class. Its defaults describe the
 * screen before any data arrives: every list and the info map are empty, the three loading or
 * paying flags are false, and showEmptyScreen is true. Sheet actions read the current instance
 * through readDashboardStateOf and look up each sheet's info with getInfoFor.
 */
package ledger.dashboard.ui

import androidx.compose.runtime.State
import app.ledger.download.LedgerDownloadItem
import app.ledger.outstanding.OutstandingItem
import app.ledger2.LedgerInfo
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerStateViewState
import com.alveza.mhcpanel.feature_ledger.dashboard.ui.BottomSheetDestination

data class LedgerDashboardViewState(
    val payOutstandingBalance: Boolean = false,
    val downloadingLedgerData: Boolean = false,
    val fetchingTransactions: Boolean = false,
    val showEmptyScreen: Boolean = true,
    val ledgerViewState: LedgerStateViewState = LedgerStateViewState(),
    val ledgerTransactionTypes: List<LedgerTransactionTypeViewState> = emptyList(),
    val ledgerInfo: Map<BottomSheetDestination, LedgerInfo> = emptyMap(),
    val outStandingItems: List<OutstandingItem> = emptyList(),
    val downloadOptions: List<LedgerDownloadItem> = emptyList(),
    val nudges: List<ScreenSpecificNudge> = emptyList()
) {
    /**
     * A destination with no key in ledgerInfo resolves to LedgerInfo.Default instead of null. This
     * covers every destination while the map is still empty.
     */
    fun getInfoFor(destination: BottomSheetDestination): LedgerInfo =
        ledgerInfo[destination] ?: LedgerInfo.Default

    companion object {
        /**
         * Equal to the all-defaults constructor call. Because every property is a val, copies made
         * from it never change this shared instance.
         */
        val DEFAULT = LedgerDashboardViewState()
    }
}

/** The dashboard state as it stands when a sheet action reads it. */
internal fun readDashboardStateOf(holder: State<LedgerDashboardViewState>): LedgerDashboardViewState =
    holder.value
