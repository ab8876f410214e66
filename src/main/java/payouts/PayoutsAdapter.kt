/*
 * Feeds a RecyclerView from one list of mixed rows: fixed placeholder, disclaimer and header
 * objects plus CashGramResponse payouts. Each row's class, and for payouts its active flag, picks
 * a layout resource id that also serves as the view type, so onCreateViewHolder inflates exactly
 * that layout and onBindViewHolder fills the matching binding. Stable ids and the diff callback
 * let newly submitted lists animate changes to payouts. The view model is handed to the
 * placeholder and active payout bindings.
 */
package payouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CashGramPayoutItemBinding
import app.databinding2.NoPayoutsItemViewBinding
import app.databinding2.PayoutDetailBindingBase
import app.databinding2.PayoutDisclaimerBindingBase
import app.databinding2.PayoutHeaderBindingBase
import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import com.alveza.mhcpanel.data.models.response.payouts.CashGramResponse
import com.alveza.mhcpanel.feature_wallet.R
import payouts.PayoutsAdapter.PayoutsViewHolder

class PayoutsAdapter(val viewModel: PayoutsViewModel) :
    ListAdapter<Any, PayoutsViewHolder>(PayoutsDiffCallback) {

    init {
        // Turns on the ids from getItemId, which RecyclerView uses to keep each row's view paired
        // with the same item across updates.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Static rows map their fixed obId (0, 1 or 2) to an odd id and payouts map their id to an
     * even id, so the two kinds never share an id. Any other type gets NO_ID.
     */
    override fun getItemId(position: Int): Long {
        // For example, a payout with id 7 gets 14, the header with obId 2 gets 5, the disclaimer
        // gets 3 and the placeholder gets 1.
        return when (val item = getItem(position)) {
            is NoPayoutsItem -> item.obId * 2 + 1
            is PayoutsDisclaimerItem -> item.obId * 2 + 1
            is PayoutsHeaderItem -> item.obId * 2 + 1
            is CashGramResponse -> item.id.toLong() * 2
            else -> RecyclerView.NO_ID
        }
    }

    /**
     * Returns a layout resource id so the same value can go straight to inflate; a payout whose
     * active is false or null shows as history, and anything but the four known classes throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NoPayoutsItem -> R.layout.item_view_no_payouts
            is PayoutsDisclaimerItem -> R.layout.item_view_payouts_disclaimer
            is PayoutsHeaderItem -> R.layout.item_view_payouts_header
            is CashGramResponse -> if (item.active == true) R.layout.item_view_payouts else R.layout.item_view_payouts_history
            else -> throw IllegalStateException("Unknown view type for ${currentList[position]} at position $position")
        }
    }

    override fun onBindViewHolder(holder: PayoutsViewHolder, position: Int) {
        // The holder's subtype was fixed by the view type, so the casts below hold because only
        // CashGramResponse rows produce the two payout layouts. executePendingBindings applies the
        // new values at once, so a recycled row does not keep the previous item's data until the
        // next frame.
        when (holder) {
            is PayoutsViewHolder.NoPayoutsViewHolder -> {
                holder.binding.viewModel = viewModel
                holder.binding.executePendingBindings()
            }
            is PayoutsViewHolder.PayoutsDisclaimerViewHolder -> {
                // Disclaimer and header rows carry no item data; only the layout's own expressions
                // are flushed.
                holder.binding.executePendingBindings()
            }
            is PayoutsViewHolder.PayoutsHeadersViewHolder -> {
                holder.binding.executePendingBindings()
            }
            is PayoutsViewHolder.PayoutsAvailableViewHolder -> {
                val response = getItem(position) as CashGramResponse
                holder.binding.cashGramResponse = response
                holder.binding.viewModel = viewModel
                holder.binding.executePendingBindings()
            }
            is PayoutsViewHolder.PayoutsHistoryViewHolder -> {
                val response = getItem(position) as CashGramResponse
                holder.binding.response = response
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutsViewHolder {
        // Each branch inflates viewType itself with attachToRoot false, because RecyclerView
        // attaches the row; the binding class is inferred from the holder's parameter type.
        return when (viewType) {
            R.layout.item_view_no_payouts -> {
                val itemViewBinding: NoPayoutsItemViewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
                PayoutsViewHolder.NoPayoutsViewHolder(itemViewBinding)
            }
            R.layout.item_view_payouts_disclaimer -> {
                PayoutsViewHolder.PayoutsDisclaimerViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
                )
            }
            R.layout.item_view_payouts_header -> {
                PayoutsViewHolder.PayoutsHeadersViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
                )
            }
            R.layout.item_view_payouts -> {
                val binding = DataBindingUtil.inflate<CashGramPayoutItemBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                PayoutsViewHolder.PayoutsAvailableViewHolder(binding)
            }
            R.layout.item_view_payouts_history -> {
                PayoutsViewHolder.PayoutsHistoryViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
                )
            }
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    /**
     * Only payouts are ever treated as the same item, matched by id; every static row compares
     * unequal, so on each new list DiffUtil removes and re-inserts the placeholder, disclaimer and
     * header rows.
     */
    companion object PayoutsDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is CashGramResponse && newItem is CashGramResponse) {
                oldItem.id == newItem.id
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is CashGramResponse && newItem is CashGramResponse) {
                // Called only after areItemsTheSame returned true; relies on CashGramResponse's
                // equals, so any changed field rebinds the row.
                oldItem == newItem
            } else {
                false
            }
        }
    }

    /**
     * One subtype per layout, each keeping its binding so onBindViewHolder can set variables
     * without looking up views.
     */
    sealed class PayoutsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        data class NoPayoutsViewHolder(val binding: NoPayoutsItemViewBinding) :
            PayoutsViewHolder(binding.root)

        data class PayoutsDisclaimerViewHolder(val binding: PayoutDisclaimerBindingBase) :
            PayoutsViewHolder(binding.root)

        data class PayoutsHeadersViewHolder(val binding: PayoutHeaderBindingBase) :
            PayoutsViewHolder(binding.root)

        data class PayoutsAvailableViewHolder(val binding: CashGramPayoutItemBinding) :
            PayoutsViewHolder(binding.root)

        data class PayoutsHistoryViewHolder(val binding: PayoutDetailBindingBase) :
            PayoutsViewHolder(binding.root)
    }

    /**
     * Marker rows whose default obId values 0, 1 and 2 keep their ids in getItemId distinct from
     * each other.
     */
    data class NoPayoutsItem(override var obId: Long = 0) : SehatSathiEntity
    data class PayoutsDisclaimerItem(override var obId: Long = 1) : SehatSathiEntity
    data class PayoutsHeaderItem(override var obId: Long = 2) : SehatSathiEntity
}
