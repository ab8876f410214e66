/*
 * Fades one view by copying each animation frame's value into its alpha.
 */
package app.bodytag;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View targetView;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Needs a float-valued animator; any other value type throws ClassCastException.
        this.targetView.setAlpha((float) ((Float) animation.getAnimatedValue()));
    }

    public AlphaUpdateListener(View targetView) {
        this.targetView = targetView;
    }
}
