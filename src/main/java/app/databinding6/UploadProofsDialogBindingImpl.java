/*
 * Binds the upload proofs dialog layout, which has no variables. The constructor fills nine view
 * slots, passes them to the base constructor, clears the root's binding tag, registers itself on
 * the root and calls invalidateAll. After that, dirtyFlags alone carries state. invalidateAll sets
 * it to 1, and executeBindings sets it back to 0 without touching any view. hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class UploadProofsDialogBindingImpl extends UploadProofsDialogBinding {

    /**
     * Eight ids, guidelines included, fill slots 1 to 8. Slot 0 is the root container, taken from
     * its binding tag.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.dialog_upload_proofs_top_margin_guideline, 1);
        viewIndexes.put(R.id.dialog_upload_proofs_start_margin_guideline, 2);
        viewIndexes.put(R.id.dialog_upload_proofs_illustration, 3);
        viewIndexes.put(R.id.dialog_upload_proofs_title, 4);
        viewIndexes.put(R.id.dialog_upload_proofs_desc, 5);
        viewIndexes.put(R.id.dialog_upload_proofs_positive_button, 6);
        viewIndexes.put(R.id.dialog_upload_proofs_end_margin_guideline, 7);
        viewIndexes.put(R.id.dialog_upload_proofs_bottom_margin_guideline, 8);
    }

    public UploadProofsDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private UploadProofsDialogBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        // Slots are reordered to match the base parameters: 8 bottom guideline, 5 description, 7
        // end guideline, 3 illustration, 6 positive button, 2 start guideline, 4 title, 1 top
        // guideline, 0 root.
        super(bindingComponent, root, localFieldCount, (Guideline) bindings[8]
            , (MaterialTextView) bindings[5]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[6]
            , (Guideline) bindings[2]
            , (MaterialTextView) bindings[4]
            , (Guideline) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirtyFlags initializer has already run and set all ones; this replaces that value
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
