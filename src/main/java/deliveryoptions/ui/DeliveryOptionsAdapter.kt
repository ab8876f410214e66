/*
 * Shows a list of DeliveryOptionsViewState items in a RecyclerView, one data-bound row per item,
 * and passes a tap on a row's button to the shared DeliveryTimeViewModel along with that row's
 * item. When a new list is submitted, rows are matched by the option's deliveryId and rebound only
 * when the whole state differs.
 */
package deliveryoptions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.oms.binding.DeliveryOptionsBindingBase
import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState
import com.alveza.mhcpanel.feature_oms.R
import deliverytime.DeliveryTimeViewModel

class DeliveryOptionsAdapter(
    val viewModel: DeliveryTimeViewModel
) : ListAdapter<DeliveryOptionsViewState, DeliveryOptionsAdapter.DeliveryOptionViewHolder>(
    DeliveryOptionDiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionViewHolder {
        return DeliveryOptionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_view_delivery_option, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DeliveryOptionViewHolder, position: Int) {
        holder.binding.apply {
            getItem(position).let { item ->
                setViewState(item)
                // The listener is set again on every bind, so it captures the item this recycled
                // holder shows now, not one it showed earlier.
                deliveryOptionsOptionsButton.setOnClickListener { this@DeliveryOptionsAdapter.viewModel.onDeliveryOptionSelected(item) }
            }
            // Applies the new state at once rather than on the next frame, so a reused row never
            // briefly shows the previous item.
            executePendingBindings()
        }
    }

    inner class DeliveryOptionViewHolder(val binding: DeliveryOptionsBindingBase) :
        RecyclerView.ViewHolder(binding.root)


    // Object to check for updates to items in the list.
    object DeliveryOptionDiffCallback : DiffUtil.ItemCallback<DeliveryOptionsViewState>() {
        override fun areContentsTheSame(oldItem: DeliveryOptionsViewState, newItem: DeliveryOptionsViewState) =
            oldItem == newItem

        /**
         * Identity is the deliveryId alone, so an item whose other fields change keeps its row and
         * is only rebound.
         */
        override fun areItemsTheSame(oldItem: DeliveryOptionsViewState, newItem: DeliveryOptionsViewState) =
            oldItem.option.deliveryId == newItem.option.deliveryId
    }
}
