/*
 * Declares the payouts screen's views, which a data-binding subclass such as PayoutsBindingImpl
 * maps from its layout. It also holds the PayoutsViewModel slot that the subclass's setViewModel
 * fills before its bindings run.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import payouts.PayoutsViewModel;

public abstract class PayoutsBindingBase extends ViewDataBinding {
	@NonNull
	public final FadingSnackBar snackBar;
	/**
	 * Binding of the included empty-state layout rather than a plain view; the subclass forwards
	 * its lifecycle owner and view model to it and runs its pending bindings.
	 */
	@NonNull
	public final NoPayoutsItemViewBinding noPayoutsBinding;
	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Read by the subclass when it binds; a null value makes the bound loading states fall back to
	 * null.
	 */
	public PayoutsViewModel viewModel;

    public PayoutsBindingBase(Object bindingComponent, View root, int localFieldCount, FadingSnackBar snackBar, Guideline marginBeginGuideline, Guideline marginEndGuideline, NoPayoutsItemViewBinding noPayoutsBinding, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, MaterialToolbar toolbar, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.snackBar = snackBar;
        this.noPayoutsBinding = noPayoutsBinding;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(PayoutsViewModel viewModel);
}
