/*
 * Creates the binding for a layout with a LinearLayout root and fourteen id-addressed views. The
 * public constructor has mapBindings fill a 15-slot array from sViewsWithIds. The private one
 * casts each slot into the superclass's parameters, marks the root with the binding and
 * invalidates it. mDirtyFlags, guarded by the object's own lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and a rebind only zeroes it because the layout binds no
 * expressions.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.R;

public class DoctorSearchBindingImpl extends DoctorSearchBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivDrIllSearch, 3);
        sViewsWithIds.put(R.id.screenDesc, 4);
        sViewsWithIds.put(R.id.rlSearchLayout, 5);
        sViewsWithIds.put(R.id.ivCancelOrDrSearch, 6);
        // The id edtSearchBar takes slot 7, which the constructor passes as the editText argument.
        sViewsWithIds.put(R.id.edtSearchBar, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
        sViewsWithIds.put(R.id.tvDrAlert, 9);
        sViewsWithIds.put(R.id.ivSearchInfo, 10);
        sViewsWithIds.put(R.id.rvPrescriptionRView, 11);
        sViewsWithIds.put(R.id.llDoctorLayout, 12);
        sViewsWithIds.put(R.id.ivNoDocFound, 13);
        sViewsWithIds.put(R.id.tvNoDoctorMsg, 14);
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero; executeBindings clears the whole field
            // regardless of which bits are set.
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

    public DoctorSearchBindingImpl(DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DoctorSearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Example: ivNoDocFound is slot 13 and the fourth argument, between slot 3 (ivDrIllSearch)
        // and slot 10 (ivSearchInfo). vDivider at slot 8 is cast only to View, so any view type
        // fits there.
        super(bindingComponent, root, 0, (EditText) bindings[7], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[10], (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[11], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[14], (TextView) bindings[2], (View) bindings[8]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the rebind it requests runs against a fully built binding.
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
