package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.oms.binding.OrderInvoiceBindingImpl;

/**
 * The binding of layout_oms_order_pricing_details under the name the feature_oms mapper creates;
 * the views and bindings are those of OrderInvoiceBindingImpl.
 */
public class OrderPricingDetailsBinding extends OrderInvoiceBindingImpl {

    public OrderPricingDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
