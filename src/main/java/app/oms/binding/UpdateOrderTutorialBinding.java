/*
 * Concrete binding for the update-order tutorial dialog. It maps thirteen view slots and hands
 * them to UpdateOrderDialogBinding. It binds a single value: on a full rebind, executeBindings
 * loads the how_to_update_order_step2 string and sets it on heading through setHtmlOrPlainText.
 * invalidateAll sets bit 0x1 and requests a rebind, and it is the only place that sets dirty bits
 * here.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;

public class UpdateOrderTutorialBinding extends UpdateOrderDialogBinding {

    /**
     * Eleven ids map to slots 2 to 12. Slots 0 and 1 are not in the map and are found by binding
     * tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_cta, 8);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_heading, 2);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_guide_bottom, 12);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_image, 7);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_guide_end, 10);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_guide_start, 9);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_step1, 3);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_unchecked, 4);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_guide_top, 11);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_arrow, 5);
        sViewsWithIds.put(R.id.update_order_tutorial_dialog_checked, 6);

    }
    public long dirtyFlags = -1;

    public UpdateOrderTutorialBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, with slot 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UpdateOrderTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as heading and slot 0 as root1. The remaining slots fill the other
        // parameters in the order shown.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (MaterialButton) bindings[8], (Guideline) bindings[12], (Guideline) bindings[10],
                (Guideline) bindings[9], (Guideline) bindings[11], (MaterialTextView) bindings[2],
                (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[1], (AppCompatImageView) bindings[4]);
        // this.root is the field, not the root parameter that shadows it, though both hold slot 0.
        // Clearing the plain tag leaves the keyed data-binding tag set two lines below unaffected.
        this.root.setTag( null);
        // heading comes from a tag-bound slot, so its tag is cleared as well.
        heading.setTag( null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0x1 is set only by invalidateAll, so the heading is refreshed once per full
        // invalidate.
        if ((dirtyFlags & 0x1) != 0) {
            // The raw string is loaded through heading's own resources and handed unchanged to
            // setHtmlOrPlainText.
            String resource = heading.getResources().getString(R.string.how_to_update_order_step2);
            BindingAdapters.setHtmlOrPlainText(heading, resource);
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
