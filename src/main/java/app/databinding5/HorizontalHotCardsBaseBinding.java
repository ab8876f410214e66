/*
 * Declares the binding type for a horizontal hot-cards layout. It keeps the RecyclerView and the
 * root ConstraintLayout that a subclass maps from the view tree, and leaves setHotCards for that
 * subclass to implement.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;

public abstract class HorizontalHotCardsBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its set of observed fields; the
     * shown subclass passes 0 because it observes nothing.
     */
    public HorizontalHotCardsBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setHotCards(@Nullable DashboardConfig.HotCards hotCards);
}
