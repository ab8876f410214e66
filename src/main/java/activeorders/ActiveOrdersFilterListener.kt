/*
 * Handles a tap on an item of the active-order filter adapter: it makes the tapped filter the view
 * model's selected filter, then smoothly scrolls the binding's recycler view to the tapped
 * position.
 */
package activeorders

import app.activeorders.OrderFilterViewState
import app.oms.binding.ActiveOrdersBinding as AbstractActiveOrdersBinding
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment
import kotlinx.coroutines.flow.update
import oms.orderfilter.OmsActiveOrderFilterAdapter

class ActiveOrdersFilterListener(
    private val fragment: ActiveOrdersFragment,
    private val binding: AbstractActiveOrdersBinding,
) : OmsActiveOrderFilterAdapter.OnFilterItemClickListener {
    override fun onItemClick(filter: OrderFilterViewState, position: Int) {
        // The update lambda ignores the old value, so this replaces the selection outright and
        // collectors of selectedFilter receive the new filter.
        fragment.ordersViewModel.selectedFilter.update { filter }
        binding.recyclerView.smoothScrollToPosition(position)
    }
}
