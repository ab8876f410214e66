/*
 * Binds one ActiveOrdersViewState to an order card, filling in the date, order id, customer name,
 * status text and tint, status subtitle with its chevron, and a chat icon that depends on the
 * message count. setActiveOrders (also reached through setVariable with id 95) stores the state,
 * sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the instance lock, then pushes every value to its view whenever bit 1 or
 * bit 2 is set. No observable fields are tracked, so changes inside the view state show only after
 * the setter is called again.
 */
package app.oms.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;

public class ActiveOrderInfoBinding extends ActiveOrdersBinding2 {
    /**
     * Maps the divider's id to slot 7 of the array that mapBindings fills. Slots 0 to 6 hold the
     * views that carry binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view state changed and bit 2 means a full invalidate. Bits 4 and 8 are only
     * ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alveza.mhcpanel.feature_oms.R.id.ite_view_oms_order_info_divider, 7);
    }

    public ActiveOrderInfoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the length of the bindings array, one slot for each of indices 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActiveOrderInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root card. The text slots follow the layout's binding order, which is why
        // index 2 comes before index 1. The localFieldCount of 0 means no observable fields are
        // registered.
        super(bindingComponent, view, 0,
              (View) bindings[7],
              (MaterialTextView) bindings[2],
              (MaterialTextView) bindings[1],
              (MaterialCardView) bindings[0],
              (MaterialTextView) bindings[5],
              (MaterialTextView) bindings[3],
              (MaterialTextView) bindings[4],
              (MaterialTextView) bindings[6]);
        // All bits are set here so that pending bindings are reported from construction on.
        // invalidateAll below then replaces the value with bit 2.
        this.mDirtyFlags = -1L;
        // These tags held the layout's binding markers, which mapBindings used to find each view.
        // They are cleared once every view has been resolved into a field.
        this.dateText.setTag(null);
        this.orderIdText.setTag(null);
        this.cardView.setTag(null);
        this.customerNameText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.chatText.setTag(null);
        // Attaches this binding to its root view under the library's dataBinding tag, which is
        // where DataBindingUtil.getBinding looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With localFieldCount 0 there is nothing to observe, so no field change leads to a
        // rebind.
        return false;
    }
    @Override
    public void setActiveOrders(ActiveOrdersViewState variable) {
        this.activeOrders = variable;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A call made during a binding pass therefore schedules one more pass and is
            // not lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActiveOrdersViewState activeOrders = this.activeOrders;
        boolean activeOrdersCancelledOrDeclined = false;
        long activeOrdersAayuUnfulfillStatusTimeout;
        boolean activeOrdersReportedCustomer;
        String activeOrdersCustomerPaymentMode;
        String activeOrdersCustomerName;
        String orderIdTextString;
        Drawable chatTextDrawable;
        Integer activeOrdersDeclineReason;
        int activeOrdersChatStatus;
        int activeOrdersOrderStatus;
        long activeOrdersTimeStamp;
        // Mask 3 covers bit 1 (new state) and bit 2 (invalidateAll), so either one recomputes
        // every value.
        if ((dirtyFlags & 3) != 0) {
            int activeOrdersOrderId;
            Integer activeOrdersMsgCount;
            boolean cancelledOrDeclined;
            if (activeOrders != null) {
                activeOrdersAayuUnfulfillStatusTimeout = activeOrders.getAayuUnfulfillStatusTimeout();
                activeOrdersDeclineReason = activeOrders.getDeclineReason();
                activeOrdersOrderId = activeOrders.getOrderId();
                activeOrdersReportedCustomer = activeOrders.getReportedCustomer();
                activeOrdersCustomerPaymentMode = activeOrders.getCustomerPaymentMode();
                activeOrdersMsgCount = activeOrders.getMsgCount();
                cancelledOrDeclined = activeOrders.cancelledOrDeclined();
                activeOrdersChatStatus = activeOrders.getChatStatus();
                activeOrdersOrderStatus = activeOrders.getOrderStatus();
                activeOrdersTimeStamp = activeOrders.getTimeStamp();
                activeOrdersCustomerName = activeOrders.getCustomerName();
            }
            else {
                // With a null state the numbers fall back to 0 and the strings to null, so the
                // card shows an order id of 0, empty text fields and the no-messages icon.
                activeOrdersAayuUnfulfillStatusTimeout = 0L;
                activeOrdersTimeStamp = 0L;
                activeOrdersCustomerName = null;
                activeOrdersDeclineReason = null;
                activeOrdersOrderId = 0;
                activeOrdersReportedCustomer = false;
                activeOrdersCustomerPaymentMode = null;
                activeOrdersMsgCount = null;
                cancelledOrDeclined = false;
                activeOrdersChatStatus = 0;
                activeOrdersOrderStatus = 0;
            }
            // The id is formatted through the oms_order_id string resource, so even a null state
            // yields a formatted 0 rather than empty text.
            orderIdTextString = String.format(this.orderIdText.getResources().getString(R.string.oms_order_id), Integer.valueOf(activeOrdersOrderId));
            boolean hasMessages = false;
            // safeUnbox turns a null count into 0. A count of null or 0 selects
            // ic_chat_without_messages, and a count of 3 selects ic_chat_with_messages.
            if (ViewDataBinding.safeUnbox(activeOrdersMsgCount) > 0) {
                hasMessages = true;
            }
            // Bit 8 marks the with-messages branch and bit 4 marks the other one. Both are written
            // only to the local dirtyFlags.
            if ((dirtyFlags & 3) != 0) {
                if (hasMessages) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
            chatTextDrawable = AppCompatResources.getDrawable(this.chatText.getContext(),
                    hasMessages ? R.drawable.ic_chat_with_messages : R.drawable.ic_chat_without_messages);
            // This is the only output local given a value at its declaration, which is why the
            // outer else branch does not assign it.
            activeOrdersCancelledOrDeclined = cancelledOrDeclined;
        }
        else {
            // Java's definite-assignment rule needs these locals set. Their values are never
            // shown, because the view updates below use the same mask 3.
            activeOrdersCustomerName = null;
            orderIdTextString = null;
            chatTextDrawable = null;
            activeOrdersAayuUnfulfillStatusTimeout = 0L;
            activeOrdersChatStatus = 0;
            activeOrdersOrderStatus = 0;
            activeOrdersTimeStamp = 0L;
            activeOrdersReportedCustomer = false;
            activeOrdersCustomerPaymentMode = null;
            activeOrdersDeclineReason = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The pattern string is passed through as it is. A null state passes a timestamp of 0.
            BindingAdapters.setFormattedDate(this.dateText, activeOrdersTimeStamp, "MMMM dd, hh:mm a");
            TextViewBindingAdapter.setText(this.orderIdText, orderIdTextString);
            TextViewBindingAdapter.setText(this.customerNameText, activeOrdersCustomerName);
            // The status text and its background tint are both derived from the same three values:
            // chat status, order status and the timeout.
            BindingAdapters.setOrderStatusText(this.statusText, activeOrdersChatStatus, activeOrdersOrderStatus, activeOrdersAayuUnfulfillStatusTimeout);
            BindingAdapters.setStatusBackgroundTint(this.statusText, activeOrdersChatStatus, activeOrdersOrderStatus, activeOrdersAayuUnfulfillStatusTimeout);
            // The chevron mode is set before the subtitle text, and both target the same view.
            BindingAdapters.setChevronMode(this.subtitleText, activeOrdersCancelledOrDeclined);
            BindingAdapters.setOrderStatusSubtitle(this.subtitleText, activeOrdersChatStatus, activeOrdersOrderStatus, activeOrdersCustomerPaymentMode, activeOrdersDeclineReason, activeOrdersAayuUnfulfillStatusTimeout, activeOrdersReportedCustomer);
            BindingAdapters.setCompoundDrawables(this.chatText, chatTextDrawable, null, null, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because the layout includes no child
        // bindings.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bit 1 is dropped. That is harmless
            // because mask 3 in executeBindings covers bit 2 too, and every value is recomputed
            // from the stored state.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 95 is accepted. For any other id the method returns false, telling the
        // caller that the variable does not belong to this layout.
        if (95 == variableId) {
            setActiveOrders((ActiveOrdersViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
