/*
 * Renders bannerCarousel with an empty Modifier as a lazy-list item.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.ItemComposable() {
    bannerCarousel(Modifier)
}
