/*
 * Wires a bottom-sheet layout into the fields of TimePickerBinding: a tab row with two tab items,
 * a time picker and a save button. The layout binds no variables or expressions. The public
 * constructor collects the views by id, the private one casts them into the parent's slots, and
 * every rebind only clears the dirty flag.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_profile.R;

public class BottomSheetStoreTimingSelectionBinding extends TimePickerBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so this table starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_store_timing_selection_tab, 1);
        sViewsWithIds.put(R.id.bottom_sheet_store_timing_selection_opening_time, 2);
        sViewsWithIds.put(R.id.bottom_sheet_store_timing_selection_closing_time, 3);
        sViewsWithIds.put(R.id.bottom_sheet_store_timing_selection_time_picker, 4);
        sViewsWithIds.put(R.id.bottom_sheet_store_timing_selection_save_button, 5);
    }

    public BottomSheetStoreTimingSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetStoreTimingSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type. The argument order must match the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabItem) bindings[3], (com.google.android.material.tabs.TabItem) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[1], (android.widget.TimePicker) bindings[4]
        );
        // Drops the tag that marked this view for mapping, now that a field holds it.
        this.rootLayout.setTag(null);
        // Registers this object on the root, so a later lookup of the binding for this view finds
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks a full rebind as pending.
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
            // Nothing in the layout depends on a variable, so a rebind only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
