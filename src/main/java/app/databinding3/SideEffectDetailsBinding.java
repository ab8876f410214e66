/*
 * Binds a side-effect details layout whose RelativeLayout root holds a title, a details EditText
 * and skip and continue buttons. The public constructor maps the views into a five-slot array by
 * id, and the private one casts them into the base fields in the base constructor's order. The
 * layout has no variables, so executeBindings only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class SideEffectDetailsBinding extends SideEffectBindingBase {

    /**
     * Ids fill slots 1 to 4; slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm_dr_title, 1);
        sViewsWithIds.put(R.id.edtSideEffectDetails, 2);
        sViewsWithIds.put(R.id.btnSkip, 3);
        sViewsWithIds.put(R.id.btnContinues, 4);
    }

    /**
     * The initial -1 marks the binding pending until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1;

    public SideEffectDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SideEffectDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse, with 4 then 3 then 2 then 1, to match the base
        // constructor's order: continue button, skip button, EditText, title.
        super(bindingComponent, root, 0,
                (CustomButton) bindings[4],
                (CustomButton) bindings[3],
                (EditText) bindings[2],
                (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind only clears the flag.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
