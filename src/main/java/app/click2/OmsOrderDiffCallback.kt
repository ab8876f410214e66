/*
 * Tells DiffUtil how to match order rows. Two entries are the same item only when both are active
 * or both are closed and the orderId of that kind's sub-state matches. Their contents match only
 * when the whole view states are equal.
 */
package app.click2

import androidx.recyclerview.widget.DiffUtil
import com.alveza.mhcpanel.domain.viewstate.orderlisting.OmsOrderViewState

object OmsOrderDiffCallback : DiffUtil.ItemCallback<OmsOrderViewState>() {
    override fun areItemsTheSame(
        oldItem: OmsOrderViewState,
        newItem: OmsOrderViewState
    ): Boolean {
        // An active entry never matches a closed one. If both sub-states of the compared kind are
        // null, null == null makes them count as the same item.
        return when {
            oldItem.isActiveOrder && newItem.isActiveOrder -> {
                oldItem.activeOrdersViewState?.orderId ==
                        newItem.activeOrdersViewState?.orderId
            }
            !oldItem.isActiveOrder && !newItem.isActiveOrder -> {
                oldItem.closedOrderViewState?.orderId ==
                        newItem.closedOrderViewState?.orderId
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: OmsOrderViewState,
        newItem: OmsOrderViewState
    ): Boolean {
        // Mixed kinds return false here too, so a row that switches between active and closed is
        // never kept as unchanged.
        return when {
            oldItem.isActiveOrder && newItem.isActiveOrder -> {
                oldItem == newItem
            }
            !oldItem.isActiveOrder && !newItem.isActiveOrder -> {
                oldItem == newItem
            }
            else -> false
        }
    }

}
