/*
 * Shows a list of notification settings as header rows, ordinary switch rows and one main switch
 * row. It picks each row's look from the item's kind and setting type. As a ListAdapter it diffs
 * new lists on a background thread, matching items by label resource. getItemViewType returns a
 * layout id, onCreateViewHolder inflates that layout into the matching holder, and
 * onBindViewHolder fills the binding. For switch rows it also attaches a click listener built from
 * the item, the switch and this adapter.
 */
package app.toggle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.feature_profile.R
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.ui.NotificationSettingType
import app.databinding4.NotificationSettingBinding
import app.databinding4.SingleTextBinding
import app.databinding4.SwitchRowBinding
import notificationsetting.NotificationSettingViewModel
import notificationsetting2.ListItem

class NotificationSettingAdapter(val viewModel: NotificationSettingViewModel) :
    ListAdapter<ListItem, NotificationSettingAdapter.NotificationSettingViewHolder>(
        ItemDiffCallback
    ) {

    /**
     * There is one holder variant per layout, so the when in onBindViewHolder covers every holder
     * onCreateViewHolder can create.
     */
    sealed class NotificationSettingViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        data class Header(val binding: SingleTextBinding) :
            NotificationSettingViewHolder(binding.root)

        data class Setting(val binding: NotificationSettingBinding) :
            NotificationSettingViewHolder(binding.root)

        data class Main(val binding: SwitchRowBinding) :
            NotificationSettingViewHolder(binding.root)
    }

    init {
        // Stable ids need getItemId to be unique per item. Two items sharing a label resource
        // would get the same id.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the same key that areItemsTheSame compares, so RecyclerView identity
        // and DiffUtil identity agree.
        return getItem(position).labelResId.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the view type, so onCreateViewHolder can pass viewType
        // straight to inflate.
        return when (val item = getItem(position)) {
            is ListItem.Header -> R.layout.item_view_notification_setting_header

            is ListItem.Setting -> {
                // Only the ALLOW_NOTIFICATIONS setting gets the main row layout. Any other
                // Setting, for example a non-main type, maps to item_view_notification_setting and
                // a Setting holder.
                if (item.type == NotificationSettingType.ALLOW_NOTIFICATIONS) {
                    R.layout.item_view_notification_setting_main
                } else {
                    R.layout.item_view_notification_setting
                }
            }

            else -> {
                // Any ListItem subtype other than Header or Setting fails here, before a holder is
                // created.
                throw IllegalStateException("Unknown view type for item position: $position")
            }
        }
    }

    override fun onBindViewHolder(holder: NotificationSettingViewHolder, position: Int) {
        when (holder) {
            is NotificationSettingViewHolder.Header -> {
                holder.binding.apply {
                    // The cast holds because getItemViewType sends only Header items to the header
                    // layout.
                    setCountState(getItem(position) as ListItem.Header)
                    executePendingBindings()
                }
            }

            is NotificationSettingViewHolder.Setting -> {
                holder.binding.apply {
                    val item = getItem(position) as ListItem.Setting
                    setState(item)
                    // A view has one click listener, so this replaces the listener left from the
                    // item a recycled row showed before.
                    toggleSwitch.setOnClickListener(
                        SwitchCheckedListener(
                            item,
                            toggleSwitch,
                            this@NotificationSettingAdapter
                        )
                    )
                    // Applies the bound values now rather than on the next frame, so the row is
                    // not drawn with stale data.
                    executePendingBindings()
                }
            }

            is NotificationSettingViewHolder.Main -> {
                holder.binding.apply {
                    val item = getItem(position) as ListItem.Setting
                    // The main row uses setViewModel and SwitchToggleListener where ordinary rows
                    // use setState and SwitchCheckedListener.
                    setViewModel(item)
                    toggleSwitch.setOnClickListener(
                        SwitchToggleListener(
                            item,
                            toggleSwitch,
                            this@NotificationSettingAdapter
                        )
                    )
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSettingViewHolder {
        return when (viewType) {
            R.layout.item_view_notification_setting_header -> NotificationSettingViewHolder.Header(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
            )

            R.layout.item_view_notification_setting -> NotificationSettingViewHolder.Setting(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
            )

            R.layout.item_view_notification_setting_main -> NotificationSettingViewHolder.Main(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
            )

            else -> {
                // Reached only if a view type is not one of the three layouts returned by
                // getItemViewType.
                throw IllegalStateException("Unknown ViewHolder for viewType: $viewType")
            }
        }
    }

    internal object ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.labelResId == newItem.labelResId
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Compares with equals, so an item with the same label but changed values is rebound
            // in place rather than removed and inserted.
            return oldItem == newItem
        }
    }
}
