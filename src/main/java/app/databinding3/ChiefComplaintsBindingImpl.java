/*
 * Creates the binding for a layout without binding expressions: mapBindings fills a 6-slot array
 * using the ids in sViewsWithIds, and the private constructor casts each slot to its superclass
 * parameter type. mDirtyFlags is the only state, shared under the object's lock by invalidateAll,
 * hasPendingBindings and executeBindings. Because nothing is bound, a rebind only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class ChiefComplaintsBindingImpl extends ChiefComplaintsBinding2 {
    /**
     * Slot 0 has no id entry; it holds the root, which the constructor casts to RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChiefComplaintsTitle, 1);
        sViewsWithIds.put(R.id.tvDigitalChiefComplaints, 2);
        sViewsWithIds.put(R.id.physicalChiefComplaintsLayout, 3);
        sViewsWithIds.put(R.id.rvPhysicalComplaintsView, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as executeBindings tests none and zeroes the whole value.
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

    public ChiefComplaintsBindingImpl(DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChiefComplaintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btnContinue maps to 5, so bindings[5] is the first argument, while
        // tvChiefComplaintsTitle, slot 1, is the fourth.
        super(bindingComponent, root, 0, (CustomButton) bindings[5], (LinearLayout) bindings[3],
                (FlexboxLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the requested rebind sees the fields and root tag already set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
