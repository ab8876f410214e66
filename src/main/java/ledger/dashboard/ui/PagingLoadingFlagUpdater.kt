package ledger.dashboard.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import kotlinx.coroutines.flow.update
import ledger.dashboard.LedgerDashboardViewModel

/*
 * PagingLoadingFlagUpdater.kt: Conditionally update 'isVisible' State Flag in ViewModel.
 */

// Conditionally Update 'isVisible' Flag in ViewModel.
internal fun updatePagingLoadingFlag(
    loadState: CombinedLoadStates,
    lazyPagingItems: LazyPagingItems<LedgerTransactionViewState>,
    viewModelState: LedgerDashboardViewModel,
) {
    // Set when appending is not loading, the end of pagination has been reached
    // and at most one item has been loaded.
    val pagingLoading = loadState.append is LoadState.NotLoading && (loadState.append.endOfPaginationReached
            && lazyPagingItems.itemCount < 2)

    // Update.
    viewModelState.isVisible.update { pagingLoading }
}
