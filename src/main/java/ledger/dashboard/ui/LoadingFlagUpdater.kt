package ledger.dashboard.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.update
import ledger.dashboard.LedgerDashboardViewModel

/*
 * LoadingFlagUpdater.kt: Update the 'isReady' value of Ledger Dashboard State.
 */

// Update 'isReady' Value of ViewModel State based on current 'LoadState'.
internal fun updateLoadingFlag(state: CombinedLoadStates, viewModelState: LedgerDashboardViewModel) {
    // True while any of the load states is 'Loading'.
    val isReady = (state.refresh is LoadState.Loading
            || state.append is LoadState.Loading
            || state.prepend is LoadState.Loading)

    // Continue Until Update Successful.
    viewModelState.isReady.update { isReady }
}
