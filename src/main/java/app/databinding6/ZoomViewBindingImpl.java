/*
 * Binds the zoom view layout, which has no variables. The constructor collects four views, clears
 * the root's binding tag, registers itself on the root and calls invalidateAll. dirtyFlags then
 * moves between 1 after invalidateAll and 0 after executeBindings, which writes nothing to the
 * views. hasPendingBindings reports whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.common_ui.R;

public class ZoomViewBindingImpl extends ZoomViewBinding {

    /**
     * Slots 1 to 3 are found by id, in the order images list, close button, preview list. Slot 0,
     * the root, comes from its binding tag.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.fragment_zoom_view_images_list, 1);
        viewIndexes.put(R.id.fragment_zoom_view_close, 2);
        viewIndexes.put(R.id.fragment_zoom_view_preview_list, 3);
    }

    public ZoomViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private ZoomViewBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        // Slot 2, the close id, goes first because closeButton is the base constructor's first
        // view parameter.
        super(bindingComponent, root, localFieldCount, (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        rootLayout.setTag(null);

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
        // No observable fields are tracked, so changes never mark this binding dirty.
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
