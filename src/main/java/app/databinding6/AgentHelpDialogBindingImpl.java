/*
 * Binds the agent help dialog layout, which declares no variables. The constructor finds five
 * views, hands them to ActionButtonsBindingBase, registers itself on the root view and marks
 * itself dirty. After that the only state is dirtyFlags: invalidateAll sets it to 1 and
 * executeBindings clears it to 0 without touching any view. hasPendingBindings is therefore true
 * only between those two calls.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class AgentHelpDialogBindingImpl extends ActionButtonsBindingBase {

    /**
     * Maps view ids to binding slots for mapBindings. Slot 0 is not listed here, so it is filled
     * from the root's binding tag instead of by id.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.agent_help_dialog_close_image, 1);
        viewIndexes.put(R.id.agent_help_dialog_title, 2);
        viewIndexes.put(R.id.agent_help_dialog_call_cta, 3);
        viewIndexes.put(R.id.agent_help_dialog_whatsapp_cta, 4);
    }

    public AgentHelpDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, cover the root plus the four ids in viewIndexes.
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private AgentHelpDialogBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        // The slots are passed in the order 3, 1, 0, 2, 4, which is the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, localFieldCount, (MaterialButton) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            , (MaterialButton) bindings[4]
            );
        contentLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirtyFlags field initializer has already set all ones by this point, and this call
        // replaces that value with 1.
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
