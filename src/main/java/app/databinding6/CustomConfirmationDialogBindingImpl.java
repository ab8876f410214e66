/*
 * Binds the custom confirmation dialog layout, which has no variables. The constructor collects
 * five views by slot, clears the root's tag, registers itself on the root view and marks itself
 * dirty. dirtyFlags is the only state: invalidateAll sets it to 1 and executeBindings resets it to
 * 0 without writing to any view. hasPendingBindings therefore reports true only in between.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class CustomConfirmationDialogBindingImpl extends CustomConfirmationDialogBinding {

    /**
     * Slots 1 to 4 are found by view id. Slot 0 is the root layout, matched by its binding tag.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.dialog_custom_confirmation_title, 1);
        viewIndexes.put(R.id.dialog_custom_confirmation_message, 2);
        viewIndexes.put(R.id.dialog_custom_confirmation_cancel_btn, 3);
        viewIndexes.put(R.id.dialog_cancel_yes_button, 4);
    }

    public CustomConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private CustomConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        // Slot 4, the dialog_cancel_yes_button id, becomes yesButton, and slot 3 becomes the
        // cancel button. The order follows the base constructor's parameters.
        super(bindingComponent, root, localFieldCount, (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (MaterialTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[1]
            );
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set dirtyFlags to all ones, and replaces that value
        // with 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if there is still any pending rebind
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
