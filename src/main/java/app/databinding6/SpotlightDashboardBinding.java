/*
 * Connects a spotlight dashboard layout to its views without binding any data; the layout is a
 * title, description and button inside a root LinearLayout. The three child views are found by id
 * into slots 1 to 3, and the root fills slot 0. executeBindings just clears the single refresh bit
 * that invalidateAll sets.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class SpotlightDashboardBinding extends SpotlightDashboardBindingBase {
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spotlight_dashboard_title, 1);
        sViewsWithIds.put(R.id.spotlight_dashboard_desc, 2);
        sViewsWithIds.put(R.id.spotlight_dashboard_button, 3);
    }

    public SpotlightDashboardBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SpotlightDashboardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go to the base constructor in its order: 0 root layout, 3 button, 2 description, 1
        // title.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MaterialButton) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.spotlightRoot.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so the pass only resets the flags and hasPendingBindings
            // turns false.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns false for every id, telling the caller that no variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
