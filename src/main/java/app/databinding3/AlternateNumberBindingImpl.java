/*
 * Turns an inflated form layout into a binding: mapBindings gathers the views into a 7-slot array,
 * and the private constructor casts the slots into the superclass fields. mDirtyFlags, guarded by
 * the object's own lock, is the shared state. invalidateAll sets it and requests a rebind, and
 * executeBindings takes and clears it, writing the EditText's text when bit 0x1 or 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class AlternateNumberBindingImpl extends AlternateNumberBinding {
    /**
     * Slot 1 has no id entry here; the EditText in that slot is filled by mapBindings from its
     * view tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_alternate_number_text, 2);
        sViewsWithIds.put(R.id.fragment_alternate_number_radio_group, 3);
        sViewsWithIds.put(R.id.fragment_alternate_number_rb_yes, 4);
        sViewsWithIds.put(R.id.fragment_alternate_number_rb_no, 5);
        sViewsWithIds.put(R.id.fragment_alternate_number_submit_button, 6);
    }

    /**
     * All bits set, so the binding reads as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    public AlternateNumberBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AlternateNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers don't follow parameter order: rb_no is slot 5 and goes to no, and rb_yes is
        // slot 4 and goes to yes.
        super(bindingComponent, root, 0, (EditText) bindings[1], (RadioGroup) bindings[3],
                (RadioButton) bindings[5], (RadioButton) bindings[4], (CustomButton) bindings[6],
                (TextView) bindings[2]);
        this.editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Example: after invalidateAll, 0x2 & 0x3 = 0x2, so setText gets null and the EditText
            // is left empty.
            TextViewBindingAdapter.setText(this.editText, null);
        }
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
