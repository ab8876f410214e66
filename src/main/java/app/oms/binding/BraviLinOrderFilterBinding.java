/*
 * Binds a time-filter dialog whose radio group holds five options (all time, this week, last week,
 * this month, last month) with a divider after each of the first four. The static table maps
 * layout ids to slots in the array that mapBindings fills, and the private constructor reads that
 * array by slot and hands each view to the BaseStatusFilterDialogBinding constructor. No variables
 * or observed fields exist, so a binding pass only clears the dirty mask.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.feature_oms.R;

public class BraviLinOrderFilterBinding extends BaseStatusFilterDialogBinding {

    /**
     * Slot 0 holds the root ConstraintLayout, which the constructor reads without an entry here;
     * slots 1 to 10 come from this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_group, 1);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option1_all_time, 2);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option1_divider, 3);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option2_this_week, 4);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option2_divider, 5);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option3_last_week, 6);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option3_divider, 7);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option4_this_month, 8);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option4_divider, 9);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_time_dialog_option5_last_month, 10);
    }

    public BraviLinOrderFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids in sViewsWithIds. Null means
        // the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BraviLinOrderFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the base
        // constructor's order, not slot order: the option2 divider in slot 5 is passed before the
        // option2 button in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.view.View) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.view.View) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged first, and invalidateAll then marks the binding dirty so that a first
        // pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; requestRebind schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a pass does, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll narrows the mask to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
