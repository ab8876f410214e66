/*
 * Binds the disclaimer message layout. Its only view slot is the root MaterialTextView, which is
 * passed to DisclaimerBinding as messageText. setVariable accepts no id and executeBindings only
 * clears the flags, which serve hasPendingBindings.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeDisclaimerViewState;

public class MsgTypeDisclaimerBinding extends DisclaimerBinding {

    /**
     * Set to 0x2 by invalidateAll in the constructor and cleared by executeBindings.
     */
    public long dirtyFlags = -1L;

    public MsgTypeDisclaimerBinding(DataBindingComponent bindingComponent, @NonNull View e) {
        // mapBindings with one slot and no id map returns just the root, cast here, so the
        // layout's root must be a MaterialTextView.
        super(bindingComponent, e, 0,
                (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, e, 1, null, null)[0]);
        this.messageText.setTag(null);
        // Storing the binding under the dataBinding tag on the root lets the view be mapped back
        // to this binding.
        e.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewState(MsgTypeDisclaimerViewState ViewState) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variable's setter binds nothing, and callers call it directly.
        return false;
    }
}
