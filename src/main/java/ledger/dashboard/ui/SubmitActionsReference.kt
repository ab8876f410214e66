/*
 * Adapts the view model's submitActions into a one-argument function that forwards each action to
 * it unchanged.
 */
package ledger.dashboard.ui

import ledger.dashboard.LedgerAction as LedgerDashboardUiActions
import ledger.dashboard.LedgerDashboardViewModel

class SubmitActionsReference(private val receiver: LedgerDashboardViewModel) :
    Function1<LedgerDashboardUiActions, Unit> {
    override fun invoke(p1: LedgerDashboardUiActions) {
        receiver.submitActions(p1)
    }
}
