/*
 * Abstract base for hot-card rows. It holds the feature action and the listener that subclass
 * setters assign, and exposes four views: the card, the animation, a background view and a
 * progress bar.
 */
package app.databinding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;

import app.di5.HomeViewModel;
import app.ui.animation.DashboardAdapter.FeatureActionListener;

public abstract class HotCardsBinding extends ViewDataBinding {

    /**
     * Written by setAction in subclasses and read both during binding and when the card is tapped.
     */
    public StoreFeatureAction mAction;

    public FeatureActionListener mHandler;

    // views
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The views are assigned in a different order from the parameters, and the parameter order is
     * the one subclasses must follow.
     */
    public HotCardsBinding(Object _bindingComponent, View root, int fieldCount, ProgressBar progressBar, View backgroundView, LottieAnimationView animationView, MaterialCardView cardView) {
        super(_bindingComponent, root, fieldCount);
        this.progressBar = progressBar;
        this.backgroundView = backgroundView;
        this.animationView = animationView;
        this.cardView = cardView;
    }

    /**
     * Subclasses may implement this as a no-op.
     */
    public abstract void setItemData(HomeViewModel itemData);

    public abstract void setAction(StoreFeatureAction action);

    public abstract void setHandler(FeatureActionListener handler);
}
