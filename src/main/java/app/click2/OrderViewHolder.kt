/*
 * Holds the two kinds of order row, each with its own binding and the shared view model. Being
 * sealed lets the adapter's when over holders cover every subclass without an else branch.
 */
package app.click2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.oms.binding.ActiveOrdersBinding2
import app.oms.binding.ClosedOrderItemBinding
import bravilin.BraviLinOrderViewModel

sealed class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class ActiveOrderViewHolder(
        val binding: ActiveOrdersBinding2,
        val viewModel: BraviLinOrderViewModel
    ) : OrderViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class ClosedOrderViewHolder(
        val binding: ClosedOrderItemBinding,
        val viewModel: BraviLinOrderViewModel
    ) : OrderViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
