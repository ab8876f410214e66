/*
 * Composable that renders the poster screen from the current poster state, passing the caller's
 * callbacks through and adding view-model references for selecting posters, resetting the
 * preselected index and marking UI messages shown.
 */
package app.brironex.preview

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun PreviewContent(
    viewModel: BriroNexPreviewViewModel,
    onDismiss: () -> Unit,
    selectedState: MutableState<Boolean>,
    onBitmap: (Bitmap) -> Unit,
    onClick: () -> Unit,
    onTitle: (String) -> Unit,
    onToggle: (Boolean) -> Unit,
    onDelete: () -> Unit,
    posterState: State<PosterPreviewUiState>,
) {
    // Reading posterState.value here makes this recompose on state changes; the dialog-open lambda
    // is remembered per selectedState and sets that flag to true.
    PosterScreens.posterScreen(
        Modifier.fillMaxWidth(),
        posterState.value,
        onDismiss,
        remember(selectedState) { { PosterScreens.setDialogOpen(selectedState, true) } },
        onBitmap,
        onClick,
        onTitle,
        onToggle,
        onDelete,
        UpdateSelectedPosterRef(viewModel),
        ResetPreSelectedIndexRef(viewModel),
        UiMessageShownRef(viewModel)
    )
}
