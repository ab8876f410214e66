package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import bravilin.BraviLinOrderViewModel;

/**
 * Base binding of the order-search screen (fragment_oms_search_order): the status and time labels,
 * the search field, the filter row and the order list. OrderSearchFragmentBinding binds it.
 */
public abstract class OrderChatFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final ConstraintLayout filterContainer;

    @NonNull
    public final View filterDivider;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public BraviLinOrderViewModel viewModel;

    protected OrderChatFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView titleView, MaterialTextView subtitleView,
            ConstraintLayout filterContainer, View filterDivider, RecyclerView messageList,
            TextInputEditText inputField, TextInputLayout searchLayout, MaterialToolbar toolbar,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.filterContainer = filterContainer;
        this.filterDivider = filterDivider;
        this.messageList = messageList;
        this.inputField = inputField;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable BraviLinOrderViewModel viewModel);
}
