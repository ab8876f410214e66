/*
 * Concrete binding for the case summary layout, which declares no variables. The public
 * constructor maps the views, and the private one passes them up, registers itself on the root and
 * marks itself dirty. With nothing to bind, executeBindings only clears the dirty flag, and field
 * changes are never reported.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public class CaseSummaryBinding extends AbstractCaseSummaryBinding {

    /**
     * Maps each view id in the layout to its slot in the array mapBindings returns; slot 0 is the
     * root, so the seven ids fill slots 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.tvHeader, 1);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.deduction, 2);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.caseCategory, 3);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.alveZaId, 4);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.consultationTime, 5);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.earnedAmount, 6);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btRedirectToDashboard, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;
    public CaseSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, the root at index 0 plus the seven mapped ids; null because the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CaseSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses and stands for a full rebind.
            mDirtyFlags = 0x1L;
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

    @Override
    public void executeBindings() {
        // Nothing is copied into views, so a pass only clears the flag, making hasPendingBindings
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and reports true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
