/*
 * Holds a modifier and renders TableHeader with it when Content is composed.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class HeadingContent(
    private val modifier: Modifier,
) {
    @Composable
    fun Content() {
        TableHeader(
            modifier = modifier,
        )
    }
}
