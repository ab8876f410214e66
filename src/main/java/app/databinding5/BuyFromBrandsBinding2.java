/*
 * Binds the title of a section built from a DashboardConfig.BuyFromBrands value. setBrands stores
 * the value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits and hands the title to Logger2.setTextItem. The dirty bits live under the instance
 * lock, so a change made while a pass runs is kept for the next pass.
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

public class BuyFromBrandsBinding2
extends BuyFromBrandsBinding {
    /**
     * The list is found by this id and placed in slot 2 of the mapped array; the root and title
     * fill slots 0 and 1 from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new brands value and bit 2 a full refresh.
     */
    public long dirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.item_view_dashboard_buy_from_brands_list, 2);
    }
    
    public BuyFromBrandsBinding2(final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, BuyFromBrandsBinding2.sViewsWithIds));
    }

    private BuyFromBrandsBinding2(final DataBindingComponent component, @NonNull final View view, final Object[] array) {
        super(component, view, 0, (RecyclerView)array[2], (MaterialTextView)array[1], (ConstraintLayout)array[0]);
        this.title.setTag((Object)null);
        this.root.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Sets the full-refresh bit so the first pass binds the title even if setBrands is never
        // called.
        this.invalidateAll();
    }
    
    @Override
    public void setBrands(final DashboardConfig.BuyFromBrands brands) {
        this.mBrands = brands;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextItem title = null;
        final DashboardConfig.BuyFromBrands brands = this.mBrands;
        // Mask 3 is bit 1 or bit 2; if brands is null the title stays null and null is still
        // passed on.
        final long titleChanged = dirtyFlags & 0x3L;
        if (titleChanged != 0x0L && brands != null) {
            title = brands.getTitle();
        }
        if (titleChanged != 0x0L) {
            Logger2.setTextItem(this.title, title);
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
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The super call registers 0 observable fields, so no field change can occur.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (19 == variableId) {
            setBrands((DashboardConfig.BuyFromBrands) variable);
        } else {
            return false;
        }
        return true;
    }
}
