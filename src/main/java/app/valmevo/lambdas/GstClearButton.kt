/*
 * Clear button for an AnimatedVisibility block: an IconButton showing the shared close icon that
 * reports an empty value when clicked.
 */
package app.valmevo.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class GstClearButton(
    private val onValueChange: (String) -> Unit,
    private val isVisible: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // remember keyed on onValueChange keeps one ClearValueAction until the callback changes,
        // and enabled follows isVisible.
        IconButton(
            onClick = remember(onValueChange) { ClearValueAction(onValueChange) },
            enabled = isVisible,
            content = CloseIconHolder.closeIconContent
        )
    }
}
