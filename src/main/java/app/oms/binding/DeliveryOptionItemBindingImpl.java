/*
 * Binds one delivery option row. It holds a DeliveryOptionsViewState and, on each rebind, copies
 * the state's selected flag and option text onto a radio button. It also puts the estimated
 * delivery time, formatted through a string resource, onto a label whose visibility follows
 * showEstimatedTime. setViewState and invalidateAll only record bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits under the same lock and writes to the
 * views only when one of them is set. Nothing is observed, so the views change only after a new
 * view state is set.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState;
import com.alveza.mhcpanel.feature_oms.R;

public class DeliveryOptionItemBindingImpl extends DeliveryOptionsBindingBase  {

    /**
     * Maps the id of the one untagged view to slot 3 of the bindings array; slots 0 to 2 hold the
     * three views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_item_view_delivery_option_view, 3);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    public DeliveryOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeliveryOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were used to locate these views while the bindings array was built.
        this.deliveryOptionsOptionsButton.setTag(null);
        this.deliveryOptionsLabel.setTag(null);
        this.deliveryOptionsContainer.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first bind, so the views are filled even if no view state is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone passes the 0x3 test in
                // executeBindings and so covers any bits already pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after every setViewState call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 100 is accepted; any other id leaves the binding unchanged and
            // returns false.
            case 100: {
                setViewState((com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewState(com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState viewState) {
        // The field is written before the flag is set under the lock, so a rebind that later sees
        // bit 0x1 reads the new state.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is registered and there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps the bit of a setter called
            // during the bind for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        DeliveryOptionsViewState viewState = mViewState;
        java.lang.String viewStateSelectedTimeJavaLangString = null;

        java.lang.String flutterUtilsWidgetExTextWidgetOptionOptionJavaLangString = null;
        boolean flutterUtilsWidgetExIntWidgetVisibilityShowEstimatedTime = false;
        boolean viewStateSelected = false;
        com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions option = null;

        // Bits 0x1 (new view state) and 0x2 (full invalidate) both lead here. With a null view
        // state, option stays null, both strings stay null, the button is unchecked and the label
        // is given false for visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.option
                    option = viewState.getOption();
                    // read viewState.selected
                    viewStateSelected = viewState.isSelected();
                    // read viewState.showEstimatedTime
                    flutterUtilsWidgetExIntWidgetVisibilityShowEstimatedTime = viewState.getShowEstimatedTime();
                }


                if (option != null) {
                    // read viewState.option.option
                    flutterUtilsWidgetExTextWidgetOptionOptionJavaLangString = option.getOption();
                    // read viewState.option.deliveryTime
                    viewStateSelectedTimeJavaLangString = option.getDeliveryTime();
                }


                // The delivery time, or null when there is no option, fills the
                // item_delivery_option_time resource pattern; this runs on every rebind that
                // reaches the block.
                viewStateSelectedTimeJavaLangString = String.format(deliveryOptionsLabel.getResources().getString(R.string.item_delivery_option_time), viewStateSelectedTimeJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deliveryOptionsOptionsButton, viewStateSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryOptionsOptionsButton, flutterUtilsWidgetExTextWidgetOptionOptionJavaLangString);
            app.auth.model.BindingAdapters.setVisibleOrGone(this.deliveryOptionsLabel, flutterUtilsWidgetExIntWidgetVisibilityShowEstimatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryOptionsLabel, viewStateSelectedTimeJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
