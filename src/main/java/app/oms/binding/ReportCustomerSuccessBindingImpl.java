/*
 * Sets up the report-customer success dialog layout, with its animation, message and bottom
 * button, and binds no values. The dirty bit set by invalidateAll only schedules a pass, and that
 * pass just clears the flags.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.feature_oms.R;

public class ReportCustomerSuccessBindingImpl extends LottieDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the animation, message and button; slot 0 is the root.
        sViewsWithIds.put(R.id.fragment_report_customer_success_animation, 1);
        sViewsWithIds.put(R.id.fragment_report_customer_success_message, 2);
        sViewsWithIds.put(R.id.fragment_report_customer_success_bottom_cta, 3);
    }

    public ReportCustomerSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ReportCustomerSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.root is the superclass field filled from slot 0, while the bare root below is the
        // constructor's view parameter. The plain tag is cleared and the binding is stored under a
        // keyed tag, which View keeps separate from the plain one.
        this.root.setTag(null);
        // lets the binding be looked up from its root view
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
            // Zeroing is still needed so that hasPendingBindings reports false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
