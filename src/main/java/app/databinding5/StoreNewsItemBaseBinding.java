/*
 * Declares the binding type for a store news card. It holds the card's background, image, title,
 * subtitle, source text and icon, timestamp and end icon views, plus public fields for the feature
 * action and the click listener. The three setters, for a home view model item, the listener and
 * the action, are left abstract.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;

import app.di5.HomeViewModel;
import app.ui.animation.DashboardAdapter;

public abstract class StoreNewsItemBaseBinding extends ViewDataBinding {
    /**
     * Public and mutable; the shown subclass reads it both when rebinding the views and when the
     * card is clicked.
     */
    public StoreFeatureAction storeFeatureAction;
    public DashboardAdapter.FeatureActionListener listener;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final MaterialTextView sourceText;
    @NonNull
    public final AppCompatImageView sourceIcon;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView timeStamp;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Stores the views exactly as given. The subclass supplies them from its mapped array, so
     * argument order must match the casts there.
     */
    public StoreNewsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backgroundView, AppCompatImageView dotView, Guideline guideline,
            ShapeableImageView image, MaterialTextView sourceText, AppCompatImageView sourceIcon,
            MaterialTextView subtitle, MaterialTextView timeStamp, MaterialTextView title,
            AppCompatImageView endIcon, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.image = image;
        this.sourceText = sourceText;
        this.sourceIcon = sourceIcon;
        this.subtitle = subtitle;
        this.timeStamp = timeStamp;
        this.title = title;
        this.endIcon = endIcon;
        this.container = container;
    }

    public abstract void setItem(@Nullable HomeViewModel item);
    public abstract void setListener(@Nullable DashboardAdapter.FeatureActionListener listener);
    public abstract void setStoreFeatureAction(@Nullable StoreFeatureAction storeFeatureAction);
}
