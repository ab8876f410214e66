/*
 * Declares the binding type for the medicine search screen. It keeps the toolbar, search input,
 * results and recent-search lists, no-result text, shimmer loader and snack message views, plus
 * the view model field that a subclass's setViewModel fills. The views are final and assigned once
 * from references that are already mapped from the layout.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.di6.SearchMedicinesViewModel;

public abstract class SearchMedicineListingBaseBinding extends ViewDataBinding {
    /**
     * Not final: the subclass's setter writes it, and its rebind pass reads it to reach the
     * isLoading LiveData.
     */
    public SearchMedicinesViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView noResultText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView recentSearchList;
    @NonNull
    public final FadingSnackBar snackMessage;

    public SearchMedicineListingBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, MaterialTextView noResultText,
            ConstraintLayout rootLayout, TextInputEditText searchInput,
            TextInputLayout searchLayout, ShimmerFrameLayout shimmerLayout,
            MaterialToolbar toolbar, RecyclerView recentSearchList, FadingSnackBar snackMessage) {
        // The shown subclass passes 1 here, reserving one observed field for the isLoading
        // LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.noResultText = noResultText;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.recentSearchList = recentSearchList;
        this.snackMessage = snackMessage;
    }

    public abstract void setViewModel(@Nullable SearchMedicinesViewModel viewModel);
}
