/*
 * Adds no layout of its own and forwards all eight arguments unchanged to OrderImageCard. The
 * arguments are positional, so reordering OrderImageCard's parameters would pair them wrongly.
 */
package app.jaldevo.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ItemsSection(
    modifier: Modifier = Modifier,
    items: List<Pair<String, String>>,
    colors: KeyboardActions,
    enabled: Boolean,
    onItemClick: (Pair<String, String>) -> Unit,
    onImageMarked: Int,
    title: String,
    onTitleChange: (String) -> Unit,
) {
    OrderImageCard(
        modifier,
        items,
        colors,
        enabled,
        onItemClick,
        onImageMarked,
        title,
        onTitleChange,
    )
}
