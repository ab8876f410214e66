/*
 * Composable lambda that draws DashboardContent from the view model, a value built from the
 * ComposeView and one taken from the fragment.
 */
package brironex.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_poster.brironex.dashboard.BriroNexDashboardFragment

class DashboardComposeContent(
    private val viewModel: BriroNexDashboardViewModel,
    private val composeView: ComposeView,
    private val fragment: BriroNexDashboardFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The redraw is avoided only when these masked flags equal 2 and the composer is skipping.
        if (changedFlags and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DashboardContent(viewModel, oa.a_2.r(composeView), fragment.l0(), composer, 584)
        }
    }
}
