/*
 * Captures the modifier, UI state and ten event callbacks at construction so the composable invoke
 * needs no arguments, then hands them all to PosterScreen.
 */
package app.brironex.preview

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PosterPreviewScreenContent(
    private val modifier: Modifier,
    private val state: PosterPreviewUiState,
    private val onBack: () -> Unit,
    private val onShare: () -> Unit,
    private val onBitmapReady: (Bitmap) -> Unit,
    private val onPreviewClick: () -> Unit,
    private val onText: (String) -> Unit,
    private val onPublishToggle: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val onNudgeText: (String) -> Unit,
    private val onIndex: (Int) -> Unit,
    private val onTimestamp: (Long) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Each constructor value reaches PosterScreen under the same parameter name, so adding an
        // event means adding it to both the constructor and this call.
        PosterScreen(
            modifier = modifier,
            state = state,
            onBack = onBack,
            onShare = onShare,
            onBitmapReady = onBitmapReady,
            onPreviewClick = onPreviewClick,
            onText = onText,
            onPublishToggle = onPublishToggle,
            onDismiss = onDismiss,
            onNudgeText = onNudgeText,
            onIndex = onIndex,
            onTimestamp = onTimestamp
        )
    }

}
