/*
 * When invoked, this action sets the sheet destination to LEDGER_BONUS_INFO, stores that
 * destination's info and then calls onDismiss. The info is read from viewStateHolder at the moment
 * of the call, so it reflects the latest dashboard state rather than the state when the action was
 * built. A missing entry yields LedgerInfo.Default.
 */
package ledger.dashboard.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ledger2.LedgerInfo
import com.alveza.mhcpanel.feature_ledger.dashboard.ui.BottomSheetDestination

class ShowBonusInfoSheetAction(
    private val destinationState: MutableState<BottomSheetDestination>,
    private val infoState: MutableState<LedgerInfo>,
    private val onDismiss: () -> Unit,
    private val viewStateHolder: State<LedgerDashboardViewState>
) : Function0<Unit> {
    override fun invoke() {
        val destination = BottomSheetDestination.LEDGER_BONUS_INFO
        destinationState.value = destination
        infoState.value = readDashboardStateOf(viewStateHolder).getInfoFor(destination)
        onDismiss()
    }
}
