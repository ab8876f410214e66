/*
 * Click action that passes a fixed deep link string to openDeeplink on the fragment's navigator
 * each time it is invoked.
 */
package app.insights.dashboard

import com.alveza.mhcpanel.feature_wallet.ui.insightsdashboard.InsightsDashboardFragment
import app.deeplink.openDeeplink

class InsightsIntroLinkAction(
    val fragment: InsightsDashboardFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.navigator.openDeeplink("https://ssdl.example/insightsIntro")
    }
}
