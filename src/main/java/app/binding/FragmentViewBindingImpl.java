/*
 * Binding for a layout that has one FragmentContainerView and no bound expressions. It keeps the
 * MainViewModel but never reads it while binding, and its dirty flag only records whether the
 * first pass has run.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import app.main.MainViewModel;

public class FragmentViewBindingImpl extends FragmentViewBinding {
    public long dirtyFlags = -1L;

    public FragmentViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is looked up and slot 0 becomes the container; 0 local fields means no
        // observable is tracked.
        super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.FragmentViewBinding
    public void setViewState(MainViewModel viewState) {
        // No dirty bit is set and no rebind is requested, because no view depends on this value.
        this.mViewState = viewState;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no expression, so no variable id is handled here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false after the
            // first run.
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
