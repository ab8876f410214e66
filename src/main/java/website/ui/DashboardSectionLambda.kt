/*
 * Holds a modifier and a navigation item group, and passes both to DashboardBackground when
 * invoked.
 */
package website.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DashboardSectionLambda(
    private val modifier: Modifier,
    private val items: WebsiteDashboardItem.NavigationItem
) {

    @Composable
    operator fun invoke() {
        DashboardBackground(modifier, items)
    }
}
