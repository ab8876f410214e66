/*
 * When invoked, this action sets the sheet destination to OUTSTANDING_AMOUNT, stores its info from
 * the current dashboard state, with LedgerInfo.Default when none is mapped, and calls onDismiss.
 * It then starts a PayOutstandingBalanceJob for the view model.
 */
package ledger.dashboard.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.ledger2.LedgerInfo
import ledger.dashboard.LedgerDashboardViewModel
import ledger.dashboard.PayOutstandingBalanceJob
import com.alveza.mhcpanel.feature_ledger.dashboard.ui.BottomSheetDestination
import kotlinx.coroutines.launch

class ShowOutstandingAmountSheetAction(
    private val destinationState: MutableState<BottomSheetDestination>,
    private val infoState: MutableState<LedgerInfo>,
    private val onDismiss: () -> Unit,
    private val viewModel: LedgerDashboardViewModel,
    private val viewStateHolder: State<LedgerDashboardViewState>
) : Function0<Unit> {
    override fun invoke() {
        val destination = BottomSheetDestination.OUTSTANDING_AMOUNT
        destinationState.value = destination
        infoState.value = readDashboardStateOf(viewStateHolder).getInfoFor(destination)
        onDismiss()
        // launch returns at once, so invoke finishes before the job runs. By the time the job
        // starts, the sheet state is already set. The job lives in viewModelScope and is cancelled
        // when that scope is cleared.
        viewModel.viewModelScope.launch { PayOutstandingBalanceJob(viewModel, false).run() }
    }
}
