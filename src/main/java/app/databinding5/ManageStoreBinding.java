/*
 * Declares the views and bound variables of a store-management layout: a RecyclerView, a title
 * text and a container, plus a DetailedActionListener called viewModel and a
 * DashboardConfig.ManageStore. Subclasses implement the three setters, and those setters are where
 * the variables change and a rebind is scheduled.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;

import app.di5.HomeViewModel;
import app.ui.animation.DashboardAdapter;

public abstract class ManageStoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView storesList;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Despite its name this field holds a DashboardAdapter.DetailedActionListener, and
     * setViewModel is its setter.
     */
    public DashboardAdapter.DetailedActionListener viewModel;

    public DashboardConfig.ManageStore manageStore;

    /**
     * The three views are assigned in parameter order, so a subclass must pass them in exactly
     * this order.
     */
    public ManageStoreBinding(Object bindingComponent, View rootView, int localFieldCount, RecyclerView storesList, MaterialTextView title, ConstraintLayout container) {
        super(bindingComponent, rootView, localFieldCount);
        this.storesList = storesList;
        this.title = title;
        this.container = container;
    }

    /**
     * Takes a HomeViewModel, but no field in this class stores one.
     */
    public abstract void setUiOwner(@Nullable HomeViewModel mUiOwner);

    public abstract void setViewModel(@Nullable DashboardAdapter.DetailedActionListener viewModel);

    public abstract void setManageStore(@Nullable DashboardConfig.ManageStore manageStore);
}
