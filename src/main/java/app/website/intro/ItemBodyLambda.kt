/*
 * Provides one lazy-list item that draws an intro feature section with the given text. The section
 * is inset by 16dp on both horizontal sides, so it gets 32dp narrower than the list.
 */
package app.website.intro

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ItemBodyLambda (
    private val text: String,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        with(receiver) {
            drawIntroFeatureSection(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = text
            )
        }
    }
}
