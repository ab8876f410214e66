package galvevex

import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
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
    state: g4.l_2,
    pagingItems: androidx.paging.compose.c_2<JalriLixTransactionViewState>,
    viewModel: GalveVexViewModel,
) {
    val paymentsSummary = state.c
    val success = paymentsSummary is g4.c0_2.c_2
    // The end flag is read from state c whatever its kind, but visibility also needs c to be
    // g4.c0_2.c_2.
    val endReached = paymentsSummary.a
    // At most one item counts as empty. With pagingItems.b() equal to 1 the summary can show, and
    // with 2 it cannot.
    val emptyList = pagingItems.b() <= 1
    val visible = success && endReached && emptyList
    val summaryFlag = viewModel.isSummaryVisible
    // Retries until the new value is stored.
    do {
        val previous = summaryFlag.value
    } while (!BoolUtils.setFlagIfChanged(previous, visible, summaryFlag, previous))
}
