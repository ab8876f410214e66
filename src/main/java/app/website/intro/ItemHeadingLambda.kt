/*
 * Provides one lazy-list item that draws an intro tag badge with the given text. The badge is
 * inset by 16dp on both horizontal sides, matching the feature-section items.
 */
package app.website.intro

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ItemHeadingLambda (
    private val text: String,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        with(receiver) {
            drawIntroTagBadge(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = text,
            )
        }
    }
}
