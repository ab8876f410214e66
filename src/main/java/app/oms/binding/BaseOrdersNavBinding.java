/*
 * Abstract data-binding base for the orders navigation screen, keeping only the root
 * ConstraintLayout as a field and holding an OrderContainerViewModel variable whose setter
 * subclasses implement and whose current value getViewState returns.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.container.OrderContainerViewModel;

public abstract class BaseOrdersNavBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public BaseOrdersNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navHostFragment, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Protected so a subclass can assign it; it stays null until one does, and getViewState
     * returns null meanwhile.
     */
    @androidx.annotation.Nullable
    protected OrderContainerViewModel mViewState;

    public abstract void setViewState(OrderContainerViewModel ViewState);

    @androidx.annotation.Nullable
    public OrderContainerViewModel getViewState() {
        return mViewState;
    }

}
