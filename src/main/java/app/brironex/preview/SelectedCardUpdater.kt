/*
 * Rebuilds the view model's poster list so that a poster is marked selected only when its cardId
 * equals the given value.
 */
package app.brironex.preview

import kotlinx.coroutines.flow.update

class SelectedCardUpdater(
    private val viewModel: BriroNexPreviewViewModel,
) {
    suspend operator fun invoke(value: String) {
        // update reruns the mapping if posters changes concurrently.
        viewModel.posters.update { posters ->
            posters.map { poster ->
                PosterPreviewUiState.PosterState(
                    posterData = poster.posterData,
                    showOnWebsite = poster.showOnWebsite,
                    isSelected = poster.posterData.cardId == value,
                    title = poster.title,
                    desc = poster.desc,
                )
            }
        }
    }
}
