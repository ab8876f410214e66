/*
 * Handles the show-on-website toggle. If any poster has the "demo_poster" tag or the agent has an
 * active website, the toggle goes to updatePoster for the selected poster with wasShown true.
 * Otherwise it only sets demoPosterFlag.
 */
package app.brironex.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class DemoPosterToggleHandler(
    private val viewModel: BriroNexPreviewViewModel,
    private val uiStateHolder: State<PosterPreviewUiState>,
    private val demoPosterFlag: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        val hasDemoPoster = uiStateHolder.value.postersData.any { poster ->
            poster.posterData.sectionTags.contains("demo_poster")
        }
        if (hasDemoPoster || uiStateHolder.value.hasActiveWebsite) {
            // The selected poster comes from the view model's own uiState, not uiStateHolder.
            // Nothing happens when no poster is selected.
            viewModel.uiState.value.selectedPoster?.let { current ->
                viewModel.updatePoster(
                    current.posterData.cardId,
                    current.title,
                    current.desc,
                    isChecked,
                    wasShown = true
                )
            }
        } else {
            demoPosterFlag.value = true
        }
    }
}
