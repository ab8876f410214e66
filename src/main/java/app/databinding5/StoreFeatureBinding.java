/*
 * Declares the views of a store feature layout, a background image, a foreground image, a title, a
 * subtitle and the root, plus the bound action and listener. The constructor hands the binding
 * bookkeeping to ViewDataBinding and stores the views, and subclasses such as
 * StoreFeatureCardBinding2 implement the setters.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;

import app.ui.animation.DashboardAdapter;
import app.di5.HomeViewModel;

public abstract class StoreFeatureBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;

    /**
     * Holds the listener for subclasses; it stays null until a subclass setter stores one.
     */
    public DashboardAdapter.FeatureActionListener mListener;

    public StoreFeatureAction mStoreFeatureAction;

    public StoreFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView backgroundView,
        androidx.appcompat.widget.AppCompatImageView imageView,
        com.google.android.material.textview.MaterialTextView subtitleView,
        com.google.android.material.textview.MaterialTextView titleView,
        androidx.constraintlayout.widget.ConstraintLayout viewBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        // The root ConstraintLayout arrives as viewBinding and is kept as rootLayout, which
        // subclasses use for the click listener and background colour.
        this.rootLayout = viewBinding;
    }

    /**
     * The setters accept null, so implementations must cope with a missing listener, action or
     * view model.
     */
    public abstract void setListener(@Nullable DashboardAdapter.FeatureActionListener Listener);

    public abstract void setStoreFeatureAction(@Nullable StoreFeatureAction StoreFeatureAction);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
