/*
 * Lays out the poster preview inside a Box, forwarding the state and every callback to
 * PosterPreviewContent and overlaying a progress spinner while loading.
 */
package app.brironex.preview

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PosterPreviewContent2(
    private val state: PosterPreviewUiState,
    private val onBitmapReady: (Bitmap) -> Unit,
    private val onClick: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val onText: (String) -> Unit,
    private val onIndex: (Int) -> Unit

) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the bottom inset from paddingValues is applied here; top, start and end padding are
        // left out.
        Box(Modifier.padding(bottom = paddingValues.calculateBottomPadding())) {
            PosterPreviewContent(
                modifier = Modifier
                    .fillMaxSize(),
                state = state,
                onBitmapReady = onBitmapReady,
                onClick = onClick,
                onToggle = onToggle,
                onDismiss = onDismiss,
                onText = onText,
                onIndex = onIndex
            )

            // Drawn after the content, so inside the Box the spinner sits above it; with no
            // alignment given it is placed at the Box's top-start corner.
            if (state.loading) {
                CircularProgressIndicator()
            }
        }
    }
}
