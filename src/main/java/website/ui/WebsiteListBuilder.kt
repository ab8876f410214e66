/*
 * Supplies the lazy list content for the website dashboard: one row per entry in the view state's
 * uiItems, keyed by itemId and drawn by a composable chosen by the entry's WebsiteDashboardItem
 * subtype. Only the unlock header and banner rows are wired to onEvent.
 */
package website.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.bravenia.BraveNiaScreen

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed directly as
 * LazyColumn content; the state is fixed when the builder is constructed.
 */
class WebsiteListBuilder(
    private val state: WebsiteDashboardViewState,
    private val onEvent: (ShareMessageEvent) -> Unit
):  (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once, so the key lambda and the row lambda index the same list. Each
        // itemId must be unique, because Compose rejects duplicate keys.
        val uiItems = state.uiItems

        lazyListScope.items(
            uiItems.size,
            key = { index ->
                uiItems[index].itemId
            },
            contentType = { index ->
                null
            }
        ) { i ->
            when (val item = uiItems[i]) {
                is WebsiteDashboardItem.UnlockHeaderItem -> {
                    // This row's own callback is mapped to OpenBelleRo.
                    BraveNiaScreen(
                        modifier = Modifier.fillMaxWidth(),
                        onSwipe = { onEvent(ShareMessageEvent.OpenBelleRo) }
                    )
                }
                is WebsiteDashboardItem.WebsiteTrafficItem -> {
                    DashboardHeader(
                        Modifier,
                        item
                    )
                }
                is WebsiteDashboardItem.WebsiteBannerItem -> {
                    WebsiteItemContent(
                        Modifier,
                        item,
                        onEvent
                    )
                }
                is WebsiteDashboardItem.NavigationItem -> {
                    DashboardBackground(
                        Modifier,
                        item
                    )
                }
            }
        }
    }
}
