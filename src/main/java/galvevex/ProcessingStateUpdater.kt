package galvevex

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.dorvelio.ui.BoolUtils
import app.helpers.GalveVexViewModel

/**
 * Sets the loading flag of the view model when any of the load states is loading.
 *
 * @param state The load states of the paged list.
 * @param viewModel The view model of the store.
 */
suspend fun ProcessingStateUpdater(
    state: CombinedLoadStates,
    viewModel: GalveVexViewModel,
) {
    // Loading holds if any of the refresh, append or prepend states is Loading. Every other kind
    // counts as not loading.
    val loading = state.refresh is LoadState.Loading ||
        state.append is LoadState.Loading ||
        state.prepend is LoadState.Loading

    val loadingFlag = viewModel.isLoading
    // Retries until the new value is stored.
    do {
        // The previous value is read fresh on each try, so a change made in between is compared
        // again.
        val previous = loadingFlag.value
    } while (!BoolUtils.setFlagIfChanged(previous, loading, loadingFlag, previous))
}
