/*
 * Declares the view references and the distributors variable used by the distributors section
 * binding. A subclass supplies the mapped views through the constructor and implements
 * setDistributors.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;

public abstract class BuyFromDistributorsBindingBase
extends ViewDataBinding {
    public DashboardConfig.BuyFromDistributors distributors;
    @NonNull
    public final RecyclerView distributorsList;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final ConstraintLayout container;

    /**
     * n is the number of observable fields handed to ViewDataBinding; BuyFromDistributorsBinding
     * passes 0.
     */
    public BuyFromDistributorsBindingBase(Object object, View view, int n, RecyclerView recyclerView, MaterialTextView materialTextView, ConstraintLayout constraintLayout) {
        super(object, view, n);
        this.distributorsList = recyclerView;
        this.title = materialTextView;
        this.container = constraintLayout;
    }

    public abstract void setDistributors(DashboardConfig.BuyFromDistributors distributors);
}
