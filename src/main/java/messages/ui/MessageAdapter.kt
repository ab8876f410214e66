/*
 * Shows a chat-style list of order messages in a RecyclerView, with one row layout for each
 * view-state subtype. ListAdapter holds the current list and diffs each new list through
 * DiffCallback, which matches rows by obId. For a position, getItemViewType maps the item's
 * subtype to a layout resource, and onCreateViewHolder inflates that layout into the matching
 * MessageViewHolder subclass. onBindViewHolder then casts the item back to its subtype and hands
 * it to the binding, along with the shared view model or a callback. The view model and both
 * callbacks are shared by every row for the adapter's life.
 */
package messages.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.oms.binding.BaseMsgTypeOrderAcceptedBinding
import app.oms.binding.DisclaimerBinding
import app.oms.binding.ImageMessageBinding
import app.oms.binding.MsgTypeAddressBinding
import app.oms.binding.MsgTypeFooterBinding
import app.oms.binding.MsgTypeTextBinding
import app.oms.binding.OrderDeliveredMessageBinding
import app.oms.binding.OutForDeliveryMessageBindingBase
import app.oms.binding.PayingViaMessageBindingBase
import com.alveza.mhcpanel.domain.viewstate.messages.MessageTypeViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeAddressViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeDisclaimerViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeFooterViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeImageViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderAcceptedViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderDeliveredViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOutForDeliveryViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypePayingViaViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeTextViewState
import com.alveza.mhcpanel.feature_oms.R
import oms.chat.FenroLixViewModel

/**
 * Both callbacks may be null: the address row then gets null as its listener, and image taps do
 * nothing because every call goes through a safe call.
 */
internal class MessageAdapter(
    val viewModel: FenroLixViewModel,
    val imageCallback: ImageCallback?,
    val actionCallback: ActionListener?) : ListAdapter<MessageTypeViewState, MessageViewHolder>(DiffCallback) {

    /**
     * Stable ids must be switched on before the adapter is attached to a RecyclerView, hence in
     * init. The ids come from getItemId, so every item in one list needs a distinct obId.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * The host implements this. onImageClicked fires when an image row without a local file is
     * tapped, and loadImage fires when a row with a file is tapped.
     */
    interface ImageCallback {
        fun onImageClicked(viewState: MsgTypeImageViewState)
        fun loadImage(filePath: String, imageView: AppCompatImageView)
    }

    /**
     * Passed to the address row's binding as its listener; the adapter itself never calls it.
     */
    interface ActionListener {
        fun onShareAddress(coordinates: String, address: String)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Returning obId keeps a row's view and animations tied to the same message across list
     * updates. This must agree with DiffCallback.areItemsTheSame, which also compares obId.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].obId
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on the
     * same constants and inflate that layout. A new subtype has to be added here, in
     * onCreateViewHolder and in onBindViewHolder, or this throws IllegalStateException for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is MsgTypeDisclaimerViewState -> R.layout.item_view_msg_type_disclaimer
            is MsgTypeOrderAcceptedViewState -> R.layout.item_view_msg_type_order_accepted
            is MsgTypeAddressViewState -> R.layout.item_view_msg_type_address
            is MsgTypeTextViewState -> R.layout.item_view_msg_type_text
            is MsgTypeImageViewState -> R.layout.item_view_msg_type_image
            is MsgTypeFooterViewState -> R.layout.item_view_msg_type_footer
            is MsgTypePayingViaViewState -> R.layout.item_view_msg_type_paying_via
            is MsgTypeOrderDeliveredViewState -> R.layout.item_view_msg_type_order_delivered
            is MsgTypeOutForDeliveryViewState -> R.layout.item_view_msg_type_out_for_delivery
            else -> error("Unknown view type for ${currentList[position]} at position $position")
        }
    }

    /**
     * Each branch casts getItem(position) to the subtype that chose this holder's view type, so
     * the cast holds as long as getItemViewType and onCreateViewHolder stay paired.
     * executePendingBindings applies the new values now rather than on the next frame, so a
     * recycled row never shows or measures with the previous message's data.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        if (holder is MessageViewHolder.DisclaimerViewHolder) {
            holder.binding.run {
                setViewState(getItem(position) as MsgTypeDisclaimerViewState)
                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.OrderAcceptedViewHolder) {
            holder.binding.run {
                setOrderAcceptedState((getItem(position) as MsgTypeOrderAcceptedViewState))
                // The accepted row also takes the shared view model as a second binding variable.
                setViewState(viewModel)
                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.AddressViewHolder) {
            holder.binding.run {
                setViewState(getItem(position) as MsgTypeAddressViewState)
                setListener(actionCallback)
                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.TextViewHolder) {
            holder.binding.run {
                setViewState(getItem(position) as MsgTypeTextViewState)
                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.ImageViewHolder) {
            holder.binding.run {
                val imageViewState = getItem(position) as MsgTypeImageViewState
                imageState = imageViewState

                // Without a local file only the image reacts to clicks; with one, the whole item does.
                val filePath = imageViewState.filePath
                if (filePath.isNullOrBlank()) {
                    // A recycled holder may still carry the root listener set for a row that had a
                    // file, so it is cleared here; the image listener is replaced in both
                    // branches.
                    root.setOnClickListener(null)
                    imageView.setOnClickListener {
                        imageCallback?.onImageClicked(imageViewState)
                    }
                } else {
                    // The picture may still hold its fetch from before its file came: it opens the file as the row does.
                    val open = View.OnClickListener { imageCallback?.loadImage(filePath, imageView) }
                    root.setOnClickListener(open)
                    imageView.setOnClickListener(open)
                }

                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.FooterViewHolder) {
            holder.binding.run {
                setState(getItem(position) as MsgTypeFooterViewState)
                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.PayingViaViewHolder) {
            holder.binding.run {
                // The paying-via and out-for-delivery rows bind the shared view model to their
                // time view model variable before their own state.
                setTimeViewModel(viewModel)
                setViewState(getItem(position) as MsgTypePayingViaViewState)
                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.OrderDeliveredViewHolder) {
            holder.binding.run {
                // The delivered row binds the shared view model as its handler variable.
                setHandler(viewModel)
                viewState = getItem(position) as MsgTypeOrderDeliveredViewState
                executePendingBindings()
            }
        } else if (holder is MessageViewHolder.OutForDeliveryViewHolder) {
            holder.binding.run {
                setTimeViewModel(viewModel)
                setViewState(getItem(position) as MsgTypeOutForDeliveryViewState)
                executePendingBindings()
            }
        }
    }

    /**
     * Inflates with attachToParent set to false because RecyclerView adds the row itself; parent
     * is still passed so the layout's root parameters resolve against the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): MessageViewHolder {
        return when (viewType) {
            R.layout.item_view_msg_type_disclaimer -> MessageViewHolder.DisclaimerViewHolder(
                DataBindingUtil.inflate<DisclaimerBinding>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_disclaimer, parent, false))
            R.layout.item_view_msg_type_order_accepted -> MessageViewHolder.OrderAcceptedViewHolder(
                DataBindingUtil.inflate<BaseMsgTypeOrderAcceptedBinding>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_order_accepted, parent, false))
            R.layout.item_view_msg_type_address -> MessageViewHolder.AddressViewHolder(
                DataBindingUtil.inflate<MsgTypeAddressBinding>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_address, parent, false))
            R.layout.item_view_msg_type_text -> MessageViewHolder.TextViewHolder(
                DataBindingUtil.inflate<MsgTypeTextBinding>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_text, parent, false))
            R.layout.item_view_msg_type_image -> MessageViewHolder.ImageViewHolder(
                DataBindingUtil.inflate<ImageMessageBinding>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_image, parent, false))
            R.layout.item_view_msg_type_footer -> MessageViewHolder.FooterViewHolder(
                DataBindingUtil.inflate<MsgTypeFooterBinding>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_footer, parent, false))
            R.layout.item_view_msg_type_paying_via -> MessageViewHolder.PayingViaViewHolder(
                DataBindingUtil.inflate<PayingViaMessageBindingBase>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_paying_via, parent, false))
            R.layout.item_view_msg_type_order_delivered -> MessageViewHolder.OrderDeliveredViewHolder(
                DataBindingUtil.inflate<OrderDeliveredMessageBinding>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_order_delivered, parent, false))
            R.layout.item_view_msg_type_out_for_delivery -> MessageViewHolder.OutForDeliveryViewHolder(
                DataBindingUtil.inflate<OutForDeliveryMessageBindingBase>(LayoutInflater.from(parent.context), R.layout.item_view_msg_type_out_for_delivery, parent, false))
            else -> {
                // Reached only if a view type comes from somewhere other than getItemViewType.
                error("Unknown view type $viewType")
            }
        }
    }

    /**
     * Drives ListAdapter's background diff each time a new list is submitted.
     */
    object DiffCallback : DiffUtil.ItemCallback<MessageTypeViewState>() {

        override fun areItemsTheSame(oldItem: MessageTypeViewState,
                                     newItem: MessageTypeViewState): Boolean {
            // Identity is obId alone, so a message whose subtype changes under the same obId
            // counts as the same row and then fails areContentsTheSame.
            return newItem.obId == oldItem.obId
        }

        override fun areContentsTheSame(oldItem: MessageTypeViewState,
                                        newItem: MessageTypeViewState): Boolean {
            // Content equality uses == and applies only to pairs of one listed subtype. For
            // example, two equal text states with obId 7 skip rebinding, while a text state and an
            // image state with obId 7, or two disclaimer states, fall to else and are rebound.
            return when {
                oldItem is MsgTypeOrderAcceptedViewState && newItem is MsgTypeOrderAcceptedViewState -> oldItem == newItem
                oldItem is MsgTypeAddressViewState && newItem is MsgTypeAddressViewState -> oldItem == newItem
                oldItem is MsgTypeTextViewState && newItem is MsgTypeTextViewState -> oldItem == newItem
                oldItem is MsgTypeImageViewState && newItem is MsgTypeImageViewState -> oldItem == newItem
                oldItem is MsgTypeFooterViewState && newItem is MsgTypeFooterViewState -> oldItem == newItem
                oldItem is MsgTypePayingViaViewState && newItem is MsgTypePayingViaViewState -> oldItem == newItem
                oldItem is MsgTypeOrderDeliveredViewState && newItem is MsgTypeOrderDeliveredViewState -> oldItem == newItem
                oldItem is MsgTypeOutForDeliveryViewState && newItem is MsgTypeOutForDeliveryViewState -> oldItem == newItem
                else -> false
            }
        }
    }
}
