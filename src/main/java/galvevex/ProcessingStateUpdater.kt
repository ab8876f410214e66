package galvevex

import app.dorvelio.ui.BoolUtils
import app.helpers.GalveVexViewModel

/**
 * Sets the loading flag of the view model when any of the load states is loading.
 *
 * @param state The load states of the paged list.
 * @param viewModel The view model of the store.
 */
suspend fun ProcessingStateUpdater(
    state: g4.l_2,
    viewModel: GalveVexViewModel,
) {
    // Loading holds if any of the states a, b or c is g4.c0_2.b_2. Every other kind counts as not
    // loading.
    val loading = state.a is g4.c0_2.b_2 ||
        state.c is g4.c0_2.b_2 ||
        state.b is g4.c0_2.b_2

    val loadingFlag = viewModel.isLoading
    // Retries until the new value is stored.
    do {
        // The previous value is read fresh on each try, so a change made in between is compared
        // again.
        val previous = loadingFlag.value
    } while (!BoolUtils.setFlagIfChanged(previous, loading, loadingFlag, previous))
}
