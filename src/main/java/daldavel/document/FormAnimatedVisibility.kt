/*
 * Renders the close-icon button that empties a text field.
 */
package daldavel.document

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun FormAnimatedVisibility(onValueChange: (String) -> Unit, enabled: Boolean) {
    // Keyed on the callback, so a new ClearFieldAction is created only when onValueChange changes
    // between recompositions.
    val onClick = remember(onValueChange) { ClearFieldAction(onValueChange) }
    IconButton(
        onClick = onClick,
        enabled = enabled,
        content = DaldaVelComposables.closeIconComposable
    )
}
