/*
 * Binds one substitute-medicine row: the view state's selected flag checks the row's radio button,
 * and its name becomes that button's text. setViewState ORs bit 0x2 and invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the lock and updates the button when either
 * bit is present. Nothing is observed, so changes inside an existing view state show only after
 * setViewState or invalidateAll runs again.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState;
import com.alveza.mhcpanel.feature_oms.R;
import substitutes.MedicineSubstitutesViewModel;

public class SubstituteItemBindingImpl extends SubstitutesBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider needs an id entry (slot 2); the radio button (slot 1) and the root
        // (slot 0) are bound views.
        sViewsWithIds.put(R.id.item_view_substitute_medicine_divider, 2);
    }

    public SubstituteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SubstituteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.radioButton.setTag(null);
        this.root.setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside mask 0x6, so the first pass applies the view state, or the
                // defaults if none is set yet.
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

    @Override
    public void setViewState(SubstitutesViewState viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // Setting a view state is the only way its values reach the row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setHandler(MedicineSubstitutesViewModel handler) {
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
        boolean customerSubsUtilizationItemSelectedViewState = false;
        java.lang.String customerSubsUtilizationMedicineNameViewState = null;
        SubstitutesViewState viewState = this.viewState;

        // With a null view state the button is unchecked and its text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewState != null) {
                    // read viewState.selected
                    customerSubsUtilizationItemSelectedViewState = viewState.getSelected();
                    // read viewState.name
                    customerSubsUtilizationMedicineNameViewState = viewState.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a view state with selected true and a name checks the button and shows that
            // name on it. Both calls target the same radio button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, customerSubsUtilizationItemSelectedViewState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, customerSubsUtilizationMedicineNameViewState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 79 is the id that setViewState also notifies; other ids return false.
        if (79 == variableId) {
            setViewState((SubstitutesViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
