/*
 * Declares the banner layout's views and two bound values, a feature action and its click
 * listener, for a concrete subclass to fill. The constructor hands the binding bookkeeping to
 * ViewDataBinding and stores the views. Subclasses accept new data through the three abstract
 * setters.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;

import app.ui.animation.DashboardAdapter;
import app.di5.HomeViewModel;

public abstract class FeatureBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bannerImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView badgeView;

    @NonNull
    public final android.view.View separatorView;

    /**
     * Bound value held for subclasses; it stays null until a subclass setter stores one, and the
     * same holds for mStoreFeatureAction below.
     */
    public DashboardAdapter.FeatureActionListener mListener;

    public StoreFeatureAction mStoreFeatureAction;

    public FeatureBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View divider, android.view.View divider2,
        com.google.android.material.imageview.ShapeableImageView bannerImage,
        com.google.android.material.textview.MaterialTextView titleView,
        com.google.android.material.textview.MaterialTextView subtitleView,
        com.google.android.material.textview.MaterialTextView priceView,
        androidx.appcompat.widget.AppCompatImageView iconView,
        com.google.android.material.textview.MaterialTextView badgeView,
        android.view.View separatorView, android.view.View topSeparator,
        androidx.constraintlayout.widget.ConstraintLayout viewBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.bannerImage = bannerImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.separatorView = separatorView;
        // The parameter named viewBinding is the root ConstraintLayout. rootLayout is declared at
        // the end of the class, but as a final field it must still be assigned in this
        // constructor.
        this.rootLayout = viewBinding;
    }

    public abstract void setListener(@Nullable DashboardAdapter.FeatureActionListener Listener);

    public abstract void setStoreFeatureAction(@Nullable StoreFeatureAction StoreFeatureAction);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
