/*
 * Declares the view fields and the single view-state variable of the agent notifications layout. A
 * generated subclass fills the fields from its view lookup and turns each view-state change into
 * updates of the root layout, progress bar and refresh layout. The views are final and are
 * assigned only in the constructor, so they are set before any other code can read them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.agentnotifications.AgentRepository;

/**
 * Binding base for the agent notifications screen. The view state
 * exposes refresh, progress and layout visibility flags.
 */
public abstract class AgentNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView notificationsRecycler;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout emptyContainer;

    /**
     * Holds the last AgentRepository passed to setViewState, or null before one is set. The
     * binding pass reads this field again on each run instead of caching its LiveData.
     */
    @Nullable
    public AgentRepository viewState;

    public AgentNotificationsBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout rootLayout,
            final AppCompatImageView emptyImage,
            final MaterialTextView emptyTitle,
            final MaterialTextView emptyMessage,
            final ProgressBar progressBar,
            final RecyclerView notificationsRecycler,
            final SwipeRefreshLayout refreshLayout,
            final ConstraintLayout emptyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.notificationsRecycler = notificationsRecycler;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
    }

    /**
     * The implementation stores the state, marks it dirty and schedules a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setViewState(@Nullable final AgentRepository viewState);
}
