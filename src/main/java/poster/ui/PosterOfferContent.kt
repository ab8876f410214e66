/*
 * Composable holder that captures a modifier, a CustomPosterViewState and eleven callbacks. On
 * invoke it passes each of them unchanged, under the same parameter name, to PosterOfferScreen. It
 * keeps no state of its own, so the screen always reflects the state instance this holder was
 * built with.
 */
package poster.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PosterOfferContent(
    private val modifier: Modifier,
    private val state: CustomPosterViewState,
    private val onTitleChange: (String) -> Unit,
    private val onEnabledChange: (Boolean) -> Unit,
    private val onSubtitleChange: (String) -> Unit,
    private val onScaleChange: (Float) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onFlagChange: (Boolean) -> Unit,
    private val onUrlChange: (String) -> Unit,
    private val onAttachmentEdit: (String, String) -> Unit,
    private val onAttachmentSelected: (Pair<String, String>) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments map one to one, so a new PosterOfferScreen parameter has to be threaded
        // through as a constructor field before it can be supplied here.
        PosterOfferScreen(
            modifier = modifier,
            state = state,
            onTitleChange = onTitleChange,
            onEnabledChange = onEnabledChange,
            onSubtitleChange = onSubtitleChange,
            onScaleChange = onScaleChange,
            onToggle = onToggle,
            onDone = onDone,
            onTextChange = onTextChange,
            onFlagChange = onFlagChange,
            onUrlChange = onUrlChange,
            onAttachmentEdit = onAttachmentEdit,
            onAttachmentSelected = onAttachmentSelected
        )
    }

}
