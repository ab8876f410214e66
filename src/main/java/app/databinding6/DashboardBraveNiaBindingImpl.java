/*
 * Binds a two-view layout that has no variables. The constructor maps the root card and one
 * ComposeView, registers the binding on the root and marks it dirty. executeBindings only clears
 * dirtyFlags, so nothing here sets the content of the ComposeView.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.common_ui.R;

public class DashboardBraveNiaBindingImpl extends DashboardBraveNiaBinding {

    /**
     * Only the ComposeView, slot 1, is found by id; the card at slot 0 comes from its binding tag.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.item_view_dashboard_unlock_website_content, 1);
    }

    public DashboardBraveNiaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the card root and 1 for the ComposeView.
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }
    private DashboardBraveNiaBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        super(bindingComponent, root, localFieldCount, (ComposeView) bindings[1]
            , (MaterialCardView) bindings[0]
            );
        // cardView fills slot 0, which mapBindings takes from the root's binding tag, so this
        // clears that tag.
        cardView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if there is still any pending rebind
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
