/*
 * Composable top bar content that shows a back icon button only when visible is true.
 */
package app.brironex.preview

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import text.ButtonScope

class PosterPreviewTopBarContent(
    private val visible: Boolean,
    private val onBackClick: () -> Unit,
    private val disabled: Boolean,
) {

    @Composable
    operator fun ButtonScope.invoke() {
        if (visible) {
            IconButton(
                onClick = onBackClick,
                enabled = !disabled,
                content = deleteIconContent,
            )
        }
    }
}
