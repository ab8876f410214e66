package ledger.dashboard

import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType

/**
 * Only records THIS_WEEK as the download type; no request is made.
 */
internal class DownloadThisWeekLedgerAction(private val viewModel: LedgerDashboardViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.setDownloadType(LedgerDownloadType.THIS_WEEK)
    }
}
