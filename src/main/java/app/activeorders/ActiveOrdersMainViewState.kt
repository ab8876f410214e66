/*
 * Gathers the active-orders screen state: the loading flag, filter tabs, order rows and
 * empty-screen settings, each with an empty default.
 */
package app.activeorders

import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState

data class ActiveOrdersMainViewState(
    val isLoading: Boolean = false,
    val filters: List<OrderFilterViewState> = emptyList(),
    val orders: List<ActiveOrdersViewState> = emptyList(),
    val emptyScreen: ActiveOrderEmptyScreen = ActiveOrderEmptyScreen()
) {
    companion object {
        /**
         * A shared starting state with every field at its default.
         */
        val EMPTY = ActiveOrdersMainViewState(emptyScreen = ActiveOrderEmptyScreen())
    }
}
