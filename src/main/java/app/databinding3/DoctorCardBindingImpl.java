/*
 * Builds the binding for a card layout whose root is a CardView holding nine id-addressed views.
 * mapBindings gathers them into a 10-slot array. The private constructor then casts each slot into
 * the superclass's parameters before tagging the root with the binding and invalidating it.
 * mDirtyFlags is the only state, accessed under the object's lock; executeBindings has nothing to
 * bind and only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

public class DoctorCardBindingImpl extends DoctorCardBinding {
    /**
     * Slot numbers run from 1 to 9; slot 0 is the CardView root, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.thumbStartGuideline, 2);
        sViewsWithIds.put(R.id.sdvThumbnail, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.ctvDate, 5);
        sViewsWithIds.put(R.id.ctvDoctorName, 6);
        sViewsWithIds.put(R.id.ctvSpecialization, 7);
        sViewsWithIds.put(R.id.ctvDoctorLocation, 8);
        sViewsWithIds.put(R.id.flexBoxLayout, 9);
    }

    /**
     * Every bit is set at first, so a freshly created binding is reported as pending.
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

    public DoctorCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DoctorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ctvDoctorName is slot 6 but the fourth argument, because the superclass lists
        // ctvDoctorLocation (slot 8) before it.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CustomTextView) bindings[5],
                (CustomTextView) bindings[8], (CustomTextView) bindings[6], (CustomTextView) bindings[7],
                (FlexboxLayout) bindings[9], (LinearLayout) bindings[4], (SimpleDraweeView) bindings[3],
                (Guideline) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the first rebind is scheduled only once the fields and tags are set.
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
