/*
 * Binds the order status filter dialog, whose layout declares no variables: it only maps the radio
 * group, eight radio buttons and eight divider views into the base class and tracks a single dirty
 * bit. invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports the bit, and
 * executeBindings clears it without writing to any view.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_oms.R;

public class OrderStatusFilterDialogBinding extends ReportReasonBaseBinding  {

    /**
     * All seventeen mapped views are found by id: the group in slot 1, then buttons and dividers
     * in slots 2 to 17; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_group, 1);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option1_all_order, 2);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option1_divider, 3);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option2_pending, 4);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option2_divider, 5);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option3_price_sent, 6);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option3_divider, 7);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option4_dispatched, 8);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option8_divider, 9);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option9_confirmed, 10);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option4_divider, 11);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option5_delivered, 12);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option5_divider, 13);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option6_divider, 14);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option7_cancelled, 15);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option7_divider, 16);
        sViewsWithIds.put(R.id.oms_search_order_filter_by_status_dialog_option8_declined, 17);
    }

    // we initialize to -1 so that the binding is never valid before variables are set
    public long dirtyFlags = -1L;
    public OrderStatusFilterDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root plus the seventeen id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private OrderStatusFilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order: slots 9
        // and 10, the option8_divider view and the option9_confirmed button, go last after slot
        // 17, so any change to the table or the parameters must keep each cast matching its slot.
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[1]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
                , (android.view.View) bindings[7]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
                , (android.view.View) bindings[11]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
                , (android.view.View) bindings[16]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
                , (android.view.View) bindings[9]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's binding tag was cleared just above without keeping the root in a field;
        // tagging it with this binding lets DataBindingUtil.getBinding find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x1 bit exists so the first pass after construction is recorded as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written; clearing the flag is what makes hasPendingBindings false again.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
