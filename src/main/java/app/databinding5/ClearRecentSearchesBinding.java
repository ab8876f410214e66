/*
 * Abstract base for clear-searches rows. It holds the clear handler that subclasses assign and
 * read on tap, plus the container view they attach the click listener to.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ui.medicinesearch.RecentSearchAdapter.RecentSearchListener;

public abstract class ClearRecentSearchesBinding extends ViewDataBinding {

    public RecentSearchListener mClearHandler;

    // views
    @NonNull
    public final LinearLayoutCompat searchesContainer;

    /**
     * Only searchesContainer is kept as a field.
     */
    public ClearRecentSearchesBinding(Object _bindingComponent, View root, int fieldCount, MaterialTextView clearCTAView, LinearLayoutCompat searchesContainer, MaterialTextView titleView) {
        super(_bindingComponent, root, fieldCount);
        this.searchesContainer = searchesContainer;
    }

    /**
     * Subclasses store the handler in mClearHandler and mark it dirty.
     */
    public abstract void setClearHandler(RecentSearchListener clearHandler);
}
