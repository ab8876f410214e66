/*
 * Shows a list of remark strings, one row per string, using the item_view_order_rating_remark
 * layout and its binding's setText.
 */
package app.feature.report

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.galrotra.DataBindingInflater
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.OrderStatusBinding

class OrderRatingRemarkAdapter : ListAdapter<String, OrderRatingRemarkAdapter.RemarkViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RemarkViewHolder, p: Int) {
        val remark = getItem(p)
        with(holder.binding) {
            setText(remark)
            // This applies the text right away rather than at the next frame, so a recycled row
            // does not briefly show its previous remark.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemarkViewHolder {
        val binding = DataBindingInflater.inflate<OrderStatusBinding>(parent, R.layout.item_view_order_rating_remark, parent, false)
        return RemarkViewHolder(binding)
    }

    object DiffCallback : DiffUtil.ItemCallback<String>() {

        /**
         * A string is its own identity, so an edited remark diffs as a removal plus an insertion
         * rather than as a content change.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    }

    class RemarkViewHolder(val binding: OrderStatusBinding) : RecyclerView.ViewHolder(binding.root)

}
