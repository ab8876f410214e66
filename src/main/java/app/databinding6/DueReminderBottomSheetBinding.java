/*
 * Wires a reminder bottom sheet into the view fields declared by TextInputBinding: a close icon,
 * title, separator, amount input layout and edit text, and a confirm button. The layout binds no
 * expressions, so invalidateAll and executeBindings only set and clear the dirty bits. What this
 * binding provides is the typed view references.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.common_ui.R;

public class DueReminderBottomSheetBinding extends TextInputBinding {

    /**
     * Maps each layout id to its slot in the bindings array, with slot 0 left for the root. Each
     * slot number must match the cast position in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_due_reminder_close, 1);
        sViewsWithIds.put(R.id.bottom_sheet_due_reminder_title, 2);
        sViewsWithIds.put(R.id.bottom_sheet_due_reminder_separator, 3);
        sViewsWithIds.put(R.id.due_reminder_amount_due_input_layout, 4);
        sViewsWithIds.put(R.id.due_reminder_amount_to_collect_input, 5);
        sViewsWithIds.put(R.id.due_reminder_confirm_cta, 6);
    }

    public DueReminderBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DueReminderBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the super constructor's parameters, not by slot. For example,
        // slot 3, the separator, is passed before slot 2, the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, which is all a rebind needs for this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
