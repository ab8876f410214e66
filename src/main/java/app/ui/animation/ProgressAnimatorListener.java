/*
 * Drives a hot card's progress bar from a ValueAnimator: on each animation frame the current
 * animated value is read and written to the owning view holder's binding.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final StoreFeatureAdapter2.HotCardViewHolder owner;

    public ProgressAnimatorListener(StoreFeatureAdapter2.HotCardViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Float value;
        StoreFeatureAdapter2.HotCardViewHolder hotCardViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(hotCardViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(animator, "animation");
        Object animatedValue = animator.getAnimatedValue();
        // Only Float values are used; any other animated value leaves the bar unchanged.
        if (animatedValue instanceof Float) {
            value = (Float) animatedValue;
        } else {
            value = null;
        }
        if (value != null) {
            // The float is truncated toward zero, so 42.9f sets progress 42.
            hotCardViewHolder.getBinding().progressBar.setProgress((int) value.floatValue());
        }
    }
}
