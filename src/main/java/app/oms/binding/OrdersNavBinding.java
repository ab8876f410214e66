/*
 * Binds the orders navigation layout holding the navigation host fragment container, mapping the
 * root ConstraintLayout and the container into the base class. Its dirty state is one bit:
 * invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears the flags without updating any view.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_oms.R;

import app.order.container.OrderContainerViewModel;

public class OrdersNavBinding extends BaseOrdersNavBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container is located by its id in slot 1; the root takes slot 0, so mapBindings
        // needs two slots.
        sViewsWithIds.put(R.id.nav_host_fragment_orders, 1);
    }

    // we initialize to -1 so that the binding is never valid before variables are set
    public long dirtyFlags = -1L;
    public OrdersNavBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OrdersNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Only the root's binding tag is cleared; the container was found by id, not by tag.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public void setViewState(OrderContainerViewModel ViewState) {
    }

    /**
     * Returning false reports every variable id as unknown to the generic setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view state is handed over through setViewState alone.
        return false;
    }

    /**
     * No observable fields are registered, as the local field count is 0, so there is never a
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
