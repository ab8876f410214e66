package oms.orderfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.oms.binding.ActiveOrdersBinding2 as ActiveOrdersBinding
import activeorders.ActiveOrdersViewModel
import app.galrotra.DataBindingInflater
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState
import com.alveza.mhcpanel.feature_oms.R

class ActiveOrdersAdapter(
    val viewModel: ActiveOrdersViewModel
) : ListAdapter<ActiveOrdersViewState, ActiveOrdersAdapter.ActiveOrderViewHolder>(ActiveOrderDiffCallback) {

    init {
        // Ids come from orderId, so orderId must be unique within each submitted list.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Keep this in line with areItemsTheSame, which also keys on orderId.
     */
    override fun getItemId(position: Int): Long = getItem(position).orderId.toLong()

    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        holder.binding.apply {
            // Read once per bind, so the click handler acts on this state, not whatever occupies
            // the position at click time.
            val activeOrdersViewState = getItem(position)
            setActiveOrders(activeOrdersViewState)
            // Card click opens the order's chat, as ClickHandler's adapter branch does.
            cardView.setOnClickListener { viewModel.navigateToFenroLixFragment(activeOrdersViewState.orderId) }
        }.executePendingBindings()
    }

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

        override fun areContentsTheSame(oldItem: ActiveOrdersViewState, newItem: ActiveOrdersViewState): Boolean =
            oldItem == newItem // Compares all data
    }

}
