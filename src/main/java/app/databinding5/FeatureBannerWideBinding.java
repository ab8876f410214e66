/*
 * Declares the wide banner layout's views, including a top and a bottom separator, plus a bound
 * feature action and its click listener for a concrete subclass to fill. The constructor hands the
 * binding component, root and field count to ViewDataBinding and stores the views. The three
 * abstract setters are where subclasses take new data.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;

import app.ui.animation.DashboardAdapter;
import app.di5.HomeViewModel;

public abstract class FeatureBannerWideBinding extends ViewDataBinding {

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
    public final android.view.View separatorView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView badgeView;

    /**
     * Bound value held for subclasses; like mStoreFeatureAction below, it stays null until a
     * subclass setter stores one.
     */
    public DashboardAdapter.FeatureActionListener mListener;

    public StoreFeatureAction mStoreFeatureAction;

    public FeatureBannerWideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View divider, android.view.View divider2,
        com.google.android.material.imageview.ShapeableImageView bannerImage,
        com.google.android.material.textview.MaterialTextView titleView,
        com.google.android.material.textview.MaterialTextView subtitleView,
        com.google.android.material.textview.MaterialTextView priceView,
        androidx.appcompat.widget.AppCompatImageView iconView, android.view.View separatorView,
        com.google.android.material.textview.MaterialTextView badgeView,
        android.view.View topSeparator, android.view.View divider3, android.view.View bottomSeparator,
        androidx.constraintlayout.widget.ConstraintLayout viewBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.bannerImage = bannerImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.separatorView = separatorView;
        this.badgeView = badgeView;
        // topSeparator and bottomSeparator are declared after the abstract setters. Java still
        // accepts that, because a final field only has to be assigned by the end of the
        // constructor.
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
        // The root ConstraintLayout arrives as the parameter named viewBinding and is stored as
        // rootLayout.
        this.rootLayout = viewBinding;
    }

    /**
     * All three setters accept null, and any implementation must handle a missing listener, action
     * or view model itself.
     */
    public abstract void setListener(@Nullable DashboardAdapter.FeatureActionListener Listener);

    public abstract void setStoreFeatureAction(@Nullable StoreFeatureAction StoreFeatureAction);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public final android.view.View topSeparator;

    @NonNull
    public final android.view.View bottomSeparator;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
