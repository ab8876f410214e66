/*
 * Shows a payment message in one label from a MsgTypePayingViaViewState. setViewState stores the
 * state, sets bit 0x1 and requests a rebind. When bit 0x1 or the full-invalidate bit 0x4 is set,
 * executeBindings picks a fixed string resource for six recognised payment modes or falls back to
 * the state's own message.
 */
package app.oms.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypePayingViaViewState;
import com.alveza.mhcpanel.feature_oms.R;

public class PayingViaMessageBindingImpl extends PayingViaMessageBindingBase  {

    public long mDirtyFlags = -1L;

    public PayingViaMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: the container in slot 0 and the label in slot 1 are both
        // found through their tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PayingViaMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.label.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 test, so a full invalidate rebuilds the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 109 is accepted; any other id returns false.
            case 109: {
                setViewState((com.alveza.mhcpanel.domain.viewstate.messages.MsgTypePayingViaViewState) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setTimeViewModel(oms.chat.FenroLixViewModel timeViewModel) {
    }

    @Override
    public void setViewState(com.alveza.mhcpanel.domain.viewstate.messages.MsgTypePayingViaViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgTypePayingViaViewState viewState = mViewState;

        // Mask 0x5 covers the view state bit and the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            TextView view = label;
            String paymentMode = viewState != null ? viewState.getPaymentMode() : null;
            String text;
            // known payment modes show a fixed message, any other mode shows the message of the state
            switch (paymentMode != null ? paymentMode : "") {
                case "alveza":
                    text = view.getContext().getString(R.string.msg_type_paying_via_alveza_message);
                    break;
                case "phonepe":
                    text = view.getContext().getString(R.string.msg_type_paying_via_message_phonepe);
                    break;
                case "upi":
                    text = view.getContext().getString(R.string.msg_type_paying_via_message_upi);
                    break;
                case "cash":
                    text = view.getContext().getString(R.string.msg_type_paying_via_message_cash);
                    break;
                case "gpay":
                    text = view.getContext().getString(R.string.msg_type_paying_via_message_gpay);
                    break;
                case "paytm":
                    text = view.getContext().getString(R.string.msg_type_paying_via_message_paytm);
                    break;
                default:
                    // With no view state the text is null, which a TextView shows as empty.
                    text = viewState != null ? viewState.getMessage() : null;
                    break;
            }
            view.setText(text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): timeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
