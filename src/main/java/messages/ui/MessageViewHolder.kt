/*
 * Defines the row holders for the message list, one subclass per message layout. Each subclass
 * keeps its generated data binding and passes the binding's root view to RecyclerView.ViewHolder.
 * The adapter creates them by view type and tells them apart with is-checks when binding.
 */
package messages.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.oms.binding.BaseMsgTypeOrderAcceptedBinding
import app.oms.binding.DisclaimerBinding
import app.oms.binding.ImageMessageBinding
import app.oms.binding.MsgTypeAddressBinding
import app.oms.binding.MsgTypeFooterBinding
import app.oms.binding.MsgTypeTextBinding
import app.oms.binding.OrderDeliveredMessageBinding
import app.oms.binding.OutForDeliveryMessageBindingBase
import app.oms.binding.PayingViaMessageBindingBase

/**
 * Sealed, so every holder is one of the nested classes below. The constructor takes only the row
 * view, and the binding field lives on each subclass.
 */
internal sealed class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class DisclaimerViewHolder(val binding: DisclaimerBinding) : MessageViewHolder(binding.root)

    class OrderAcceptedViewHolder(val binding: BaseMsgTypeOrderAcceptedBinding) : MessageViewHolder(binding.root)

    class OutForDeliveryViewHolder(val binding: OutForDeliveryMessageBindingBase) : MessageViewHolder(binding.root)

    class AddressViewHolder(val binding: MsgTypeAddressBinding) : MessageViewHolder(binding.root)

    class ImageViewHolder(val binding: ImageMessageBinding) : MessageViewHolder(binding.root)

    class TextViewHolder(val binding: MsgTypeTextBinding) : MessageViewHolder(binding.root)

    class FooterViewHolder(val binding: MsgTypeFooterBinding) : MessageViewHolder(binding.root)

    class PayingViaViewHolder(val binding: PayingViaMessageBindingBase) : MessageViewHolder(binding.root)

    class OrderDeliveredViewHolder(val binding: OrderDeliveredMessageBinding) : MessageViewHolder(binding.root)
}
