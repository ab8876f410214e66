/*
 * Draws a back-arrow icon button that calls the click handler it is given.
 */
package app.healthid.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
fun ViewHealthIdButtonContent(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // No content description is set, so screen readers get no label for this button.
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
