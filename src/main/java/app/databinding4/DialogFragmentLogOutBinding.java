/*
 * Binds a log-out dialog layout into LogOutDialogBaseBinding; the layout has two titles and cancel
 * and submit buttons. The layout declares no variables or expressions, so rebinds only clear the
 * dirty flag and no listeners are attached here.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_profile.R;

public class DialogFragmentLogOutBinding extends LogOutDialogBaseBinding {

    /**
     * Gives each view id a slot; slot 0 is the root container, so the ids start at 1. The two
     * title ids differ only in letter case and get slots 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_fragment_log_out_Title, 1);
        sViewsWithIds.put(R.id.dialog_fragment_log_out_title, 2);
        sViewsWithIds.put(R.id.dialog_fragment_log_out_cancel_cta, 3);
        sViewsWithIds.put(R.id.dialog_fragment_log_out_submit_cta, 4);
    }

    public DialogFragmentLogOutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogFragmentLogOutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: cancel (3), container (0),
        // submit (4), then the two titles (1, 2).
        super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Drops the mapping tag from the container now that a field holds it.
        this.container.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so a rebind is pending.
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
        // No observable fields are registered, so no change can arrive here.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits at start; the constructor's invalidateAll narrows them to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
