/*
 * Binds one accepted-order chat row: payable amount, a struck-through total when discounted,
 * delivery time, a border chosen by source type, and an action button, with message time passed to
 * an included binding. Setters set dirty bits under a lock and request a rebind. executeBindings
 * snapshots and clears the bits, then computes and applies the row only when the state bit or the
 * full-rebind bit is set. Clicking the button turns the view model's current order into a revised
 * offer request and posts a navigation event.
 */
package app.oms.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.auth.model.setAlignedMargins
import app.auth.model.setButtonEnabled
import app.auth.model.setOrderAcceptedTime
import app.auth.model.setStrikeThroughText
import app.auth.model.setVisibleOrGone
import app.listener.ItemClickListener
import app.util4.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.alveza.mhcpanel.data.models.request.sendOffer.offerToRequestOfferedMedicine
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestOfferMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestPharmacyDeal
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderAcceptedViewState
import com.alveza.mhcpanel.feature_oms.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.appcompat.content.res.AppCompatResources
import oms.chat.FenroLixViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Passes 0 as the observed-field count, so no field callbacks are registered. Slot 8 is the
 * included time layout, not a view, and init picks it up.
 */
internal open class MsgTypeOrderAcceptedBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BaseMsgTypeOrderAcceptedBinding(
    bindingComponent, view, 0,
    bindings[11] as LinearLayout,
    bindings[12] as MaterialTextView,
    bindings[5] as MaterialTextView,
    bindings[7] as MaterialTextView,
    bindings[9] as View,
    bindings[2] as MaterialTextView,
    bindings[3] as MaterialTextView,
    bindings[10] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[6] as MaterialButton,
    bindings[1] as LinearLayout,
    bindings[0] as LinearLayout
), ItemClickListener.ItemCallback {

    /**
     * Maps 13 slots. sIncludes puts the included time layout at slot 8, and sViewsWithIds puts the
     * id-only views at slots 9 to 12.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds)
    )

    // Dirty bits: 0x1 view model, 0x2 order state, 0x4 full rebind
    var dirtyFlags: Long = -1L
    /**
     * Registered with setContainedBinding, this binding gets the lifecycle owner from
     * setLifecycleOwner and is executed at the end of each executeBindings.
     */
    val chatMessageTimeBinding: FenroLixMessageTimeBinding
    /**
     * Built in init with this binding as its ItemCallback and 1 as its second argument. It is
     * attached to the button only on a full rebind (0x4).
     */
    val offerClickListener: View.OnClickListener

    /**
     * Both vals must be assigned before invalidateAll, which calls
     * chatMessageTimeBinding.invalidateAll.
     */
    init {
        deliveryTimeText.setTag(null)
        actionHintText.setTag(null)
        labelText.setTag(null)
        payableAmountText.setTag(null)
        amountText.setTag(null)
        actionButton.setTag(null)
        chatMessageTimeBinding = bindings[8] as FenroLixMessageTimeBinding
        setContainedBinding(chatMessageTimeBinding)
        contentLayout.setTag(null)
        rootLayout.setTag(null)
        // Storing this binding under the dataBinding tag lets it be found again from the root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        offerClickListener = ItemClickListener(this, 1)
        invalidateAll()
    }

    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        chatMessageTimeBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * executeBindings never tests 0x1, so a new view model alone updates no view. Only onItemClick
     * reads it.
     */
    public override fun setViewState(viewState: FenroLixViewModel?) {
        this.viewState = viewState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(22)
        requestRebind()
    }

    public override fun setOrderAcceptedState(orderAcceptedState: MsgTypeOrderAcceptedViewState?) {
        this.orderAcceptedState = orderAcceptedState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(96)
        requestRebind()
    }

    // Prefills the offer from the current order and opens the medicine availability screen
    final override fun onItemClick(position: Int, item: View) {
        // Does nothing when the view model or its order is null.
        viewState?.let { viewModel ->
            viewModel.orders.value?.let { orders ->
                val medicines = orders.omsOffer?.medications?.map {
                    // Uses the offer's medications when omsOffer and its medications are non-null.
                    // Otherwise it falls back to the order's medicines.
                    it.offerToRequestOfferedMedicine()
                } ?: orders.medicines.toRequestOfferMedicines()
                val requestOffer = viewModel.requestOffer
                // Uses the offer's products when both are non-null, else the order's products. A
                // null result becomes an empty list.
                val pharmacyDeals = (orders.omsOffer?.products ?: orders.products)?.toRequestPharmacyDeal().orEmpty()
                // The four positional values come from the offer's discount, total, payable and
                // delivery charge, each 0 when omsOffer is null. Example: no offer gives 0, 0.0,
                // 0.0, 0.0 with the order's medicines and products, still flagged as revised.
                val state = requestOffer.copy(
                    orders.omsOffer?.discount ?: 0,
                    orders.omsOffer?.totalAmount ?: 0.0,
                    orders.omsOffer?.payableAmount ?: 0.0,
                    orders.omsOffer?.deliveryChargeAmount ?: 0.0,
                    medications = medicines,
                    isRevisedOffer = true,
                    imageRxChemistQuotedAmount = orders.omsOffer?.imageRxChemistQuotedAmount ?: 0.0,
                    products = pharmacyDeals
                )
                viewModel.requestOffer = state
                // Navigation goes out as an event on mutableFileStatus carrying argument-free
                // ActionOnlyNavDirections.
                AppUtils.postEvent(
                    viewModel.mutableFileStatus,
                    ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_markJaldeVoFragment)
                )
            }
        }
    }

    /**
     * Reading and zeroing under the lock means a setter running during this pass sets fresh bits
     * for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val state = orderAcceptedState
        // This is nonzero when the order state changed (0x2) or a full rebind is pending (0x4).
        // The view model bit is masked out.
        val stateFlags = dirtyFlagsLocal and 0x6L
        var msgSent = false
        var payableAmountString: String? = null
        var labelString: String? = null
        var strokeColor = 0
        var background: Drawable? = null
        var totalAmountString: String? = null
        var discounted = false
        var marginsMsgSent = false
        var msgTime: String? = null
        var deliveryTime = 0L
        var actionable = false
        var textColor = 0
        var hintVisible = false
        if (stateFlags != 0L) {
            var srcType = 0
            var netPayableAmount = 0.0f
            var revisedOrder = false
            var totalAmount = 0.0f
            // A null state keeps the zero defaults, and they are still applied: payable 0.0,
            // standard label, no discount (0.0 < 0.0 is false), hint hidden and button disabled.
            if (state != null) {
                srcType = state.srcType
                hintVisible = state.isActionable
                marginsMsgSent = state.isMsgSent
                netPayableAmount = state.netPayableAmount
                msgTime = state.msgTime
                msgSent = state.isMsgSent
                deliveryTime = state.deliveryTime
                revisedOrder = state.isRevisedOrder
                totalAmount = state.totalAmount
                actionable = state.isActionable
            }
            if (stateFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (revisedOrder) 0x100L else 0x80L)
            }
            if ((dirtyFlagsLocal and 0x6L) != 0L) {
                dirtyFlagsLocal = if (actionable) {
                    dirtyFlagsLocal or 0x40L or 0x400L
                } else {
                    dirtyFlagsLocal or 0x20L or 0x200L
                }
            }
            // A srcType of 3 selects the first border drawable below. Any other value, including 0
            // from a null state, selects the second.
            val appSource = srcType == 3
            payableAmountString = payableAmountText.getResources()
                .getString(R.string.msg_type_order_accepted_payable_amount, netPayableAmount)
            labelString = labelText.getResources()
                .getString(if (revisedOrder) R.string.msg_type_order_accepted_label_revised_price else R.string.msg_type_order_accepted_label)
            // Example: total 500.0 and net 450.0 give true, so amountText shows "500.0" struck
            // through. Equal amounts hide it.
            discounted = netPayableAmount < totalAmount
            val totalAmountValue = totalAmount.toString()
            textColor = if (actionable) {
                ViewDataBinding.getColorFromResource(actionButton, R.color.color_primary)
            } else {
                ViewDataBinding.getColorFromResource(actionButton, R.color.black_alpha_12)
            }
            strokeColor = if (actionable) {
                ViewDataBinding.getColorFromResource(actionButton, R.color.color_primary)
            } else {
                ViewDataBinding.getColorFromResource(actionButton, R.color.gallery)
            }
            if ((dirtyFlagsLocal and 0x6L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (appSource) 0x10L else 0x8L)
            }
            background = AppCompatResources.getDrawable(
                contentLayout.getContext(),
                if (appSource) R.drawable.shape_chat_round_border_type_aayu else R.drawable.shape_chat_round_border_type_pharmacy
            )
            // The rupee_logo string serves as the format pattern, with Float.toString of the total
            // as its only argument.
            totalAmountString = String.format(amountText.getResources().getString(R.string.rupee_logo), totalAmountValue)
        }
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            setOrderAcceptedTime(deliveryTimeText, deliveryTime)
            actionHintText.setVisibleOrGone(hintVisible)
            TextViewBindingAdapter.setText(labelText, labelString)
            TextViewBindingAdapter.setText(payableAmountText, payableAmountString)
            amountText.setVisibleOrGone(discounted)
            // The strike-through flag is always true. Whether the total shows at all depends only
            // on the visibility set on the previous line.
            setStrikeThroughText(amountText, true, totalAmountString.orEmpty())
            actionButton.setTextColor(textColor)
            actionButton.setStrokeColor(ColorStateList.valueOf(strokeColor))
            setButtonEnabled(actionButton, actionable, null)
            chatMessageTimeBinding.setMsgSent(msgSent)
            chatMessageTimeBinding.setMsgTime(msgTime)
            setAlignedMargins(contentLayout, marginsMsgSent)
            contentLayout.setBackground(background)
        }
        // The same offerClickListener instance serves the binding's lifetime, so it is attached
        // only on a full rebind.
        if ((dirtyFlagsLocal and 0x4L) != 0L) {
            actionButton.setOnClickListener(offerClickListener)
        }
        ViewDataBinding.executeBindingsOn(chatMessageTimeBinding)
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (chatMessageTimeBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. 0x4 falls inside the 0x6 mask, so the next pass
     * reapplies the whole row and reattaches the listener.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        chatMessageTimeBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Unknown ids return false. A value of the wrong type for id 22 or 96 fails its cast with a
     * ClassCastException.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            22 -> setViewState(variable as FenroLixViewModel?)
            96 -> setOrderAcceptedState(variable as MsgTypeOrderAcceptedViewState?)
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are registered, so no field change is ever reported as handled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // At root slot 0 the oms_chat_message_time layout is included, and its binding lands
            // in slot 8, which init casts.
            sIncludes.setIncludes(
                0,
                arrayOf("oms_chat_message_time"),
                intArrayOf(8),
                intArrayOf(R.layout.oms_chat_message_time)
            )
            // These slots match the base-constructor arguments. For example, the divider at 9 is
            // passed as a View and the price layout at 11 as the first LinearLayout.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.item_view_msg_type_order_accepted_divider, 9)
            sViewsWithIds.put(R.id.item_view_msg_type_order_accepted_payable_amount_label, 10)
            sViewsWithIds.put(R.id.item_view_msg_type_offer_accepted_linear_layout_price, 11)
            sViewsWithIds.put(R.id.item_view_msg_type_order_accepted_delivery_label, 12)
        }
    }
}
