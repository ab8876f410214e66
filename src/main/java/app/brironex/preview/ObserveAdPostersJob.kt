package app.brironex.preview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Observes the ad posters of the section and updates the poster list.
 * */
object ObserveAdPostersJob {
    suspend operator fun BriroNexPreviewViewModel.invoke() {
        observeAdPostersBySection.flow.collectLatest { (_, adPosters) ->
            if (adPosters.isEmpty()) {
                // The refresh runs in its own coroutine, so a new emission cancelling this block
                // does not cancel it; the list keeps its old value.
                viewModelScope.launch {
                    RefreshPostersJob(this@invoke)()
                }
                return@collectLatest
            }
            // An explicit card selection takes priority over lastDescription; after that the poster
            // last selected stays selected when the list is fetched again.
            val cardId = selectedCardId ?: lastDescription ?: selectedPosterId.value
            val posters = mutableListOf<PosterPreviewUiState.PosterState>()
            adPosters.forEachIndexed { i, briroNex ->
                if (briroNex.cardId == cardId) {
                    this.preSelectedIndex.value = i
                    // Cleared after a match, so lastDescription pre-selects only once.
                    lastDescription = null
                }
                posters.add(
                    PosterPreviewUiState.PosterState(
                        posterData = briroNex,
                        showOnWebsite = briroNex.showOnWebsite,
                        isSelected = briroNex.cardId == cardId,
                        title = briroNex.title,
                        desc = briroNex.description,
                    )
                )
            }
            this@invoke.posters.value = posters
        }
    }
}
