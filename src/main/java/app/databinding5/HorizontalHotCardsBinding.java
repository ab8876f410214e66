/*
 * Concrete binding for the hot-cards layout. The constructor maps the root and list views, stores
 * them through the base class and requests a first rebind. setHotCards stores nothing and the
 * dirty state only tracks invalidateAll, so executeBindings just clears the flag and no view
 * changes from data.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;
import com.alveza.mhcpanel.feature_home.R;

public class HorizontalHotCardsBinding extends HorizontalHotCardsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the list's id at slot 1; slot 0 of the mapped array is the root layout.
        sViewsWithIds.put(R.id.item_view_dashboard_horizontal_hotcards_list, 1);
    }

    public long mDirtyFlags = -1L;
    public HorizontalHotCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HorizontalHotCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setHotCards(@Nullable DashboardConfig.HotCards hotCards) {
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
            // 0x2 is the only bit ever set here. Any nonzero value keeps hasPendingBindings true
            // until executeBindings resets the flag to 0.
            mDirtyFlags = 0x2L;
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
        // No variable of this layout is set through the generic setter.
        return false;
    }
}
