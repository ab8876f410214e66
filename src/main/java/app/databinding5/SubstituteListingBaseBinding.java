/*
 * Declares the binding type for a substitute listing screen. It keeps the toolbar, the
 * RecyclerView and the root LinearLayoutCompat as final fields set once in the constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SubstituteListingBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    public SubstituteListingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, LinearLayoutCompat linearLayout, MaterialToolbar toolbar) {
        // The shown subclass passes 0 observed fields and supplies the three views from its mapped
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }
}
