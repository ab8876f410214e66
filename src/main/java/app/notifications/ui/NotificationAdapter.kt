/*
 * Shows a mixed list of notification rows, section headers, an empty-state row and spacer rows in
 * a RecyclerView. getItemViewType maps each view-state subtype to a layout resource.
 * onCreateViewHolder uses that same resource id to pick the holder class and inflate its binding,
 * and onBindViewHolder hands the item to that binding. DiffCallback lets ListAdapter work out row
 * changes when a new list is submitted. Only notification rows receive the view model, as their
 * handler.
 */
package app.notifications.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationHeaderBinding
import app.binding.NotificationItemBinding
import app.binding.PlainViewBinding
import app.binding.ZeroNotificationBinding
import app.notifications.NotificationsAndOffersViewModel
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState

/**
 * The view model is kept for the adapter's lifetime and attached to every notification row when it
 * is bound.
 */
class NotificationAdapter(val viewModel: NotificationsAndOffersViewModel) :
    ListAdapter<NotificationAndOfferViewState, NotificationAdapter.BaseViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // viewType is a layout resource id from getItemViewType, so it is passed straight to
        // inflate; the only other id that method returns is the dummy-space layout, which lands in
        // the else branch as a PlainViewBinding.
        val holder = when (viewType) {
            R.layout.item_view_notification_header -> {
                BaseViewHolder.HeaderViewHolder(
                    DataBindingUtil.inflate<NotificationHeaderBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_view_notification -> {
                BaseViewHolder.NotificationViewHolder(
                    DataBindingUtil.inflate<NotificationItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_view_zero_notifications -> {
                BaseViewHolder.ZeroNotificationViewHolder(
                    DataBindingUtil.inflate<ZeroNotificationBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }

            else -> {
                BaseViewHolder.DummySpaceViewHolder(
                    DataBindingUtil.inflate<PlainViewBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
        }

        return holder
    }

    /**
     * Returning the layout id itself means no separate type-to-layout table is needed; any subtype
     * other than the three listed falls back to the dummy space.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NotificationAndOfferViewState.NotificationViewState -> R.layout.item_view_notification
            is NotificationAndOfferViewState.NotificationHeaderViewState -> R.layout.item_view_notification_header
            is NotificationAndOfferViewState.ZeroNotificationViewState -> R.layout.item_view_zero_notifications
            else -> R.layout.item_view_notification_dummy_space
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is BaseViewHolder.NotificationViewHolder -> {
                holder.binding.handler = viewModel
                // The cast relies on the pairing set up by getItemViewType and onCreateViewHolder:
                // a NotificationViewHolder is only created for the NotificationViewState layout.
                holder.binding.setNotificationViewState(getItem(position) as NotificationAndOfferViewState.NotificationViewState)
                // Applies the new variables now rather than on the next frame, so a recycled row
                // is measured with this item's content instead of the previous one's.
                holder.binding.executePendingBindings()
            }

            is BaseViewHolder.HeaderViewHolder -> {
                holder.binding.setHeaderState(
                    getItem(position) as NotificationAndOfferViewState.NotificationHeaderViewState)
                holder.binding.executePendingBindings()
            }

            is BaseViewHolder.ZeroNotificationViewHolder -> {
                holder.binding.setZeroState(
                    getItem(position) as NotificationAndOfferViewState.ZeroNotificationViewState)
                holder.binding.executePendingBindings()
            }

            is BaseViewHolder.DummySpaceViewHolder -> {
                // The spacer has no variables; this only flushes any pending binding work.
                holder.binding.executePendingBindings()
            }
        }

    }

    /**
     * Sealed so the when in onBindViewHolder covers every holder kind; each subclass keeps its
     * typed binding and passes the binding's root view up to RecyclerView.ViewHolder.
     */
    sealed class BaseViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        class NotificationViewHolder(val binding: NotificationItemBinding) : BaseViewHolder(binding.root)

        class HeaderViewHolder(val binding: NotificationHeaderBinding) : BaseViewHolder(binding.root)
        class ZeroNotificationViewHolder(val binding: ZeroNotificationBinding) : BaseViewHolder(binding.root)
        class DummySpaceViewHolder(val binding: PlainViewBinding) : BaseViewHolder(binding.root)

    }


    object DiffCallback : DiffUtil.ItemCallback<NotificationAndOfferViewState>() {
        override fun areItemsTheSame(
            oldItem: NotificationAndOfferViewState,
            newItem: NotificationAndOfferViewState
        ): Boolean =
            when {
                // Identity is decided per subtype: notifications by obId, header and empty-state
                // rows by headerRes. Items of different subtypes are never the same, so a type
                // change is handled as a removal plus an insertion.
                oldItem is NotificationAndOfferViewState.NotificationViewState && newItem is NotificationAndOfferViewState.NotificationViewState -> {
                    oldItem.obId == newItem.obId
                }
                oldItem is NotificationAndOfferViewState.NotificationHeaderViewState && newItem is NotificationAndOfferViewState.NotificationHeaderViewState -> {
                    oldItem.headerRes == newItem.headerRes
                }
                oldItem is NotificationAndOfferViewState.ZeroNotificationViewState && newItem is NotificationAndOfferViewState.ZeroNotificationViewState -> {
                    oldItem.headerRes == newItem.headerRes
                }

                else -> false
            }

        /**
         * Called only for pairs judged the same above; it compares with equals, and a false result
         * makes that row rebind with the new state.
         */
        override fun areContentsTheSame(
            oldItem: NotificationAndOfferViewState,
            newItem: NotificationAndOfferViewState
        ) = oldItem == newItem
    }
}
