/*
 * Calling this no-argument callback submits CancelAction through the handler and then runs
 * onComplete, always in that order.
 */
package ledger.dashboard.ui

import ledger.dashboard.LedgerAction as LedgerDashboardUiActions
import kotlin.reflect.KFunction1

class DismissAfterAction(
    private val actionHandler: KFunction1<LedgerDashboardUiActions, Unit>,
    private val onComplete: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        actionHandler(LedgerDashboardUiActions.CancelAction)
        onComplete()
    }
}
