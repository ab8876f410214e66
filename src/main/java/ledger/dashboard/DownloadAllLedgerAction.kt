/*
 * Invokable handler that sets the view model's ledger download type to ALL.
 */
package ledger.dashboard

import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType

internal class DownloadAllLedgerAction(private val viewModel: LedgerDashboardViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.setDownloadType(LedgerDownloadType.ALL)
    }
}
