/*
 * Submits a CloseAction to the view model each time it is invoked.
 */
package ledger.dashboard

internal class ResetDownloadAction(private val viewModel: LedgerDashboardViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.submitActions(
            LedgerAction.CloseAction
        )
    }
}
