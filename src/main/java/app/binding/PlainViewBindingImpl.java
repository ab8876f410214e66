/*
 * Binds nothing. The single mapped view is exposed as rootView, and the one dirty bit set by
 * invalidateAll only records that the first pass is pending until executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PlainViewBindingImpl extends PlainViewBinding {
    public long dirtyFlags = -1L;

    public PlainViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is looked up and slot 0 becomes rootView; 0 local fields means no observable is
        // tracked.
        super(bindingComponent, root, 0, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, because nothing is registered that could change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
