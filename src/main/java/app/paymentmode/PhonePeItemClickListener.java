/*
 * Dropdown item-click handler for the handle list backed by the view model's phonepe fields. On a
 * click it stores the chosen position, publishes the matching hint from the captured types list,
 * and shows the handle's label string in the autoCompleteTextViewCard field.
 */
package app.paymentmode;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.MutableLiveData;

import app.oms.binding.OrderDetailsBinding;

import com.alveza.mhcpanel.feature_oms.ui.paymentmode.PaymentModesFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhonePeItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderDetailsBinding binding;
    public final PaymentModesFragment fragment;
    public final List types;

    public PhonePeItemClickListener(PaymentModesFragment fragment, List types, OrderDetailsBinding binding) {
        this.fragment = fragment;
        this.types = types;
        this.binding = binding;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        PaymentModesFragment fragment = this.fragment;
        List types = this.types;
        OrderDetailsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(types, "$phonepeTypes");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // position indexes both types and phonepeHandleIds, so each list needs an entry for every
        // dropdown row or get throws IndexOutOfBoundsException.
        fragment.getPaymentModesViewModel().phonepeErrorCount = position;
        ((MutableLiveData) fragment.getPaymentModesViewModel().phonepeHandleHint).setValue(types.get(position));
        AutoCompleteTextView autoCompleteTextView = binding.autoCompleteTextViewCard;
        Context context = fragment.getContext();
        // Example: position 2 shows the string resource whose id is phonepeHandleIds[2]; a
        // fragment with no context sets null text instead. The false argument keeps the field from
        // filtering its dropdown.
        autoCompleteTextView.setText(context == null ? null : context.getString(((Number) fragment.getPaymentModesViewModel().phonepeHandleIds.get(position)).intValue()), false);
    }
}
