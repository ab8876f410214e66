/*
 * Maps a substitute listing layout made of a toolbar, a list and a root container into the base
 * binding's fields. No variables exist, so the dirty flag only records invalidateAll, and
 * executeBindings just clears it without setting anything in the views from data.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.feature_home.R;

public class SubstituteListingBinding extends SubstituteListingBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the toolbar at slot 1 and the list at slot 2. The root is slot 0, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.fragment_substitute_listing_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_substitute_listing_list, 2);
    }

    public long mDirtyFlags = -1L;
    public SubstituteListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SubstituteListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (MaterialToolbar) bindings[1]
            );
        this.linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass clears the flag
            // to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
