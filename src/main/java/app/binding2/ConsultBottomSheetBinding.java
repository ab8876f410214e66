/*
 * Concrete binding for the consult bottom sheet layout, which has no variables or binding
 * expressions. The public constructor walks the inflated view tree into a ten-slot array, and the
 * private one hands those slots to the base class. The dirty flag only records that the initial
 * bind is still pending, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_user_session.R;

public class ConsultBottomSheetBinding extends BottomSheetBindingBase {
    /**
     * Maps layout view ids to slots in the array built by mapBindings; slot 0 holds the root,
     * which is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a bind is pending; it is read and written only under this object's monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.add_image_bottom_sheet_top_handle, 1);
        sparseIntArray.put(R.id.econsult_bottom_sheet_new_consult_image, 2);
        sparseIntArray.put(R.id.econsult_bottom_sheet_new_consult_text, 3);
        sparseIntArray.put(R.id.econsult_bottom_sheet_new_consult_divider, 4);
        sparseIntArray.put(R.id.econsult_bottom_sheet_new_follow_up_image, 5);
        sparseIntArray.put(R.id.econsult_bottom_sheet_create_follow_up_text, 6);
        sparseIntArray.put(R.id.econsult_bottom_sheet_follow_up_divider, 7);
        sparseIntArray.put(R.id.econsult_bottom_sheet_upload_record, 8);
        sparseIntArray.put(R.id.econsult_bottom_sheet_new_record_text, 9);
    }

    public ConsultBottomSheetBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots cover the root at 0 plus slots 1 to 9 from sViewsWithIds; the layout has no
        // included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ConsultBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (View) bindings[1], (MaterialTextView) bindings[6], (View) bindings[7], (View) bindings[4], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[9], (AppCompatImageView) bindings[8]);
        // All bits are set here until invalidateAll below narrows the value to the single
        // initial-bind bit 1.
        this.mDirtyFlags = -1;
        // Clears the binding tag the layout placed on the root, once mapBindings has read it.
        this.linearLayout.setTag((Object) null);
        // Registers this binding on its root view so it can be looked up later from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
