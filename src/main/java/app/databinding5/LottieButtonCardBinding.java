/*
 * Holds a card layout's button, Lottie animation and ConstraintLayout container as final fields
 * that the constructor sets once from views a subclass finds; it declares no bound variables.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ConstraintLayout container;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it.
     */
    public LottieButtonCardBinding(Object bindingComponent, View rootView, int localFieldCount, MaterialButton button, LottieAnimationView animation, ConstraintLayout container) {
        super(bindingComponent, rootView, localFieldCount);
        this.button = button;
        this.animation = animation;
        this.container = container;
    }
}
