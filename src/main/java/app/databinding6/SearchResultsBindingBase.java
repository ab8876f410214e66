/*
 * Holds a search screen's views for a subclass: the toolbar, action button, results list, search
 * input, separator and content container. The constructor also receives a second view and a text
 * input layout but keeps neither, so those are reachable only through the root view. No variables
 * or setters are declared.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchResultsBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout contentContainer;
    
    /**
     * Arguments come in the caller's slot order, with separatorView first and contentContainer
     * last. The two views that are not kept take positions two and three.
     */
    public SearchResultsBindingBase(final Object o, final View view, final int n, final View separatorView, final View view2, final TextInputLayout textInputLayout, final TextInputEditText searchInput, final RecyclerView resultsList, final MaterialToolbar toolbar, final MaterialButton actionButton, final LinearLayout contentContainer) {
        super(o, view, n);
        this.separatorView = separatorView;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
    }
}
