/*
 * Shows TransactionOrderItem rows in a RecyclerView. Each row is inflated from
 * item_view_transactions_order and bound to its own item and to the shared
 * OnlinePaymentDetailsViewModel. When a new list is submitted, it is diffed against the old one:
 * rows are matched by orderId and are redrawn only when data-class equality reports a change.
 */
package app.viewmodel.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VpaDetailsBindingBase
import app.viewmodel.status.OnlinePaymentDetailsViewModel
import com.alveza.mhcpanel.feature_jalrilix.R

class TransactionOrderAdapter(private val viewModel: OnlinePaymentDetailsViewModel) :
    ListAdapter<TransactionOrderItem, TransactionOrderAdapter.TransactionOrderViewHolder>(TransactionOrderDiffCallback) {

    class TransactionOrderViewHolder(val binding: VpaDetailsBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionOrderViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val binding: VpaDetailsBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_view_transactions_order, parent, false
        )
        return TransactionOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionOrderViewHolder, position: Int) {
        val binding: VpaDetailsBindingBase = holder.binding
        binding.detailsViewModel = getItem(position)
        binding.statusViewModel = viewModel
        // Runs the bindings immediately, so a recycled row shows the new item before it is drawn
        // rather than on a later frame.
        binding.executePendingBindings()
    }

    object TransactionOrderDiffCallback : DiffUtil.ItemCallback<TransactionOrderItem>() {
        /**
         * Items with the same orderId count as one row, so an edit animates as an update instead
         * of a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: TransactionOrderItem, newItem: TransactionOrderItem) =
            oldItem.orderId == newItem.orderId

        override fun areContentsTheSame(
            oldItem: TransactionOrderItem,
            newItem: TransactionOrderItem
        ) = oldItem == newItem
    }
}
