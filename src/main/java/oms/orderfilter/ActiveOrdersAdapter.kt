/*
 * Lists active orders from submitted ActiveOrdersViewState lists. Each bind pushes the row state
 * into the data binding, attaches a ClickHandler to the chat text, and maps the order's
 * orderStatusEnum to an OrderListingNavigationActions value for viewModel.executeNavigationAction
 * from the card and the action button. Stable ids and the diff callback both key rows by orderId.
 */
package oms.orderfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.oms.binding.ActiveOrdersBinding2 as ActiveOrdersBinding
import activeorders.ActiveOrdersViewModel
import activeorders.OrderListingNavigationActions
import app.galrotra.DataBindingInflater
import app.welvivik.sellcard.ClickHandler
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.OrderStatusEnum
import com.alveza.mhcpanel.feature_oms.R

class ActiveOrdersAdapter(
    val viewModel: ActiveOrdersViewModel
) : ListAdapter<ActiveOrdersViewState, ActiveOrdersAdapter.ActiveOrderViewHolder>(ActiveOrderDiffCallback) {

    init {
        // RecyclerView throws IllegalStateException if stable ids change while observers are
        // registered, so this is set during construction, before the adapter is attached.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * The orderId becomes the stable id, matching the key areItemsTheSame compares.
     */
    override fun getItemId(position: Int): Long = getItem(position).orderId.toLong()

    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        // apply returns the binding, so executePendingBindings then applies the new activeOrders
        // value at once rather than at the next frame.
        holder.binding.apply {
            // Listeners are reset on every bind because each lambda captures this row's state; a
            // recycled holder would otherwise act on its previous order.
            val activeOrdersViewState = getItem(position)
            setActiveOrders(activeOrdersViewState)
            chatText.setOnClickListener(ClickHandler(this@ActiveOrdersAdapter, activeOrdersViewState, 1))
            cardView.setOnClickListener {

                // Card click: PPRO and PPPV open prescription upload, CN opens the cancelled
                // screen with orderId, and PPRA, PPRC, PPNA and every other status open order
                // detail.
                when (activeOrdersViewState.orderStatusEnum){
                    OrderStatusEnum.PPRO -> viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToUploadingPrescription)
                    OrderStatusEnum.PPPV -> viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToUploadingPrescription)
                    OrderStatusEnum.PPRA, OrderStatusEnum.PPRC, OrderStatusEnum.PPNA -> {
                        viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToOrderDetail(activeOrdersViewState.orderId))
                    }
                    OrderStatusEnum.CN -> viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToOrderCancelled(activeOrdersViewState.orderId))
                    else -> viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToOrderDetail(activeOrdersViewState.orderId))
                }
            }
            /**
             * Click on action button update
             */
            actionButton.setOnClickListener {
                // Unlike the card, PPRA, PPRC and PPNA go to prescription upload here; OP opens
                // detail, and OIP, OOD and OC open delivery, each with orderId.
                when (activeOrdersViewState.orderStatusEnum){
                    OrderStatusEnum.PPRO ->  viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToUploadingPrescription)
                    OrderStatusEnum.PPPV  -> viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToUploadingPrescription)
                    OrderStatusEnum.PPRA,OrderStatusEnum.PPRC, OrderStatusEnum.PPNA -> viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToUploadingPrescription)
                    OrderStatusEnum.OP ->viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToOrderDetail(activeOrdersViewState.orderId))
                    OrderStatusEnum.OIP,OrderStatusEnum.OOD,OrderStatusEnum.OC ->  viewModel.executeNavigationAction(OrderListingNavigationActions.NavigateToOrderDeliver(activeOrdersViewState.orderId))

                    else -> Unit
                }

            }
        }.executePendingBindings()
    }

    /**
     * viewType is ignored; every row uses item_view_oms_order_active.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveOrderViewHolder =
        ActiveOrderViewHolder(DataBindingInflater.inflate(parent, R.layout.item_view_oms_order_active, parent, false))


    inner class ActiveOrderViewHolder(val binding: ActiveOrdersBinding) :
        RecyclerView.ViewHolder(binding.root)


    private object ActiveOrderDiffCallback : DiffUtil.ItemCallback<ActiveOrdersViewState>() {
        override fun areItemsTheSame(oldItem: ActiveOrdersViewState, newItem: ActiveOrdersViewState): Boolean =
            oldItem.orderId == newItem.orderId  // Compares unique id

        // DiffUtil calls this only for pairs already matched by orderId; false makes that row
        // rebind in place.
        override fun areContentsTheSame(oldItem: ActiveOrdersViewState, newItem: ActiveOrdersViewState): Boolean =
            oldItem == newItem // Compares all data
    }

}
