/*
 * Wraps the banner row in a Material card, applying the caller's modifier to the card and passing
 * the item and callback to WebsiteHeaderContent.
 */
package website.ui

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun WebsiteItemContent(
    modifier: Modifier,
    item: WebsiteDashboardItem.WebsiteBannerItem,
    onEvent: (ShareMessageEvent) -> Unit
) {
    Card(
        modifier = modifier
    ) {
        WebsiteHeaderContent(item, onEvent)
    }
}
