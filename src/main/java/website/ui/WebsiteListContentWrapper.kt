/*
 * Shows the dashboard entries in a LazyColumn whose content WebsiteListBuilder builds from the
 * given state and event callback.
 */
package website.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun WebsiteListContentWrapper(
    modifier: Modifier,
    state: WebsiteDashboardViewState,
    onEvent: (ShareMessageEvent) -> Unit
) {

    LazyColumn(
        modifier = modifier,
        content = WebsiteListBuilder(state, onEvent)
    )
}
