/*
 * Shows active and closed orders in one list. getItemViewType picks a layout resource id per item,
 * and onCreateViewHolder inflates exactly that id into the matching holder. onBindViewHolder then
 * fills that holder's binding from the item's sub-state and sends clicks to the view model. The
 * list is diffed with OmsOrderDiffCallback.
 */
package app.click2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.alveza.mhcpanel.feature_oms.R
import bravilin.BraviLinOrderViewModel
import com.alveza.mhcpanel.domain.viewstate.orderlisting.OmsOrderViewState

class OrdersAdapter(private val viewModel: BraviLinOrderViewModel) :
    ListAdapter<OmsOrderViewState, OrderViewHolder>(OmsOrderDiffCallback) {

    /**
     * The layout id itself is the view type, so onCreateViewHolder can pass viewType straight to
     * DataBindingUtil.inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isActiveOrder) R.layout.item_view_oms_order_active
        else R.layout.item_view_oms_order_closed
    }

    /**
     * If the item lacks the sub-state for its holder's kind, the let blocks skip everything and
     * the binding keeps whatever a recycled row last held.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val orderViewState = getItem(position)
        when (holder) {
            is OrderViewHolder.ActiveOrderViewHolder -> {
                orderViewState.activeOrdersViewState?.let { activeOrdersViewState ->
                    holder.binding.run {
                        activeOrders = activeOrdersViewState
                        // Each bind sets a new listener that captures this bind's state, so a
                        // recycled row never reports the order it showed before.
                        cardView.setOnClickListener {
                            holder.viewModel.onItemClicked(
                                view = holder,
                                activeOrdersViewState = activeOrdersViewState
                            )
                        }
                        // The chat count (the chat icon with the unread count) opens the chat.
                        chatText.setOnClickListener {
                            holder.viewModel.onChatClicked(
                                view = holder,
                                activeOrdersViewState = activeOrdersViewState
                            )
                        }
                        // Applies the new variables at once rather than on the next frame, so the
                        // row is measured and drawn with the current order.
                        executePendingBindings()
                    }
                }
            }
            is OrderViewHolder.ClosedOrderViewHolder -> {
                orderViewState.closedOrderViewState?.let { closedOrderViewState ->
                    holder.binding.run {
                        viewState = closedOrderViewState
                        cardView.setOnClickListener {
                            holder.viewModel.onItemClicked(
                                view = holder,
                                closedOrderViewState = closedOrderViewState
                            )
                        }
                        executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * viewType is one of the two layout ids from getItemViewType. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_view_oms_order_active -> {
                OrderViewHolder.ActiveOrderViewHolder(
                    binding = DataBindingUtil.inflate(
                        inflater,
                        viewType,
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            R.layout.item_view_oms_order_closed -> {
                OrderViewHolder.ClosedOrderViewHolder(
                    binding = DataBindingUtil.inflate(
                        inflater,
                        viewType,
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

}
