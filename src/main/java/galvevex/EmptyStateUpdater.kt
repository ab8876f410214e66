package galvevex

import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.dorvelio.ui.BoolUtils
import app.helpers.GalveVexViewModel

/**
 * Sets the summary visibility flag when the load state is no longer loading, the end of
 * pagination is reached and the paging items hold at most one item.
 *
 * @param state The load states of the paged list.
 * @param pagingItems The paging items of the store's payments.
 * @param viewModel The view model of the store.
 */
suspend fun EmptyStateUpdater(
    state: CombinedLoadStates,
    pagingItems: LazyPagingItems<JalriLixTransactionViewState>,
    viewModel: GalveVexViewModel,
) {
    val paymentsSummary = state.append
    val success = paymentsSummary is LoadState.NotLoading
    // The end flag is read from the append state whatever its kind, but visibility also needs it
    // to be NotLoading.
    val endReached = paymentsSummary.endOfPaginationReached
    // At most one item counts as empty. With itemCount equal to 1 the summary can show, and
    // with 2 it cannot.
    val emptyList = pagingItems.itemCount <= 1
    val visible = success && endReached && emptyList
    val summaryFlag = viewModel.isSummaryVisible
    // Retries until the new value is stored.
    do {
        val previous = summaryFlag.value
    } while (!BoolUtils.setFlagIfChanged(previous, visible, summaryFlag, previous))
}
