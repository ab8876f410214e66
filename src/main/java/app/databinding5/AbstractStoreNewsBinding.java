/*
 * Holds the title view, the list and the root container of the dashboard store news section, plus
 * the bound storeNews value. StoreNewsListBinding fills these and binds the title from storeNews.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig;

/**
 * Base binding for the dashboard store news list.
 */
public abstract class AbstractStoreNewsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by setStoreNews; when it is null the subclass binds a null title.
     */
    public DashboardConfig.StoreNews storeNews;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView titleView;

    public AbstractStoreNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, MaterialTextView titleView, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.container = container;
    }
    public abstract void setStoreNews(DashboardConfig.StoreNews storeNews);
    /**
     * Declared after the constructor but still assigned in it, so it is set before any binding
     * pass runs.
     */
    @NonNull
    public final ConstraintLayout container;
}
