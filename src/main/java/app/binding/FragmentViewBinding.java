/*
 * Exposes the layout's FragmentContainerView and a MainViewModel slot that the subclass sets and
 * getViewState returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.main.MainViewModel;

/**
 * Binding base for a layout holding a {@code FragmentContainerView}, exposed as {@link #rootView}.
 */
public abstract class FragmentViewBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView rootView;

    /**
     * Protected so the generated subclass can assign it; it stays null until setViewState is
     * called.
     */
    @Nullable
    protected MainViewModel mViewState;

    public FragmentViewBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final FragmentContainerView rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    /**
     * The shown implementation only stores the value, and nothing in the layout is rebound from
     * it.
     */
    public abstract void setViewState(@Nullable final MainViewModel viewState);

    @Nullable
    public MainViewModel getViewState() {
        return mViewState;
    }
}
