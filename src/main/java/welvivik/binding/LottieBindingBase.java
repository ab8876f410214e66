/*
 * Base for the Lottie layout binding: it keeps the animation view in a public final field and
 * passes the other arguments to ViewDataBinding unchanged.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;


    public LottieBindingBase(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
    }
}
