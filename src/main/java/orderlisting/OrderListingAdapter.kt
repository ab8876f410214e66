package orderlisting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.oms.binding.ClosedOrderItemBinding
import app.orderhistory.viewmodel.ClosedOrdersViewModel
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState
import com.alveza.mhcpanel.feature_oms.R
import welvivik.ClickDispatcher

/**
 * The closed orders, one card a row; a tap opens the order's details unless it was cancelled or
 * declined (ClickDispatcher kind 1).
 */
class OrderListingAdapter(@JvmField val viewModel: ClosedOrdersViewModel) :
    ListAdapter<ClosedOrderViewState, OrderListingAdapter.ClosedOrderHolder>(ClosedOrderDiff) {

    class ClosedOrderHolder(val binding: ClosedOrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosedOrderHolder =
        ClosedOrderHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_view_oms_order_closed, parent, false)
        )

    override fun onBindViewHolder(holder: ClosedOrderHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setViewState(item)
        holder.binding.cardView.setOnClickListener(ClickDispatcher(item, this, 1))
        holder.binding.executePendingBindings()
    }

    private object ClosedOrderDiff : DiffUtil.ItemCallback<ClosedOrderViewState>() {
        override fun areItemsTheSame(oldItem: ClosedOrderViewState, newItem: ClosedOrderViewState) = oldItem.orderId == newItem.orderId
        override fun areContentsTheSame(oldItem: ClosedOrderViewState, newItem: ClosedOrderViewState) = oldItem == newItem
    }
}
