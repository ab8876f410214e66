package app.activeorders

import com.alveza.mhcpanel.feature_oms.R

/**
 * Defaults describe an unselected tab with status 1 that selects only status 1.
 */
data class OrderFilterViewState(
    val tabStatus: Int = 1,
    val count: Int = 0,
    val displayString: Int = R.string.active_order_filter_pending_order,
    val bgColor: Int = R.color.orange_a200,
    val selected: Boolean = false,
    val selectorStatusList: List<Int> = listOf(1)
)
