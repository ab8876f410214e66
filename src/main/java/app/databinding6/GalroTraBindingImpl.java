/*
 * Locates the toolbar and recycler by id and hands them, with the root, to the base class. On the
 * first rebind it applies two calls from the insetter package to the root layout. There are no
 * variables, so the only dirty bit is the full-rebind bit 0x1, which invalidateAll sets.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.common_ui.R;

public class GalroTraBindingImpl extends GalroTraBinding {

    /**
     * Slot 1 is the toolbar and slot 2 the recycler. The constructor casts by these numbers, so
     * changing one requires changing the matching cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_earning_visibility_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_earning_visibilities, 2);
    }

    public GalroTraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GalroTraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The recycler from slot 2 is passed before the toolbar from slot 1 to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so the root's calls repeat only when
        // invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
            // Insetter window-inset handling for the root layout
            dev.chrisbanes.insetter.b_2.b(this.rootLayout, true);
            dev.chrisbanes.insetter.b_2.a(this.rootLayout, true, false, true, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
