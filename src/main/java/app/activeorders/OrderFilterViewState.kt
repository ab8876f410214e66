/*
 * Describes one order filter tab: its status, count, label and colour resources, selection flag
 * and the statuses it covers.
 */
package app.activeorders

import com.alveza.mhcpanel.feature_oms.R

data class OrderFilterViewState(
    val tabStatus: Int = 1,
    @JvmField val count: Int = 0,
    @JvmField val displayString: Int = R.string.active_order_filter_pending_order,
    @JvmField val bgColor: Int = R.color.orange_a200,
    @JvmField val selected: Boolean = false,
    val selectorStatusList: List<Int> = listOf(1)
)
