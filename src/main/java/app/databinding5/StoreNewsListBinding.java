/*
 * Binds the title of the dashboard store news section from the storeNews value; the list view is
 * resolved here but not bound. setStoreNews marks bit 1 and invalidateAll marks bit 2.
 * executeBindings redraws the title when either bit is set, passing the title TextItem, or null
 * when storeNews is null, to Logger2.setTextItem.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem;
import com.alveza.mhcpanel.feature_home.R;

import app.tasks.Logger2;

public class StoreNewsListBinding extends AbstractStoreNewsBinding {

    /**
     * The list is found by id into slot 2; the container and title come from tags in slots 0 and
     * 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_dashboard_store_news_list, 2);
    }

    public long mDirtyFlags = -1L;


    public StoreNewsListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private StoreNewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clears the binding tags mapBindings matched on the title and the container.
        this.titleView.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long changes;
        synchronized (this) {
            changes = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DashboardConfig.StoreNews storeNews = this.storeNews;
        TextItem titleText=null;

        // Mask 3 is 2|1. For example, a new storeNews gives changes 1, and 1&3 = 1, so the title
        // is redrawn.
        boolean titleChanged = (changes & 3) != 0;
        if (titleChanged){
            if (storeNews!=null) titleText = storeNews.getTitle();
            Logger2.setTextItem(titleView, titleText);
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
            // Bit 2 alone, so the first pass redraws the title through mask 3, with a null title
            // until storeNews is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void setStoreNews(DashboardConfig.StoreNews storeNews) {
        this.storeNews = storeNews;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 135 is the id setVariable matches for this value.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 135 returns false and stores nothing.
        if (135 == variableId) {
            setStoreNews((DashboardConfig.StoreNews) variable);
        } else {
            return false;
        }
        return true;
    }
}
