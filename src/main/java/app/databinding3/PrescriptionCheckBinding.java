/*
 * Concrete binding for a prescription check layout with no variables. The public constructor maps
 * the views, and the private one hands them to the base, registers itself on the root and marks
 * itself dirty. executeBindings only clears the dirty flag, and the binding observes no fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class PrescriptionCheckBinding extends AbstractPrescriptionCheckBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings; slot 0 is the root, so the six ids fill slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.tvPatientCurrentConditionHealth, 1);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.rgPrescriptionCheck, 2);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btnYes, 3);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btnDiscontinue, 4);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btnDidNotTake, 5);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btnContinue, 6);
    }
    /**
     * Every bit set at start keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public PrescriptionCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids; null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PrescriptionCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so the radio buttons go in as 5, 4, 3,
        // the reverse of their slot numbers.
        super(bindingComponent, root, 0, (CustomButton) bindings[6], (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[3], (android.widget.RadioGroup) bindings[2], (android.widget.TextView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding through the library's
        // dataBinding tag.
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
        // Clearing the flag is the whole pass, since nothing is bound into the views.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change report is
        // declined.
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
