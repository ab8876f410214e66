/*
 * Abstract base for the consultation dashboard binding. It holds typed references to the toolbar,
 * progress bar, list, root layout and snackbar taken from the inflated layout. It also holds the
 * current view model, which the concrete subclass reads in executeBindings.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import consultation.dashboard.ConsultationDashboardViewModel;

public abstract class ConsultationDashboardBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar fragmentConsultDashboardToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FadingSnackBar snackBar;
    /**
     * Written by setViewModel in the subclass. It may be null, and the subclass then treats
     * loading as absent and hides the progress bar.
     */
    public ConsultationDashboardViewModel viewModel;

    public ConsultationDashboardBindingBase(Object obj, View view, int i, FadingSnackBar fadingSnackBar, RecyclerView recyclerView2, ProgressBar progressBar2, MaterialToolbar materialToolbar, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.snackBar = fadingSnackBar;
        this.recyclerView = recyclerView2;
        this.progressBar = progressBar2;
        this.fragmentConsultDashboardToolbar = materialToolbar;
        this.rootLayout = constraintLayout;
    }

    /**
     * Implementations store the view model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(ConsultationDashboardViewModel viewModel);
}
