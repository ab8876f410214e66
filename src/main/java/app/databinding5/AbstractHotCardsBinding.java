/*
 * Declares the two views and the one setter that every hot cards binding shares, so adapter code
 * can hold any concrete binding through this type. VerticalHotCardsListBinding resolves the views
 * from its layout and implements setHotCards.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;

/**
 * Base binding for the dashboard hot cards list.
 */
public abstract class AbstractHotCardsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;

    /**
     * The subclass passes in views it has already resolved, and each is stored once in a final
     * field.
     */
    public AbstractHotCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView recyclerView,ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }
    public abstract void setHotCards(DashboardConfig.HotCards hotCards);
}
