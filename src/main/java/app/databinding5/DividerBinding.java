/*
 * Binds a layout whose only view is a divider. With no variables, a binding pass only clears the
 * dirty flag, so the work of this class is resolving the view and tying the binding to its root.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DividerBinding extends AbstractSingleViewBinding {
    /**
     * Starts as -1; the constructor's invalidateAll then sets it to 1, and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1;

    public DividerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves one tagged view, and slot 0 becomes the divider field.
        super(bindingComponent, root, 0,
                (View) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        null, null)[0]);
        // Clears the binding tag that mapBindings matched, so the view's tag is free again.
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
