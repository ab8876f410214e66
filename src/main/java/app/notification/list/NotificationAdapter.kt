/*
 * Renders a paged list of notification view states as four row kinds: notification, header,
 * empty-state and spacer. getItemViewType picks a layout id for each item, onCreateViewHolder uses
 * that same id to inflate the matching binding and wrap it in a holder, and onBindViewHolder
 * pushes the item into that binding. The diff callback lets Paging match rows across data updates
 * by a type-specific identity. Notification rows receive the parent view model as their handler
 * and, on each bind, set the repository's loading flag to false.
 */
package app.notification.list

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.agentnotifications.AgentRepository
import app.binding.NotificationHeaderBinding
import app.binding.NotificationItemBinding
import app.binding.PlainViewBinding
import app.binding.ZeroNotificationBinding
import app.galrotra.DataBindingInflater
import app.notifications.NotificationsAndOffersViewModel
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState.NotificationHeaderViewState
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState.NotificationViewState
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState.ZeroNotificationViewState

/**
 * parentViewModel becomes the handler of every notification row binding; viewModel is only touched
 * to clear its loading flag when a notification row binds.
 */
class NotificationAdapter(
    val parentViewModel: NotificationsAndOffersViewModel, val viewModel: AgentRepository
) : PagingDataAdapter<NotificationAndOfferViewState, NotificationAdapter.NotificationViewHolder>(
    NotificationAdapter.NotificationDiffCallback
) {

    /**
     * Identity is decided per subtype: notifications by obId, headers and empty-state rows by
     * headerRes. Items of different subtypes are never the same, so a change of row kind at a
     * position is treated as a removal plus an insertion.
     */
    object NotificationDiffCallback : DiffUtil.ItemCallback<NotificationAndOfferViewState>() {
        override fun areItemsTheSame(
            oldItem: NotificationAndOfferViewState, newItem: NotificationAndOfferViewState
        ): Boolean {
            return when {
                oldItem is NotificationViewState && newItem is NotificationViewState -> {
                    oldItem.obId == newItem.obId
                }
                oldItem is NotificationHeaderViewState && newItem is NotificationHeaderViewState -> {
                    oldItem.headerRes == newItem.headerRes
                }
                oldItem is ZeroNotificationViewState && newItem is ZeroNotificationViewState -> {
                    oldItem.headerRes == newItem.headerRes
                }
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: NotificationAndOfferViewState, newItem: NotificationAndOfferViewState
        ): Boolean {
            // Content comparison relies on the view states' equals, so a matched row is rebound
            // only when equals reports a difference.
            return oldItem == newItem
        }
    }

    /**
     * Sealed so the when in onBindViewHolder can cover every holder kind, and each holder keeps
     * its own concrete binding type.
     */
    sealed class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class NotificationItemViewHolder(val binding: NotificationItemBinding) : NotificationViewHolder(binding.root)
        class NotificationHeaderViewHolder(val binding: NotificationHeaderBinding) : NotificationViewHolder(binding.root)
        class ZeroNotificationViewHolder(val binding: ZeroNotificationBinding) : NotificationViewHolder(binding.root)
        class DummySpaceViewHolder(val binding: PlainViewBinding) : NotificationViewHolder(binding.root)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The layout id doubles as the view type. getItem returns null for a Paging placeholder,
        // which falls into else with any other subtype and yields a spacer row.
        return when (item) {
            is NotificationViewState -> R.layout.item_view_notification
            is NotificationHeaderViewState -> R.layout.item_view_notification_header
            is ZeroNotificationViewState -> R.layout.item_view_zero_notifications
            else -> R.layout.item_view_notification_dummy_space
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder.NotificationItemViewHolder -> {
                val binding = holder.binding
                binding.handler = parentViewModel
                // The cast holds only while the item at this position is still the
                // NotificationViewState that selected this holder's view type.
                val notification = getItem(position) as NotificationViewState
                binding.notificationViewState = notification
                // Runs on every notification row bind, so the loading flag is cleared as soon as
                // the first notification row is shown.
                viewModel.loading.value = false
                // Applies the new variables immediately rather than on the next frame, so a
                // recycled row does not show the previous item's data.
                binding.executePendingBindings()
            }
            is NotificationViewHolder.NotificationHeaderViewHolder -> {
                val binding = holder.binding
                val header = getItem(position) as NotificationHeaderViewState
                binding.headerState = header
                binding.executePendingBindings()
            }
            is NotificationViewHolder.ZeroNotificationViewHolder -> {
                val binding = holder.binding
                val empty = getItem(position) as ZeroNotificationViewState
                binding.zeroState = empty
                binding.executePendingBindings()
            }
            is NotificationViewHolder.DummySpaceViewHolder -> {
                // The spacer takes no item data; binding only flushes pending bindings.
                val binding = holder.binding
                binding.executePendingBindings()
            }
        }
    }

    /**
     * viewType is a layout id from getItemViewType, so each branch inflates that layout without
     * attaching it to parent (RecyclerView attaches rows itself) and casts to the binding for that
     * layout. Any id other than the first three becomes a spacer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return when (viewType) {
            R.layout.item_view_notification -> {
                NotificationViewHolder.NotificationItemViewHolder(
                    DataBindingInflater.inflate(
                        parent, "from(parent.context)", viewType, parent, false,
                        "inflate(inflater, layoutId, parent, attachToRoot)"
                    ) as NotificationItemBinding
                )
            }
            R.layout.item_view_notification_header -> {
                NotificationViewHolder.NotificationHeaderViewHolder(
                    DataBindingInflater.inflate(
                        parent, "from(parent.context)", viewType, parent, false,
                        "inflate(inflater, layoutId, parent, attachToRoot)"
                    ) as NotificationHeaderBinding
                )
            }
            R.layout.item_view_zero_notifications -> {
                NotificationViewHolder.ZeroNotificationViewHolder(
                    DataBindingInflater.inflate(
                        parent, "from(parent.context)", viewType, parent, false,
                        "inflate(inflater, layoutId, parent, attachToRoot)"
                    ) as ZeroNotificationBinding
                )
            }
            else -> NotificationViewHolder.DummySpaceViewHolder(
                DataBindingInflater.inflate(
                    parent, "from(parent.context)", viewType, parent, false,
                    "inflate(inflater, layoutId, parent, attachToRoot)"
                ) as PlainViewBinding
            )
        }
    }
}
