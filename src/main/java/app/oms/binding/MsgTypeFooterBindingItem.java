/*
 * Binds a MsgTypeFooterViewState to a footer whose only bound view is an action text. setState, or
 * setVariable with id 54, stores the state in the base class's footerViewState and sets dirty bit
 * 0. executeBindings takes and clears the dirty bits under the instance lock and, when bit 0 or
 * bit 1 is set, writes the action title and its drawable. The constructor requests a full rebind,
 * so the first pass runs even with no state set.
 */
package app.oms.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeFooterViewState;

import app.auth.model.BindingAdapters;

public class MsgTypeFooterBindingItem extends MsgTypeFooterBinding  {

    @NonNull
    public final MaterialTextView actionText;

    // bit 0: state changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public MsgTypeFooterBindingItem(DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root ConstraintLayout at 0 and the action text at 1, found by tag since
        // no view is mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionText = (MaterialTextView) bindings[1];
        this.actionText.setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, which executeBindings treats exactly like a new state.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public void setState(MsgTypeFooterViewState state) {
        this.footerViewState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateDrawable;
        int stateActionTitle;

        MsgTypeFooterViewState state = this.footerViewState;
        stateActionTitle = 0;
        stateDrawable = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null state leaves both the title and drawable resource ids at 0.
            if (state != null) {
                stateActionTitle = state.getActionTitle();
                stateDrawable = state.getActionDrawable();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.actionText.setText(stateActionTitle);
            // A drawable id of 0 passes null instead of loading a resource. Any other id is loaded
            // through the text view's context and passed as the third of the four drawable
            // arguments.
            BindingAdapters.setCompoundDrawables(this.actionText, null, null,
                    stateDrawable != 0 ? ContextCompat.getDrawable(this.actionText.getContext(), stateDrawable) : null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 54 is the id of the state variable; any other id returns false.
        if (54 == variableId) {
            setState((MsgTypeFooterViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
