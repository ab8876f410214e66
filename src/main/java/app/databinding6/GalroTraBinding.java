/*
 * Holds the toolbar, recycler and root container of a screen layout that adds no variables. Its
 * whole contract is these three view references, fixed at construction.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract holder for the earning-visibility screen. The parameter order must match the casts in
 * GalroTraBindingImpl's super call.
 */
public abstract class GalroTraBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView visibilitiesRecycler;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The local field count is passed through to ViewDataBinding unchanged; the subclass passes 0.
     */
    public GalroTraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView visibilitiesRecycler, MaterialToolbar toolbar,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visibilitiesRecycler = visibilitiesRecycler;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }
}
