package app.brironex.preview

import animation.engine.FlowCollectUtils

// Marks the poster whose card id is selected; blank ids are skipped.
class UpdatePosterSelectionCoroutine(
    private val viewModel: BriroNexPreviewViewModel,
) {
    /**
     * Runs until selectedPosterId completes or the caller is cancelled; each non-blank id
     * reselects.
     */
    suspend operator fun invoke() {
        FlowCollectUtils.collectValues(
            CardIdFilterFlow(viewModel.selectedPosterId),
            SelectedCardUpdater(viewModel)::invoke,
        )
    }
}
