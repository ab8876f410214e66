/*
 * Binds the title of a distributors section. setDistributors stores a
 * DashboardConfig.BuyFromDistributors value, marks bit 1 and requests a rebind. executeBindings
 * swaps the dirty bits for zero under the lock and, when bit 1 or the refresh bit 2 is set, passes
 * the value's title to Logger2.setTextItem. The view fields and the distributors field come from
 * BuyFromDistributorsBindingBase.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.Logger2;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem;
import com.alveza.mhcpanel.feature_home.R;

public class BuyFromDistributorsBinding
extends BuyFromDistributorsBindingBase {
    /**
     * Resolves the distributors list by id into slot 2; slots 0 and 1 are the container and the
     * title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_view_dashboard_buy_from_distributors_list, 2);
    }

    public BuyFromDistributorsBinding(DataBindingComponent component, @NonNull View view) {
        // Maps three views, which is the array length the private constructor needs to index up to
        // slot 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private BuyFromDistributorsBinding(DataBindingComponent component, @NonNull View view, Object[] arrobject) {
        super(component, view, 0, (RecyclerView)arrobject[2], (MaterialTextView)arrobject[1], (ConstraintLayout)arrobject[0]);
        this.title.setTag(null);
        this.container.setTag(null);
        // Registering the binding as a tag on the root view lets data binding fetch it from that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void setDistributors(DashboardConfig.BuyFromDistributors buyFromDistributors) {
        this.distributors = buyFromDistributors;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 20 is the one setVariable accepts for setDistributors.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextItem titleItem = null;
        DashboardConfig.BuyFromDistributors buyFromDistributors = this.distributors;
        // Any pass after invalidateAll has bit 2 set, so the title binds at least once; a null
        // distributors value yields a null title item.
        long l2 = l & 3L;
        if (l2 != 0L && buyFromDistributors != null) {
            titleItem = buyFromDistributors.getTitle();
        }
        if (l2 != 0L) {
            Logger2.setTextItem(this.title, titleItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (20 == variableId) {
            setDistributors((DashboardConfig.BuyFromDistributors) variable);
        } else {
            return false;
        }
        return true;
    }
}
