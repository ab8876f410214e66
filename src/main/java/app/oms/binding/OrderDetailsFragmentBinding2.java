/*
 * Declares the order details screen's binding. It holds the progress bar, the included eRx
 * binding, the pager, and the view model that subclasses store in setViewModel and getViewModel
 * returns.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import order.details.OrderDetailsViewModel;

public abstract class OrderDetailsFragmentBinding2 extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel runs; getViewModel returns it as is.
     */
    public OrderDetailsViewModel mViewModel;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ErxDetailsBinding erxLayout;

    @NonNull
    public final ViewPager2 pager;

    public OrderDetailsFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                           @NonNull ProgressBar progressBar, @NonNull ErxDetailsBinding erxLayout, @NonNull ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.erxLayout = erxLayout;
        this.pager = pager;
    }

    public abstract void setViewModel(OrderDetailsViewModel viewModel);

    public OrderDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
