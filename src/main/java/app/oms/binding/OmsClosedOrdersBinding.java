/*
 * Abstract data-binding base for the closed orders screen. It holds two variables: the list state
 * model that supplies the refreshing and loading LiveData, and the view state model that supplies
 * the order history. It exposes the views that OmsClosedOrdersBindingImpl updates, and leaves
 * setting either variable to that subclass, which observes the LiveData and updates the views.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.orderhistory.viewmodel.ClosedOrdersViewModel;
import app.oms.OmsOrdersViewModel;

public abstract class OmsClosedOrdersBinding extends ViewDataBinding {
    public OmsOrdersViewModel mListState;
    public ClosedOrdersViewModel mViewState;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final RecyclerView transactionList;

    /**
     * Twelve views follow i; the text view, the image view and the four guidelines are accepted
     * but not stored, so six views become fields. The int i is handed to ViewDataBinding
     * unchanged.
     */
    public OmsClosedOrdersBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialTextView materialTextView, Group group, AppCompatImageView appCompatImageView, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.retryButton = materialButton;
        this.emptyGroup = group;
        this.progressBar = progressBar;
        this.refreshLayout = swipeRefreshLayout;
        this.contentLayout = constraintLayout;
        this.transactionList = recyclerView;
    }

    public abstract void setListState(OmsOrdersViewModel omsOrdersViewModel);

    public abstract void setViewState(ClosedOrdersViewModel closedOrdersViewModel);
}
