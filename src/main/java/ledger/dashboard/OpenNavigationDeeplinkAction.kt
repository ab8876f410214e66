/*
 * Navigates to the deeplink in the given ledger state. A null deeplink is passed on as an empty
 * uri.
 */
package ledger.dashboard

import androidx.core.net.toUri
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerStateViewState

internal class OpenNavigationDeeplinkAction(
    private val viewModel: LedgerDashboardViewModel,
    private val state: LedgerStateViewState
) : Function0<Unit> {

    override fun invoke() {
        viewModel.navigator.navigateUri(state.navigationDeeplink.orEmpty().toUri())
    }
}
