/*
 * Binds a closed-order card layout that declares no variables, so binding only tracks dirty state:
 * invalidateAll marks 0x1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view. The card root and the image are mapped into
 * two slots for the base class.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_oms.R;

public class OrderDetailsImageBinding extends ClosedOrderCardBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id and placed in slot 1; the card root is slot 0.
        sViewsWithIds.put(R.id.item_view_order_details_image, 1);
    }

    // we initialize to -1 so that the binding is never valid before variables are set
    public long dirtyFlags = -1L;
    public OrderDetailsImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OrderDetailsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                );
        // Only the card had a binding tag to clear; the image was located by id rather than by
        // tag.
        this.card.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, as there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
