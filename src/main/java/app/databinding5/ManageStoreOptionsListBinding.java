/*
 * Binds the title of the dashboard manage store options section from a DashboardConfig.ManageStore
 * value. setManageStore marks dirty bit 2 and schedules a rebind, and invalidateAll marks bit 8.
 * executeBindings redraws the title when either bit is set, passing manageStore.getTitle(), or
 * null when manageStore is null, to Logger2.setTextItem. setViewModel stores its argument without
 * marking anything dirty, and setUiOwner ignores its argument.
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

import app.ui.animation.DashboardAdapter;
import app.di5.HomeViewModel;
import app.tasks.Logger2;

/**
 * Binds the title of the dashboard "manage store" options list.
 */
public class ManageStoreOptionsListBinding extends ManageStoreBinding {

    /**
     * Views listed here are found by id rather than by tag; the list view goes to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_dashboard_manage_store_options_list, 2);
    }

    public long mDirtyFlags = -1L;

    public ManageStoreOptionsListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container, 1 is the title, and 2 is the list found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private ManageStoreOptionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Only the tagged views need their tags cleared; the list was found by id.
        this.title.setTag(null);
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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

        DashboardConfig.ManageStore manageStore = this.manageStore;
        TextItem titleText=null;

        // Mask 10 is 8|2, meaning a full invalidate or a new manageStore. For example, after
        // setManageStore alone, changes is 2 and 2&10 = 2, so the title is redrawn.
        boolean titleChanged = (changes & 10) != 0;
        if (titleChanged){
            if (manageStore!=null) titleText = manageStore.getTitle();
            Logger2.setTextItem(title, titleText);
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
            // Bit 8 alone, so the first pass redraws the title through mask 10.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setUiOwner(HomeViewModel uiOwner) {
    }

    @Override
    public void setViewModel(DashboardAdapter.DetailedActionListener viewModel) {
        // No dirty bit is set, so a new view model causes no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void setManageStore(DashboardConfig.ManageStore manageStore) {
        this.manageStore = manageStore;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only this id is handled; any other id returns false and stores nothing.
        if (76 == variableId) {
            setManageStore((DashboardConfig.ManageStore) variable);
        } else {
            return false;
        }
        return true;
    }
}
