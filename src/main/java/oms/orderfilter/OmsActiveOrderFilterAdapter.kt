/*
 * Shows order filter rows from a list of OrderFilterViewState. Each bind writes the row state, the
 * constructor's listener and the bind-time position into the binding's filterItem, listener and
 * position variables and applies them at once; the adapter itself never calls onItemClick. Rows
 * are matched by tabStatus and rebound when equality fails.
 */
package oms.orderfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activeorders.OrderFilterViewState
import app.galrotra.DataBindingInflater
import app.oms.binding.ActiveOrderFilterBinding
import com.alveza.mhcpanel.feature_oms.R

class OmsActiveOrderFilterAdapter(
    private val listener: OnFilterItemClickListener
) : ListAdapter<OrderFilterViewState, OmsActiveOrderFilterAdapter.OrderFilterViewHolder>(
    OrderFilterDiffCallback
) {

    override fun onBindViewHolder(holder: OrderFilterViewHolder, position: Int) {
        holder.binding.apply {
            // getItem reads from the list last passed to submitList.
            this.filterItem = getItem(position)
            this.listener = this@OmsActiveOrderFilterAdapter.listener
            this.position = position
        }.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderFilterViewHolder {
        val binding = DataBindingInflater.inflate<ActiveOrderFilterBinding>(parent, R.layout.item_view_oms_active_order_filter, parent, false)
        return OrderFilterViewHolder(binding)
    }


    inner class OrderFilterViewHolder(val binding: ActiveOrderFilterBinding) :
        RecyclerView.ViewHolder(binding.root)


    private object OrderFilterDiffCallback : DiffUtil.ItemCallback<OrderFilterViewState>() {
        /**
         * tabStatus is the identity: two entries with the same tabStatus count as one item moving
         * or changing, not as two.
         */
        override fun areItemsTheSame(oldItem: OrderFilterViewState, newItem: OrderFilterViewState): Boolean =
            oldItem.tabStatus == newItem.tabStatus  // Compares unique id

        override fun areContentsTheSame(oldItem: OrderFilterViewState, newItem: OrderFilterViewState): Boolean =
            oldItem == newItem // Compares all data
    }

    /**
     * Supplied by whoever creates the adapter; receives a row's view state and an index.
     */
    interface OnFilterItemClickListener {
        fun onItemClick(viewState: OrderFilterViewState, i: Int)
    }

}
