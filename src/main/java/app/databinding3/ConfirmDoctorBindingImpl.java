/*
 * Builds the binding for a layout whose fourteen id-addressed views carry no binding expressions.
 * The public constructor has mapBindings collect the views into a 15-slot array using
 * sViewsWithIds. The private one casts the slots, registers the binding on the root view and
 * invalidates it. mDirtyFlags, touched only under the object's own lock, is the sole state, and
 * executeBindings just resets it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class ConfirmDoctorBindingImpl extends ConfirmDoctorBinding {
    /**
     * Populated by the static initializer before any constructor can read it; each value is a slot
     * index that must match the cast list in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm_dr_title, 1);
        sViewsWithIds.put(R.id.tv_confirm_dr_desc, 2);
        sViewsWithIds.put(R.id.ivDrAccessCheck, 3);
        sViewsWithIds.put(R.id.cvPrescriptionDetails, 4);
        sViewsWithIds.put(R.id.editDoctor, 5);
        sViewsWithIds.put(R.id.ivDrPhoto, 6);
        sViewsWithIds.put(R.id.tvDrName, 7);
        sViewsWithIds.put(R.id.tvDrSpecialization, 8);
        sViewsWithIds.put(R.id.tvSameDrConfirm, 9);
        sViewsWithIds.put(R.id.rootConstraintLayout, 10);
        sViewsWithIds.put(R.id.cvRoot, 11);
        sViewsWithIds.put(R.id.ivPrescription, 12);
        sViewsWithIds.put(R.id.ivMaximizeErx, 13);
        sViewsWithIds.put(R.id.btPositive, 14);
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would mark the binding pending, since executeBindings resets the
            // whole field.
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

    public ConfirmDoctorBindingImpl(DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen ids numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ConfirmDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: slot 14 (btPositive) is
        // first and slot 1 (tv_confirm_dr_title) is eleventh. A view of another type in a slot
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (CustomButton) bindings[14], (CardView) bindings[4],
                (CardView) bindings[11], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6],
                (ImageButton) bindings[13], (SimpleDraweeView) bindings[12],
                (ConstraintLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
