/*
 * Refreshes the store picture source and posts emitted paths to storePicPath; collectLatest
 * cancels work still pending for a value once a newer one arrives.
 */
package app.ui.handlers

import kotlinx.coroutines.flow.collectLatest

class LoadStorePicJob(
    private val viewModel: QuaraDorViewModel
) {

    suspend operator fun invoke() {
        viewModel.storePicSource.refresh(Unit)
        viewModel.storePicSource.flow().collectLatest {
            viewModel.storePicPath.postValue(it)
        }
    }
}
