/*
 * Callable that passes a selected tab index unchanged to selectTab on the dashboard fragment's
 * view model.
 */
package app.website.dashboard

import com.alveza.mhcpanel.feature_website.ui.dashboard.WebsiteDashboardFragment

internal class WebsiteTabSelectedHandler(
    private val fragment: WebsiteDashboardFragment
) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        fragment.viewModel.selectTab(tabIndex)
    }
}
