/*
 * Builds the binding for a layout with a LinearLayout root and four id-addressed views.
 * mapBindings gathers them into a 5-slot array using sViewsWithIds. The private constructor then
 * casts the slots, stores the binding on the root and invalidates it. mDirtyFlags, under the
 * object's own lock, is the only state; executeBindings has nothing to bind and just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.patient_old_flow.R;

public class FollowUpBindingImpl extends FollowUpBinding2 {
    /**
     * Slots 1 to 4 are for the four ids; slot 0, the root, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel_followup, 1);
        sViewsWithIds.put(R.id.tv_most_recent_record_date, 2);
        sViewsWithIds.put(R.id.btnUploadRecordStart, 3);
        sViewsWithIds.put(R.id.btnContinueFollowUp, 4);
    }

    /**
     * -1L has every bit set, so the binding reads as pending until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public FollowUpBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FollowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (AppCompatImageView) bindings[1], (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were passed to the superclass, so no field
        // change triggers a rebind.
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
