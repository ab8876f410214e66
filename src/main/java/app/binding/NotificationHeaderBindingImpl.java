/*
 * Writes the header text resource from a NotificationHeaderViewState into one MaterialTextView.
 * setHeaderState sets bit 1 and invalidateAll sets bit 2. executeBindings takes both bits under a
 * lock and, if either is set, reads getHeaderRes and passes it to setText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState;

public class NotificationHeaderBindingImpl extends NotificationHeaderBinding {
    public long dirtyFlags = -1L;

    public NotificationHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the header text view at index 0, and no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.NotificationHeaderBinding
    public void setHeaderState(NotificationAndOfferViewState.NotificationHeaderViewState headerState) {
        this.headerState = headerState;
        synchronized (this) {
            // The bit is ORed in, so a pending initial bit 2 survives when the state is set before
            // the first pass.
            this.dirtyFlags |= 1L;
        }
        // 57 is the id that setVariable accepts for this state.
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int headerTextResource;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationAndOfferViewState.NotificationHeaderViewState headerState = this.headerState;
        // 3 covers both bits; for example, flags 1 after a state change and flags 2 after
        // invalidateAll both rebind the text.
        long dirty = flags & 3;
        if (dirty != 0) {
            if (headerState != null) {
                headerTextResource = headerState.getHeaderRes();
            } else {
                headerTextResource = 0;
            }
            int headerTextResource2 = headerTextResource;
            if (dirty != 0) {
                this.headerText.setText(headerTextResource2);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any earlier bits are replaced by the
            // initial-bind bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (57 == variableId) {
            setHeaderState((NotificationAndOfferViewState.NotificationHeaderViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
