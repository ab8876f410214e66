/*
 * Abstract data-binding holder for a layout whose one referenced view is a Lottie animation view;
 * the generated subclass passes that view in and the base ViewDataBinding manages rebinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    public LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
