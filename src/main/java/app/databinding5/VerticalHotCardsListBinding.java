/*
 * Resolves a vertical dashboard hot cards list and its container for a layout with no bound
 * expressions. setHotCards discards its argument and setVariable rejects every id. The only pass
 * ever run clears the dirty flag without touching a view. Anything shown in the list is set up
 * outside this class through the recyclerView field.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;
import com.alveza.mhcpanel.feature_home.R;

/**
 * Binding for the vertical dashboard hot cards list; the hot cards value is not bound to any view.
 */
public class VerticalHotCardsListBinding extends AbstractHotCardsBinding  {

    /**
     * The list is found by id into slot 1; slot 0 is the tagged container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_dashboard_vertical_hotcards_list, 1);
    }
    public long mDirtyFlags = -1L;

    public VerticalHotCardsListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    private VerticalHotCardsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (RecyclerView) bindings[1],
                (ConstraintLayout) bindings[0]);

        // Only the container carried a binding tag; the list is not touched.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a pending pass; executeBindings reads no bits and simply clears them.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    /**
     * Does nothing: the value is not stored, no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setHotCards(DashboardConfig.HotCards hotCards) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable of this layout is set through the generic setter.
        return false;
    }
}
