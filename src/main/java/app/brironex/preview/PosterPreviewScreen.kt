/*
 * Composable that forwards its modifier, poster state and all six callbacks, in declared order, to
 * PosterScreens.posterContent without adding behavior.
 */
package app.brironex.preview

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PosterPreviewScreen(
    modifier: Modifier,
    poster: PosterPreviewUiState,
    onBitmap: (Bitmap) -> Unit,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onTitle: (String) -> Unit,
    onIndex: (Int) -> Unit
) {
    PosterScreens.posterContent(modifier, poster, onBitmap, onClick, onToggle, onDelete, onTitle, onIndex)
}
