package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of dialog_oms_search_order_filter_by_status (OrderStatusFilterDialogBinding). Only
 * the radio group is kept; the option buttons and dividers are accepted in the generated
 * constructor's order and not stored.
 */
public abstract class ReportReasonBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup optionGroup;

    public ReportReasonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup optionGroup
        , com.google.android.material.radiobutton.MaterialRadioButton allOrders, View allOrdersDivider
        , View pendingDivider, com.google.android.material.radiobutton.MaterialRadioButton pending
        , View priceSentDivider, com.google.android.material.radiobutton.MaterialRadioButton priceSent
        , com.google.android.material.radiobutton.MaterialRadioButton dispatched, View dispatchedDivider
        , com.google.android.material.radiobutton.MaterialRadioButton delivered, View deliveredDivider
        , View cancelledDivider, com.google.android.material.radiobutton.MaterialRadioButton cancelled
        , View declinedDivider, com.google.android.material.radiobutton.MaterialRadioButton declined
        , View confirmedDivider, com.google.android.material.radiobutton.MaterialRadioButton confirmed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionGroup = optionGroup;
    }
}
