/*
 * Binds a layout whose root ConstraintLayout holds a ViewPager2, and pushes no data into either
 * view. The constructor maps the view tree once with mapBindings, passes the pager and root to the
 * parent, registers itself on the root view and marks itself dirty. executeBindings only clears
 * that dirty state, so a rebind pass changes no view.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alveza.mhcpanel.feature_home.R;

public class DashboardDetailedActionsBinding extends PagerLayoutBinding {

    /**
     * Puts the pager's view id at slot 1 of the array that mapBindings fills; slot 0 is always the
     * root, which is why two slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_dashboard_detailed_actions_pager, 1);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1. Zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    public DashboardDetailedActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DashboardDetailedActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // when calls come from different threads.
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
