/*
 * Draws the bottom sheet from the current bottomSheetState, read inside the composable so that
 * changes trigger recomposition.
 */
package app.brironex.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class PosterSheetLayoutContent(
    private val sheetState: State<PosterPreviewUiState>
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        renderSheet(sheetState = sheetState.value.bottomSheetState)
    }
}
