/*
 * Invokable handler that sets the view model's ledger download type to LAST_WEEK.
 */
package ledger.dashboard

import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType

internal class DownloadLastWeekLedgerAction(private val viewModel: LedgerDashboardViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.setDownloadType(LedgerDownloadType.LAST_WEEK)
    }
}
