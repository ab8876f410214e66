/*
 * Declares a feature card's views (a MaterialCardView, a ConstraintLayout and a Lottie animation)
 * plus two bound variables, a FeatureActionListener and a StoreFeatureAction. Subclasses implement
 * the setters; VerticalHotCardsBindingImpl stores feature and actionHandler and schedules rebinds
 * from them.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction;

import app.di5.HomeViewModel;
import app.ui.animation.DashboardAdapter;

public abstract class StoreFeatureCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LottieAnimationView animation;

    /**
     * VerticalHotCardsBindingImpl reads this handler when a tap arrives rather than during
     * executeBindings.
     */
    public DashboardAdapter.FeatureActionListener actionHandler;

    /**
     * Source of the card's background colour and of the deeplink and event data forwarded on a
     * tap.
     */
    public StoreFeatureAction feature;

    /**
     * The views are assigned positionally, so the subclass's casts of its mapped slots must follow
     * this order.
     */
    public StoreFeatureCardBinding(Object bindingComponent, View rootView, int localFieldCount, MaterialCardView card, ConstraintLayout content, LottieAnimationView animation) {
        super(bindingComponent, rootView, localFieldCount);
        this.card = card;
        this.content = content;
        this.animation = animation;
    }

    public abstract void setUiOwner(@Nullable HomeViewModel mUiOwner);

    public abstract void setFeature(@Nullable StoreFeatureAction feature);

    public abstract void setActionHandler(@Nullable DashboardAdapter.FeatureActionListener actionHandler);
}
