/*
 * Supplies a reusable lazy-list item body that renders TableHeader with 16 dp padding on every
 * side. headingContent only enters the SpacerItemContent scope and calls its Content.
 */
package app.insights.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object InsightsHeadingItems {
    val headingContent: @Composable LazyItemScope.() -> Unit = { with(SpacerItemContent) { Content() } }

    object SpacerItemContent {
        @Composable
        fun LazyItemScope.Content() {
            TableHeader(modifier = Modifier.padding(16.dp))
        }
    }
}
