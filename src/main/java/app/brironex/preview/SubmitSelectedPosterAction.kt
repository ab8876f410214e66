/*
 * Callback that reads the selected poster's cardId and launches DeletePosterAction on the view
 * model's coroutine scope, then clears the loading flag.
 */
package app.brironex.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitSelectedPosterAction internal constructor(
    private val viewModel: BriroNexPreviewViewModel,
    private val stateHolder: State<PosterPreviewUiState>,
    private val loadingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Throws IllegalArgumentException when no poster is selected, before any work is launched.
        val posterId = requireNotNull(stateHolder.value.selectedPoster) { "selectedPoster can not be null" }.posterData.cardId
        viewModel.viewModelScope.launch { with(DeletePosterAction) { viewModel.invoke(posterId) } }
        // launch does not wait for the launched work to finish before this line runs.
        loadingState.value = false
    }
}
