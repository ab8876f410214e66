/*
 * Binds one radio option row to a SubstitutesAdapter.SubstituteUnavailable item. setItem, called
 * directly or through setVariable with id 79, stores the item, marks bit 0x2 and requests a
 * rebind. executeBindings then copies the item's selected state into the radio button's checked
 * state.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

import medicine.substitutes.SubstitutesAdapter;

public class RadioOptionBinding2 extends RadioOptionBinding {

    public long dirtyFlags = -1L;

    public RadioOptionBinding2(DataBindingComponent bindingComponent, @NonNull View e) {
        // Two slots: 0 is the ConstraintLayout root and 1 the radio button, and both lose their
        // lookup tags below.
        this(bindingComponent, e, ViewDataBinding.mapBindings(bindingComponent, e, 2, null, null));
    }

    private RadioOptionBinding2(DataBindingComponent bindingComponent, View e, Object[] views) {
        super(bindingComponent, e, 0,
                (MaterialRadioButton) views[1],
                (ConstraintLayout) views[0]);
        this.optionButton.setTag(null);
        this.optionLayout.setTag(null);
        e.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(SubstitutesAdapter.SubstituteUnavailable Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The same id 79 that setVariable accepts.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean boolean1 = false;
        SubstitutesAdapter.SubstituteUnavailable substituteItem = this.item;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves boolean1 false, so the button ends up unchecked; for example,
            // setItem(null) after a selected item clears the check.
            boolean1 = substituteItem != null ? substituteItem.getSelected() : boolean1;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionButton, boolean1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and shares the 0x6 mask with 0x2, so both a new item and
            // invalidateAll rewrite the checked state.
            dirtyFlags = 0x4L;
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
        // Any other id returns false and leaves the item unchanged.
        if (79 == variableId) {
            setItem((SubstitutesAdapter.SubstituteUnavailable) variable);
        } else {
            return false;
        }
        return true;
    }
}
