/*
 * Abstract data binding for a dialog layout that keeps typed references to its button and its
 * ConstraintLayout. A concrete subclass supplies the inflated views and implements the binding
 * logic.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Only button and root1 are stored. The animation and message views are accepted but not kept,
     * and the root View parameter goes to the base class.
     */
    public LottieDialogBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animation, MaterialButton button, MaterialTextView message, ConstraintLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.root = root1;
    }
}
