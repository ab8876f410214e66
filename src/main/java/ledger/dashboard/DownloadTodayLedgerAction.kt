package ledger.dashboard

import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType

/**
 * Only records TODAY as the download type; nothing is downloaded yet.
 */
internal class DownloadTodayLedgerAction(private val viewModel: LedgerDashboardViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.setDownloadType(LedgerDownloadType.TODAY)
    }
}
