/*
 * Row-scoped app bar composable: an icon button showing infoIcon whose click calls onNavigateBack.
 */
package app.healthid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
fun RowScope.TopAppBarContent(onNavigateBack: () -> Unit) {
    IconButton(
        onClick = onNavigateBack, content = ComposableSingletons.infoIcon
    )
}
