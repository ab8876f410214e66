/*
 * Concrete binding for a report-customer confirmation dialog, built on OrderActionButtonsBinding.
 * Its four views are found through an id map, and the root ConstraintLayout is slot 0. No view
 * values are bound: executeBindings only clears the dirty flags, and invalidateAll sets bit 0x1
 * and requests a rebind.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

public class ReportCustomerDialogBinding extends OrderActionButtonsBinding  {

    /**
     * Maps the title, body, report button and cancel button ids to slots 1 to 4. Slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.report_customer_confirmation_dialog_title, 1);
        sViewsWithIds.put(R.id.report_customer_confirmation_dialog_body, 2);
        sViewsWithIds.put(R.id.report_customer_confirmation_dialog_report_cta, 3);
        sViewsWithIds.put(R.id.report_customer_confirmation_dialog_cancel_cta, 4);

    }
    public long dirtyFlags = -1;

    public ReportCustomerDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReportCustomerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (body), 4 (cancel), 3 (report), 0 (root layout) and 1 (title) to the
        // parent constructor, in that order.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialButton) bindings[4],
                (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        buttonsLayout.setTag( null);
        // Stores this binding on the root under the data-binding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing depends on variables, so a pass only resets the flags. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0L;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending; 0x1 is used here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
