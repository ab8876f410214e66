/*
 * Composable icon button whose click calls onNavigateBack, drawing the shared navigationIcon
 * content.
 */
package app.healthid

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
fun NavigationIconContent(onNavigateBack: () -> Unit) {
    IconButton(
        onClick = onNavigateBack, content = ComposableSingletons.navigationIcon
    )
}
