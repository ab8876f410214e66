/*
 * Immutable screen state whose defaults describe a screen that is not loading and has no tabs or
 * nudges.
 */
package galvevex

import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.data.models.response.jalrilix.OnlinePaymentTransactionsData

data class GalveVexViewState(
    val isLoading: Boolean = false,
    val payoutInfoPresent: Boolean = false,
    val showToolTip: Boolean = false,
    val showEmptyScreen: Boolean = true,
    val onlinePaymentData: OnlinePaymentTransactionsData = OnlinePaymentTransactionsData.INITIAL,
    val tabTypes: List<GalveVexTabViewState> = listOf(),
    val nudges: List<ScreenSpecificNudge> = listOf(),
) {
    companion object {
        val DEFAULT = GalveVexViewState()
    }
}
