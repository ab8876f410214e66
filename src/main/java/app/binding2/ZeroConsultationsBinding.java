package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import consultation.dashboard.ConsultationDashboardViewModel;

/**
 * Base of the binding of item_consultation_zero_item, the row shown while the agent has no
 * consultations. Its only variable is the dashboard view model.
 */
public abstract class ZeroConsultationsBinding extends ViewDataBinding {
    public ConsultationDashboardViewModel mViewModel;

    public ZeroConsultationsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ConsultationDashboardViewModel viewModel);
}
