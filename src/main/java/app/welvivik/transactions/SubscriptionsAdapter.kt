/*
 * Shows SubscriptionsItem rows in a RecyclerView through data binding, with ListAdapter and
 * DiffUtil working out which rows changed when a new list is submitted. Each row binds its item
 * plus two values read from the view model at bind time, the locale flag and the current profile
 * picture URL.
 */
package app.welvivik.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import welvivik.binding.AbstractWelviVikProfitBinding
import app.welvivik.agenttransactions.WelviVikAgentTransactionsViewModel
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.SubscriptionsItem
import com.alveza.mhcpanel.feature_welvivik.R

class SubscriptionsAdapter(val viewModel: WelviVikAgentTransactionsViewModel) :
    ListAdapter<SubscriptionsItem, RecyclerView.ViewHolder>(SubscriptionDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AbstractWelviVikProfitBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_view_aayu_card_agent_transactions,
            parent,
            false
        )
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubscriptionViewHolder).binding.run {
            setSubscription(getItem(position))
            setIsDisplayName(viewModel.localeFlag)
            // Read once per bind, so a URL change shows only on rows bound afterwards.
            setImageUrl(viewModel.profilePicUrl.value)
            // Applies the bindings now rather than on the next frame, so a recycled row doesn't
            // briefly show its previous item.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class SubscriptionViewHolder(val binding: AbstractWelviVikProfitBinding) :
        RecyclerView.ViewHolder(binding.root)

    object SubscriptionDiffCallback : DiffUtil.ItemCallback<SubscriptionsItem>() {
        override fun areContentsTheSame(
            oldItem: SubscriptionsItem,
            newItem: SubscriptionsItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: SubscriptionsItem,
            newItem: SubscriptionsItem
        ): Boolean {
            // Rows match by id, so an item with the same id but changed fields rebinds in place.
            return oldItem.id == newItem.id
        }
    }
}
